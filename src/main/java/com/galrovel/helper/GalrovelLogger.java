/*
 * The helper's one way to write to logcat: every class passes its own tag and message through here.
 */
package com.galrovel.helper;

import android.util.Log;

public class GalrovelLogger {

    public static void LogDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
