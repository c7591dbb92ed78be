/*
 * Reads back from the Robolectric log what the app sent to Unity and what it logged.
 */
package com.galrovel.helper;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What reached UnityPlayer.UnitySendMessage in this test, in order, each as "method message". */
public class UnityMessages {

    public static List<String> sent() {
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Drops the receiving object's name and the space after it, so "GalrovelHelper
            // Android_X true" becomes "Android_X true".
            sent.add(item.msg.substring(item.msg.indexOf(' ') + 1));
        }
        return sent;
    }

    public static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only an exact match on the whole message counts.
            if (item.msg.equals(msg)) {
                return true;
            }
        }
        return false;
    }
}
