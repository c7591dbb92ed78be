/*
 * Shows one banner at the bottom of the screen and keeps trying to get it back. onCreate builds
 * the listeners, adds a full-width FrameLayout over the activity content, and creates the
 * MMAdBanner. ShowBanner destroys the previous banner, clears that container and asks for a 320x50
 * banner. The load listener then shows the first ad returned. A load error, empty result, render
 * failure or dismissal schedules ShowBanner again 30 seconds later. All state lives in static
 * fields shared by these callbacks.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

import java.util.List;

public class GalrovelBannerAds {

    private static String TAG = "Galrovel GalrovelBannerAds > ";
    /**
     * Created in onCreate on the UI thread. ShowBanner treats non-null as "setup finished".
     */
    private static MMAdBanner mmAdBanner;
    /**
     * Holds the banner being displayed. It is set from the first entry of each load result and
     * cleared at the start of every ShowBanner.
     */
    private static MMBannerAd mmBannerAd;
    private static MMAdBanner.BannerAdListener bannerAdListener;
    private static MMBannerAd.AdBannerActionListener adBannerActionListener;
    /**
     * Assigned before mmAdBanner in onCreate. Whenever mmAdBanner is non-null, this container
     * therefore exists for ShowBanner and HideBanner to clear.
     */
    private static FrameLayout bannerContainer;
    private static long delayMillisTime = 10 * 1000;

    public static void onCreate(final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Listeners are built before the loader, so both listener fields are non-null by
                // the time any load or show passes them to the SDK.
                SetBannerListener(activity);


                bannerContainer = new FrameLayout(activity);
                FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


                // The container spans the full width, wraps its height and sits at the bottom
                // centre.
                bannerLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                // addContentView places the container on top of the existing content instead of
                // replacing it.
                activity.addContentView(bannerContainer, bannerLayoutParams);

                mmAdBanner = new MMAdBanner(activity, "YOUR_BANNER_TAG_ID");
                mmAdBanner.onCreate();
            }
        });


    }

    //创建监听回调
    private static void SetBannerListener(final Activity activity){
        bannerAdListener = new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {


                // A null or empty result counts as a failed load and schedules the 30-second retry.
                if (list!=null && list.size()>0){
                    GalrovelLogger.LogDebug(TAG, "banner ad load success");
                    mmBannerAd = list.get(0);
                    // Showing with adBannerActionListener lets a dismissal or render failure
                    // trigger the 30-second retry.
                    mmBannerAd.show(adBannerActionListener);
                }else {
                    FailedAndCloseLoadShowBanner(activity);
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {

                GalrovelLogger.LogDebug(TAG, "banner ad load failed："+mmAdError.errorMessage);

                FailedAndCloseLoadShowBanner(activity);
            }
        };

        //检测展示
        adBannerActionListener = new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {

                GalrovelLogger.LogDebug(TAG, "banner ad show success");
            }

            @Override
            public void onAdClicked() {

                GalrovelLogger.LogDebug(TAG, "banner ad click");
                // Each click on the banner reports true to the Unity side.
                U3dPlugin.Android_BannerClickFinshedAdsCallBack(true);
            }

            @Override
            public void onAdDismissed() {

                GalrovelLogger.LogDebug(TAG, "banner ad close");

                FailedAndCloseLoadShowBanner(activity);
            }

            @Override
            public void onAdRenderFail(int errorCode, String errorMessage) {

                GalrovelLogger.LogDebug(TAG, "banner render failed："+errorCode+" ， "+errorMessage);

                FailedAndCloseLoadShowBanner(activity);
            }
        };

    }

    private static void FailedAndCloseLoadShowBanner(final Activity activity){
        // A Handler built with no arguments uses the current thread's Looper and throws if that
        // thread has none. The retry therefore depends on the SDK calling back on a looper thread;
        // ShowBanner then moves to the UI thread itself.
        Handler handle = new Handler();

        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires 30 000 ms after the failure or close. Every failure starts its own delayed
                // retry, so repeated failures can queue several retries.
                ShowBanner(activity);
            }
        }, 30 * 1000);
    }

    //加载显示Banner
    public static  void  ShowBanner(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Before onCreate has finished, the request is dropped without a retry.
                if (mmAdBanner!=null){

                    // Destroys and forgets the previous ad and empties the container so the new
                    // banner does not stack on the old view.
                    if (mmBannerAd!=null){
                        mmBannerAd.destroy();
                    }
                    mmBannerAd = null;
                    bannerContainer.removeAllViews();
                    MMAdConfig mmAdConfig = new MMAdConfig();
                    mmAdConfig.supportDeeplink = true;
                    // Image and view sizes are both 320x50.
                    mmAdConfig.imageWidth = 320;
                    mmAdConfig.imageHeight = 50;
                    mmAdConfig.viewWidth = 320;
                    mmAdConfig.viewHeight = 50;
                    // The SDK receives the container and activity so it can render the loaded
                    // banner into this layout.
                    mmAdConfig.setBannerContainer(bannerContainer);
                    mmAdConfig.setBannerActivity(activity);
                    mmAdBanner.load(mmAdConfig, bannerAdListener);
                }
            }
        });

    }

    //销毁Banner
    public static  void  HideBanner(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Acts only if a banner was loaded. It clears the container and destroys the ad;
                // later failures or dismissals can still schedule ShowBanner.
                if (mmBannerAd!=null){

                    bannerContainer.removeAllViews();
                    mmBannerAd.destroy();

                }
            }
        });

    }

    /**
     * Runs on the calling thread rather than being posted, and leaves the container attached to
     * the activity.
     */
    public static  void onDestroy(){
        if (mmBannerAd!=null){

            mmBannerAd.destroy();
        }
    }



}
