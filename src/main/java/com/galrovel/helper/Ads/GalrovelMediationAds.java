/*
 * Preloads reward videos, shows them, and reports the result to U3dPlugin. onCreate waits 10
 * seconds on the UI thread, turns on hardware acceleration, registers listeners, creates the
 * loader, and schedules the first load another 10 seconds later. Every load is a delayed post on
 * the UI thread. A null result, load error, playback error or close starts another load.
 * isRewardFinish records whether onAdReward fired during the current show; the close handler
 * reports it and then resets it.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;
import android.os.Handler;
import android.view.WindowManager;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelMediationAds {

    private static String TAG = "Galrovel GalrovelMediationAds >";
    private static MMAdRewardVideo mmAdRewardVideo;
    /**
     * The loaded video waiting to be shown. It is nulled at the start of each new load, which
     * makes RewardVideoIsAvailable false while that load is pending.
     */
    private static MMRewardVideoAd mmRewardVideoAd;
    private static MMAdRewardVideo.RewardVideoAdListener rewardVideoAdListener;
    private static MMRewardVideoAd.RewardVideoAdInteractionListener rewardVideoAdInteractionListener;
    /**
     * Set true by a successful load and cleared when ShowRewardVideo uses the ad.
     */
    private static boolean rewardVideoReady;
    /**
     * Switched on by onAdReward and reported, then reset, in onAdClosed. It stays false for a show
     * that never reaches onAdReward.
     */
    private static boolean isRewardFinish;
    private static  long  delayMillisTime = 10 * 1000;

    public static void onCreate(final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Together with the load delay below, the first reward request goes out about 20
                // seconds after onCreate.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Passing the same value as flags and mask sets only the
                        // hardware-acceleration bit and leaves the window's other flags unchanged.
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

                        //监听回调
                        SetYUMIMediaListener(activity);

                        //创建激励视频广告
                        mmAdRewardVideo = new MMAdRewardVideo(activity, "YOUR_REWARD_VIDEO_TAG_ID");
                        mmAdRewardVideo.onCreate();

                        // Listeners and loader are created just above, so the first load has a
                        // listener to report to.
                        LoadRewardVideo(activity, delayMillisTime);


                    }
                }, delayMillisTime);


            }
        });




    }
    //加载激励视频广告
    private static void LoadRewardVideo(final Activity activity, final long delayMillis) {

        // The Handler is created on the UI thread, so the delayed request also runs there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (mmAdRewardVideo != null) {

                            mmRewardVideoAd = null;

                            //明配置请求信息
                            MMAdConfig mmAdConfig = new MMAdConfig();
                            mmAdConfig.supportDeeplink = true;
                            mmAdConfig.imageWidth = 1080;
                            mmAdConfig.imageHeight = 1920;
                            mmAdConfig.viewWidth = 1080;
                            mmAdConfig.viewHeight = 1920;
                            // Reward count, reward name and user id are sent with every request, along
                            // with the 1080x1920 portrait size.
                            mmAdConfig.rewardCount = 5;
                            mmAdConfig.rewardName = "金币";
                            mmAdConfig.userId = "test1234";
                            mmAdConfig.setRewardVideoActivity(activity);


                            //加载激励广告
                            mmAdRewardVideo.load(mmAdConfig, rewardVideoAdListener);
                        }
                    }
                }, delayMillis);


            }
        });


    }
    //创建监听回调
    private static void SetYUMIMediaListener(final Activity activity){
        rewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd rewardVideoAd) {

                //对象为空，则重新加载
                if (rewardVideoAd != null) {

                    GalrovelLogger.LogDebug(TAG,"reward video ad load success");
                    // The ready flag and the stored ad are set together, which is what
                    // RewardVideoIsAvailable checks.
                    rewardVideoReady = true;
                    mmRewardVideoAd = rewardVideoAd;
                    // This listener carries the reward and close events that drive the U3dPlugin
                    // callbacks and the next load.
                    mmRewardVideoAd.setInteractionListener(rewardVideoAdInteractionListener);

                } else {
                    GalrovelLogger.LogDebug(TAG,"reward video ad load rewardVideoAd is null,need load");
                    // A null ad counts as a failed load and retries after 10 seconds.
                    LoadRewardVideo(activity, delayMillisTime);
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {



                GalrovelLogger.LogDebug(TAG,"reward video ad load fialed: " + mmAdError.errorCode + " , " + mmAdError.externalErrorCode + " , " + mmAdError.errorMessage);

                // Load errors retry without limit, one try per 10 seconds on each retry chain.
                LoadRewardVideo(activity, delayMillisTime);
            }
        };

        //展示监听
        rewardVideoAdInteractionListener = new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {

                GalrovelLogger.LogDebug(TAG, "reward video ad show");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {

                GalrovelLogger.LogDebug(TAG,"reward video ad clckied");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                GalrovelLogger.LogDebug(TAG,"rewad video ad error: " + mmAdError.errorCode + " , " + mmAdError.externalErrorCode + " , " + mmAdError.errorMessage);
                // A playback error only schedules a reload. It sends no U3dPlugin callback and
                // leaves isRewardFinish unchanged until a later close.
                LoadRewardVideo(activity, delayMillisTime);
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

                GalrovelLogger.LogDebug(TAG,"reward video ad complete");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {

                // Example: show, then onAdReward sets the flag, then close reports true and resets
                // it. A close with no reward event before it reports false.
                GalrovelLogger.LogDebug(TAG,"reward video ad closed");

                //返回播放完成的结果
                U3dPlugin.Android_RewardVideoFinishedAdsCallBack(isRewardFinish);
                // The close callback always sends true, whatever the reward outcome was.
                U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                //重置奖励状态
                isRewardFinish = false;

                // Starts preloading the next video as soon as this one closes.
                LoadRewardVideo(activity, delayMillisTime);
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {

                GalrovelLogger.LogDebug(TAG,"reward video ad reward and ready to issue rewards");
                // Only records the reward; the game is told when the ad closes.
                isRewardFinish = true;
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {

                GalrovelLogger.LogDebug(TAG, "reward video ad skipped");
            }
        };


    }


    public static void ShowRewardVideo(final Activity activity){

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Requires both the ready flag and a stored ad.
                if(RewardVideoIsAvailable()){
                    // The flag is cleared before showing so a repeated request during playback
                    // cannot show the same ad twice.
                    rewardVideoReady = false;
                    mmRewardVideoAd.showAd(activity);
                }else{
                    //显示回调
                    U3dPlugin.Android_RewardVideoFinishedAdsCallBack(false);
                    // With nothing ready, the game immediately gets "not rewarded" followed by
                    // "closed", so it never waits for a video.
                    U3dPlugin.Android_RewardVideoCloseFinishedAdsCallBack(true);
                    //刷新广告
                    LoadRewardVideo(activity, delayMillisTime);
                }
            }
        });



    }

    public static boolean  RewardVideoIsAvailable(){

        // Returns true only between a successful load and the next show or reload start.
        if (rewardVideoReady && mmRewardVideoAd!=null){
            return true;
        }else {

            return false;
        }
    }


    public static void onPause() {


    }

    public static void onResume() {


    }

    public static void onBackPressed() {


    }

    /**
     * Destroys only the stored ad and leaves the loader and flags untouched.
     */
    public static void onDestroy(Activity activity) {
        if (mmRewardVideoAd != null){
            mmRewardVideoAd.destroy();
        }

    }
}
