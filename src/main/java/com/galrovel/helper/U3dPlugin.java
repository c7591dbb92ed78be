/*
 * The game's start Activity. onCreate starts the social, ad and purchase helpers; the lifecycle
 * calls are handed on to them. The static Android_*CallBack methods are the helpers' only way back to
 * Unity: each sends its own name and value to the Unity object RECEIVER.
 */
package com.galrovel.helper;

import android.os.Bundle;
import android.view.MotionEvent;

import com.galrovel.helper.Ads.InitializationMediationAds;
import com.galrovel.helper.Purchaser.GalrovelPurchaser;
import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class U3dPlugin extends UnityPlayerActivity {

    /** The Unity GameObject whose scripts receive the callbacks. */
    private static final String RECEIVER = "GalrovelHelper";

    /**
     * Each helper starts after super.onCreate, so it sees a created Activity; the purchaser starts
     * last, and its start sends Android_PurchaseInitializedCallBack true, the first message Unity
     * receives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GalrovelSocialNetworks.onCreate(this);
        InitializationMediationAds.onCreate(this);
        GalrovelPurchaser.onCreate(this);
    }

    /**
     * Only the social helper follows resume and pause; the ads and purchase helpers get no notice
     * of either.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GalrovelSocialNetworks.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GalrovelSocialNetworks.onPause(this);
    }

    /**
     * Helpers are torn down before super.onDestroy, while the Activity is still whole; the ads
     * helper takes the banner out of its container here.
     */
    @Override
    protected void onDestroy() {
        InitializationMediationAds.onDestroy(this);
        GalrovelSocialNetworks.onDestroy(this);
        super.onDestroy();
    }

    /**
     * The ads helper hears of the back press first; the default handling then runs whatever the
     * helper did, since its call returns nothing.
     */
    @Override
    public void onBackPressed() {
        InitializationMediationAds.onBackPressed();
        super.onBackPressed();
    }

    /**
     * The purchaser sees every touch but cannot consume one, because the result always comes from
     * the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        GalrovelPurchaser.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * UnitySendMessage carries only text, so String.valueOf turns a boolean into "true" or "false"
     * and a null String into "null".
     */
    private static void SendToUnity(String method, Object value) {
        UnityPlayer.UnitySendMessage(RECEIVER, method, String.valueOf(value));
    }

    /**
     * Each method-name string names the C# method Unity calls on RECEIVER, so it must match that
     * name exactly, spelling included.
     */
    public static void Android_BannerClickFinshedAdsCallBack(boolean value) {
        SendToUnity("Android_BannerClickFinshedAdsCallBack", value);
    }

    public static void Android_InterstitialFinishedAdsCallBack(boolean value) {
        SendToUnity("Android_InterstitialFinishedAdsCallBack", value);
    }

    public static void Android_RewardVideoFinishedAdsCallBack(boolean value) {
        SendToUnity("Android_RewardVideoFinishedAdsCallBack", value);
    }

    public static void Android_RewardVideoCloseFinishedAdsCallBack(boolean value) {
        SendToUnity("Android_RewardVideoCloseFinishedAdsCallBack", value);
    }

    public static void Android_PurchaseInitializedCallBack(boolean value) {
        SendToUnity("Android_PurchaseInitializedCallBack", value);
    }

    /**
     * The value is the product's six price fields plus a PurchaseFailureReason name, comma-joined,
     * e.g. YOUR_PRODUCT_ID_1,…,Consumable,PurchasingUnavailable.
     */
    public static void Android_PurchaseFailedCallBack(String value) {
        SendToUnity("Android_PurchaseFailedCallBack", value);
    }

    public static void Android_SocialNetworkingSignInCallBack(boolean value) {
        SendToUnity("Android_SocialNetworkingSignInCallBack", value);
    }

    public static void Android_AuthenticatedCallBack(String value) {
        SendToUnity("Android_AuthenticatedCallBack", value);
    }

    public static void Android_ConvertCodeCallBack(String value) {
        SendToUnity("Android_ConvertCodeCallBack", value);
    }
}
