/*
 * Only logs a debug message when the ad test suite is requested; the mediation SDK has no test suite
 * to open.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;

import com.galrovel.helper.GalrovelLogger;

public class GalrovelTestSuitAds {
    private static String TAG = "Galrovel"+"GalrovelTestSuitAds:";

    public static void ShowTestSuitAds(Activity activity){

        GalrovelLogger.LogDebug(TAG, "准备展示广告测试套件");
    }

}
