/*
 * Keeps one full-screen interstitial preloaded and shows it on request. onCreate registers
 * listeners, creates the loader, and schedules the first load. Every load is posted to the UI
 * thread and delayed by delayMillisTime. A successful load stores the ad and sets
 * interstitialVideoReady. A null result, load error, render failure or close schedules another
 * load, and so does a show request when nothing is ready. Showing clears the ready flag, so
 * InterstitialAdAvilable returns false until the next load succeeds.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelInterstitialAds {
    private static String TAG = "Galrovel GalrovelInterstitialAds >";

    private static MMAdFullScreenInterstitial mmAdFullScreenInterstitial;
    /**
     * The ad waiting to be shown. It is set only by a successful load and nulled when each new
     * load actually starts.
     */
    private static MMFullScreenInterstitialAd mmFullScreenInterstitialAd;
    private static MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener fullScreenInterstitialAdInteractionListener;
    private static MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullScreenInterstitialAdListener;

    /**
     * Becomes true only in the load callback and false only when ShowInterstitial uses the ad.
     * Availability also requires a non-null ad.
     */
    private static boolean interstitialVideoReady;
    /**
     * Every load, including the first one and every retry, waits these 10 000 ms before asking the
     * SDK.
     */
    private static long delayMillisTime = 10 * 1000;

    public static void onCreate(final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //注册Listenber
                SetInterstititalListener(activity);

                mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(activity, "YOUR_INTERSTITIAL_TAG_ID");
                mmAdFullScreenInterstitial.onCreate();

                // The first request goes out 10 seconds after onCreate runs.
                LoadInterstitialVideoAd(activity, delayMillisTime);

            }
        });


    }

    //加载插屏视频
    private static void LoadInterstitialVideoAd(final Activity activity, final long delayTime) {

        // Creating the Handler inside the UI-thread runnable ties it to the main Looper. The
        // delayed load therefore also runs on the UI thread, whichever thread called this method.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              Handler handler = new Handler();

              handler.postDelayed(new Runnable() {
                  @Override
                  public void run() {

                      // Clearing the stored ad makes InterstitialAdAvilable return false while the
                      // new request is pending, even if interstitialVideoReady is still true.
                      if(mmAdFullScreenInterstitial!=null){
                          mmFullScreenInterstitialAd = null;

                          // 定义插屏广告请求参数
                          MMAdConfig mmAdConfig = new MMAdConfig();
                          mmAdConfig.supportDeeplink = true;
                          // The request is for a 1080x1920 portrait creative.
                          mmAdConfig.imageWidth = 1080;
                          mmAdConfig.imageHeight = 1920;
                          mmAdConfig.viewWidth = 1080;
                          mmAdConfig.viewHeight = 1920;
                          mmAdConfig.setInsertActivity(activity);

                          // 加载插屏广告
                          mmAdFullScreenInterstitial.load(mmAdConfig, fullScreenInterstitialAdListener);
                      }

                  }
              }, delayTime);

            }
        });


    }

    //创建监听
    private static void SetInterstititalListener(final Activity activity){

        fullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd interstitialAd) {

                if(interstitialAd!=null){
                    GalrovelLogger.LogDebug(TAG, "interstitial video ad load success");

                    interstitialVideoReady = true;
                    // Setting the ready flag and storing the ad together is what makes both
                    // availability conditions true.
                    mmFullScreenInterstitialAd = interstitialAd;
                    // Attaching the interaction listener here means the close and render-failure
                    // callbacks of this ad reach the reload logic below.
                    mmFullScreenInterstitialAd.setInteractionListener(fullScreenInterstitialAdInteractionListener);

                }else {
                    GalrovelLogger.LogDebug(TAG, "interstitial video ad load fill screen interstitial is null,need load");
                    // A null ad counts as a failed load and starts another 10-second retry.
                    LoadInterstitialVideoAd(activity,delayMillisTime);
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad load failed："
                        +mmAdError.errorCode+ " , "+ mmAdError.externalErrorCode+" , "+mmAdError.errorMessage);

                // Load errors retry without limit, one try per 10 seconds on each retry chain.
                LoadInterstitialVideoAd(activity,delayMillisTime);
            }
        };

        fullScreenInterstitialAdInteractionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad show success");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad clicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad complete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad closed");
                //显示回调
                U3dPlugin.Android_InterstitialFinishedAdsCallBack(true);
                //再次加载广告
                LoadInterstitialVideoAd(activity,delayMillisTime);
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad skipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {

                GalrovelLogger.LogDebug(TAG, "interstitial video ad render failed: "+errorCode +" , "+errorMessage);
                // A failed render drops the shown ad and reloads. The Unity callback is not sent
                // here, only on close.
                LoadInterstitialVideoAd(activity,delayMillisTime);
            }
        };
    }

    //展示
    public static void ShowInterstitial(final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (InterstitialAdAvilable()){
                    // The flag is cleared before showing, so a second request made during display
                    // finds nothing ready and starts a reload instead of reshowing the same ad.
                    interstitialVideoReady = false ;
                    mmFullScreenInterstitialAd.showAd(activity);
                }else{
                    //刷新广告
                    LoadInterstitialVideoAd(activity,delayMillisTime);
                }
            }
        });

    }

    //检测是否可用
    public static boolean InterstitialAdAvilable(){

        if (interstitialVideoReady && mmFullScreenInterstitialAd!=null){
            return true;
        }else {

            return false;
        }

    }

    //生命周期
    public static void onDestroy(Activity activity){
        // Destroys only the stored ad; the loader and the ready flag are left as they are.
        if(mmFullScreenInterstitialAd!=null){
            mmFullScreenInterstitialAd.onDestroy();
        }
    }

    public static  void  onBackPressed(){

    }
}
