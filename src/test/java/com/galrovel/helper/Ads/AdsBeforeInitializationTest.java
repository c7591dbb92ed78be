/*
 * Checks that ad calls on an Activity whose onCreate never started the ad helper neither crash nor
 * report success. Because a plain Activity is used instead of U3dPlugin, no purchase-initialized
 * message comes before the ones checked.
 */
package com.galrovel.helper.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galrovel.helper.UnityMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The ad SDK's init has not succeeded (still pending, or failed), so no ad loader exists. */
@RunWith(RobolectricTestRunner.class)
public class AdsBeforeInitializationTest {

    @Test
    public void requestsBeforeInitFailWithoutCrashing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        InitializationMediationAds.ShowInterstitialAds(activity);
        InitializationMediationAds.ShowRewardVideoAds(activity);
        // In the started-game tests, ten virtual seconds are enough for an interstitial to load,
        // so its absence here does not come from timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Only the reward video answers the failed show, with false and then a close of true; the
        // interstitial sends nothing.
        assertEquals(Arrays.asList("Android_RewardVideoFinishedAdsCallBack false",
                "Android_RewardVideoCloseFinishedAdsCallBack true"), UnityMessages.sent());
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }
}
