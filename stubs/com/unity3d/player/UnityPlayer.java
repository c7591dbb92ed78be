/*
 * Stand-in for the Unity engine's UnityPlayer (the engine is not rebuilt here). UnitySendMessage only
 * writes the message to the log under the tag "Unity", as "<object> <method> <message>".
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.d("Unity", gameObject + " " + methodName + " " + message);
    }
}
