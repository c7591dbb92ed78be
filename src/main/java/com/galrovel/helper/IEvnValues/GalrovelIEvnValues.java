/*
 * Compile-time constants shared across the helper: ad keys, the log tag, and the MiCommplatform
 * pay id, key, secret and app name. GameApplication reads payAppId and payAppKey when it
 * initializes payment.
 */
package com.galrovel.helper.IEvnValues;

public interface GalrovelIEvnValues {
    /** 广告 mediation*/
    String adsMediationKey = "YOUR_ADS_MEDIATION_KEY";

    /** 广告 bannerKey*/
    String adsBannerKey = "YOUR_ADS_BANNER_KEY";

    /** 广告 interstitialKey*/
    String adsInterstitialKey = "YOUR_ADS_INTERSTITIAL_KEY";

    /** 广告 interstitialVideoKey*/
    String adsInterstitialVideoKey = "YOUR_ADS_INTERSTITIAL_VIDEO_KEY";

    /** 广告 splashKey*/
    String adsSplashKey = "";

    /** 广告 nativeKey*/
    String adsNativeKey = "";

    /** 调试日志展示*/
    String TAG = "Galrovel";

    /** 小米支付 */
    String payAppId = "YOUR_MI_APP_ID";
    String payAppKey = "YOUR_MI_APP_KEY";
    String payAppSecret = "YOUR_MI_APP_SECRET";
    String payAppName = "挖掘机我最强";
}
