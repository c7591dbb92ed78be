/*
 * Only logs a debug message when a splash is requested; no splash ad is loaded or shown.
 */
package com.galrovel.helper.Ads;

import android.app.Activity;

import com.galrovel.helper.GalrovelLogger;

public class GalrovelSplashAds {
    private static String TAG = "Galrovel"+"GalrovelSplashAds:";

    public static void  ShowSplashAds(Activity activity){



        GalrovelLogger.LogDebug(TAG, "准备展示开屏");
    }

}
