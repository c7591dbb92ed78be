/*
 * Runs one scripted session against U3dPlugin and prints each call, followed by the Unity messages
 * it caused. Purchases, authentication, price lookup and redeem come first. The ads follow once
 * the clock has advanced, and ExitGame comes last.
 */
package com.galrovel.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galrovel.helper.Ads.InitializationMediationAds;
import com.galrovel.helper.Purchaser.GalrovelPurchaser;
import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The start: plays the Unity game's part. It launches U3dPlugin, makes the calls that the game's C#
 * makes, and prints each message that reached Unity. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    /**
     * Index of the first message not yet printed; it only grows, so each step shows just the
     * messages added since the step before it.
     */
    private int printed;

    private void step(String call) {
        System.out.println("> " + call);
        List<String> sent = UnityMessages.sent();
        for (; printed < sent.size(); printed++) {
            System.out.println("    Unity <- " + sent.get(printed));
        }
    }

    @Test
    public void playTheGame() {
        U3dPlugin activity = Robolectric.buildActivity(U3dPlugin.class).setup().get();
        // The launch itself sends the purchase-initialized message, which prints under this first
        // step.
        step("launch U3dPlugin");

        // The first buy signs the player in, so the second buy runs with a signed-in player.
        GalrovelPurchaser.PurchaserBuyId("YOUR_PRODUCT_ID_1", activity);
        step("PurchaserBuyId(YOUR_PRODUCT_ID_1), not signed in");
        GalrovelPurchaser.PurchaserBuyId("YOUR_PRODUCT_ID_1", activity);
        step("PurchaserBuyId(YOUR_PRODUCT_ID_1), signed in: the age check fails it");
        GalrovelSocialNetworks.CheckAuthentication("xiaomi", activity);
        step("CheckAuthentication, GetIsSigin = " + GalrovelSocialNetworks.GetIsSigin());
        // The expected result is the six fields of product 2, ending with ¥30.00, 3000 and
        // Consumable.
        String[] price = GalrovelPurchaser.PurchaserPrice("YOUR_PRODUCT_ID_2", activity);
        step("PurchaserPrice(YOUR_PRODUCT_ID_2) = " + Arrays.toString(price));

        GalrovelPurchaser.PurchaserConvertCode("convert_1", activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("GALROVEL2026");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work is drained from the main looper before the step prints, so
        // convert_1,GALROVEL2026 appears under it.
        shadowOf(Looper.getMainLooper()).idle();
        step("PurchaserConvertCode(convert_1), the player types GALROVEL2026");

        InitializationMediationAds.ShowBannerAds(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0).performClick();
        step("ShowBannerAds, the player clicks the banner");
        // Hiding the banner sends nothing to Unity, so it needs no step of its own.
        InitializationMediationAds.HideBanner(activity);

        // Twenty virtual seconds make both an interstitial and a reward video ready, so both flags
        // print true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        step("20 s later: InterstitialAdAvilable = " + InitializationMediationAds.InterstitialAdAvilable(activity)
                + ", RewardVideoIsAvailable = " + InitializationMediationAds.RewardVideoIsAvailable(activity));
        InitializationMediationAds.ShowInterstitialAds(activity);
        step("ShowInterstitialAds");
        InitializationMediationAds.ShowRewardVideoAds(activity);
        step("ShowRewardVideoAds");
        // The first show used up the video, so this one sends false and then the close message.
        InitializationMediationAds.ShowRewardVideoAds(activity);
        step("ShowRewardVideoAds again, nothing ready");
        InitializationMediationAds.ShowSplashAds(activity);
        InitializationMediationAds.ShowTestSuitAds(activity);
        // Neither call reaches Unity, so this step prints only its own line.
        step("ShowSplashAds, ShowTestSuitAds (log only)");

        // ExitGame ends the process, so it comes last; under Robolectric the kill is only
        // recorded, so the line still prints.
        step("ExitGame = " + GalrovelSocialNetworks.ExitGame(activity));
    }
}
