/*
 * Keeps the application context that GameApplication hands over at start, so that code without an
 * Activity at hand can still show a toast.
 */
package com.galrovel.helper;

import android.content.Context;
import android.widget.Toast;

public class Helper {

    private static Context context;

    public static void SetChannelID(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void ShowToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
