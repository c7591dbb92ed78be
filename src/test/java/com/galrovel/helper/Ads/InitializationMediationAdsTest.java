/*
 * Drives the ad helper through a started U3dPlugin and the main looper's virtual clock. It checks
 * what each ad kind sends to Unity and when each becomes available again. Every start first sends
 * Android_PurchaseInitializedCallBack true; sentSinceStart skips that message, so each expectation
 * lists only ad messages.
 */
package com.galrovel.helper.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.UnityMessages;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class InitializationMediationAdsTest {

    private U3dPlugin activity;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(U3dPlugin.class).setup().get();
    }

    /**
     * Advances the main looper's clock and runs every task due by then, which lets the timed ad
     * reloads below complete.
     */
    private void after(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Drops index 0, the purchase message from startup; the list must hold at least that entry or
     * subList throws.
     */
    private void sentSinceStart(String... messages) {
        assertEquals(Arrays.asList(messages), UnityMessages.sent().subList(1, UnityMessages.sent().size()));
    }

    @Test
    public void bannerShowsAtTheBottomReportsClicksAndHides() {
        InitializationMediationAds.ShowBannerAds(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The helper adds its container as the last child of the content view, and the banner is
        // that container's only child.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        sentSinceStart("Android_BannerClickFinshedAdsCallBack true");

        InitializationMediationAds.HideBanner(activity);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitialIsReadyAfterTenSecondsAndReloadsAfterItsClose() {
        // Ten virtual seconds after start the first interstitial is ready; showing it uses it up
        // and sends true.
        after(10);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));

        InitializationMediationAds.ShowInterstitialAds(activity);
        sentSinceStart("Android_InterstitialFinishedAdsCallBack true");
        assertFalse(InitializationMediationAds.InterstitialAdAvilable(activity));

        // Nothing ready: no callback, only a reload.
        InitializationMediationAds.ShowInterstitialAds(activity);
        sentSinceStart("Android_InterstitialFinishedAdsCallBack true");
        // The reload started by the empty show needs another ten seconds.
        after(10);
        assertTrue(InitializationMediationAds.InterstitialAdAvilable(activity));
    }

    @Test
    public void rewardVideoRewardsWhenReadyAndFailsWhenNot() {
        after(20);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));

        // A ready video sends true and then a close; a second show with nothing loaded sends false
        // but still sends the close.
        InitializationMediationAds.ShowRewardVideoAds(activity);
        assertFalse(InitializationMediationAds.RewardVideoIsAvailable(activity));
        InitializationMediationAds.ShowRewardVideoAds(activity);
        sentSinceStart("Android_RewardVideoFinishedAdsCallBack true",
                "Android_RewardVideoCloseFinishedAdsCallBack true",
                "Android_RewardVideoFinishedAdsCallBack false",
                "Android_RewardVideoCloseFinishedAdsCallBack true");

        // Ten more seconds bring a new video, as with the interstitial.
        after(10);
        assertTrue(InitializationMediationAds.RewardVideoIsAvailable(activity));
    }

    @Test
    public void splashAndTestSuiteOnlyLogTheRequest() {
        InitializationMediationAds.ShowSplashAds(activity);
        InitializationMediationAds.ShowTestSuitAds(activity);

        // The tags are the classes' TAG values, e.g. "Galrovel" + "GalrovelTestSuitAds:" gives
        // GalrovelGalrovelTestSuitAds:.
        assertTrue(UnityMessages.logged("GalrovelGalrovelSplashAds:", "准备展示开屏"));
        assertTrue(UnityMessages.logged("GalrovelGalrovelTestSuitAds:", "准备展示广告测试套件"));
    }
}
