/*
 * Starts the Xiaomi mediation ad SDK and exposes one set of static calls for the host to use.
 * onCreate initialises the SDK on the UI thread. Only the SDK's success callback creates the
 * banner, interstitial and reward-video managers. The other methods pass show, hide, availability
 * and lifecycle calls straight to those managers, which keep their own static state. onCreate must
 * run first. Until initialisation succeeds, the availability checks return false and ShowBanner
 * does nothing.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.galrovel.helper.GalrovelLogger;

public class InitializationMediationAds {
    private static   String TAG = "Galrovel";

    public static void onCreate(final Activity activity){
        // SDK initialisation and the manager setup that follows it both start from the UI thread,
        // because the managers create views and Handlers.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 初始化SDK
                MiMoNewSdk.init(activity, "YOUR_MIMO_APP_ID", "挖掘机我最强",
                        new MIMOAdSdkConfig
                                .Builder().setDebug(false).setStaging(false).build(),
                        new IMediationConfigInitListener() {
                            // This is the only place the three managers are created. If
                            // initialisation fails, none of them exist and nothing in this class
                            // tries again.
                            @Override
                            public void onSuccess() {
                                GalrovelLogger.LogDebug(TAG, "广告初始化成功");

                                //各类广告初始化
                                GalrovelBannerAds.onCreate(activity);
                                GalrovelInterstitialAds.onCreate(activity);
                                GalrovelMediationAds.onCreate(activity);
                            }

                            @Override
                            public void onFailed(int i) {

                                // Only a fixed message is logged; the error code i is dropped and
                                // the ad managers stay uncreated.
                                GalrovelLogger.LogDebug(TAG, "广告初始化失败");
                            }
                        });
            }
        });

    }

    public static void ShowSplashAds(final Activity activity){
        GalrovelSplashAds.ShowSplashAds(activity);
    }
    public static void ShowBannerAds(final Activity activity){
        GalrovelBannerAds.ShowBanner(activity);
    }
    public static void HideBanner(final Activity activity){
        GalrovelBannerAds.HideBanner(activity);
    }
    public static void ShowInterstitialAds(final Activity activity){
        GalrovelInterstitialAds.ShowInterstitial(activity);
    }
    /**
     * Reads the interstitial manager's ready flag and stored ad directly; the activity argument is
     * not used to decide the result.
     */
    public static boolean InterstitialAdAvilable(final Activity activity){
        return GalrovelInterstitialAds.InterstitialAdAvilable();
    }
    public static void ShowRewardVideoAds(final Activity activity){
        GalrovelMediationAds.ShowRewardVideo(activity);
    }
    /**
     * Returns true only when a reward video has loaded and has not yet been shown.
     */
    public static boolean RewardVideoIsAvailable(final Activity activity){
        return GalrovelMediationAds.RewardVideoIsAvailable();
    }
    public static void ShowTestSuitAds(final Activity activity){
        GalrovelTestSuitAds.ShowTestSuitAds(activity);
    }


   /**
    * Banner teardown takes no activity, while the interstitial and reward managers receive it.
    * Each one destroys only the ad object it currently holds.
    */
   public static void onDestroy(Activity activity){
        GalrovelBannerAds.onDestroy();
        GalrovelInterstitialAds.onDestroy(activity);
        GalrovelMediationAds.onDestroy(activity);
   }
   public static void onBackPressed(){
        GalrovelInterstitialAds.onBackPressed();
   }

}
