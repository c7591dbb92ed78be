/*
 * Stand-in for the Xiaomi game-center SDK's MiCommplatform (a sign-in service, not rebuilt here).
 * Init reports that it finished, miLogin signs the player in at once (code 0, a new session each
 * time), miAppExit answers 10001, the player's choice to quit. It holds no pay call.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.ArrayList;
import java.util.UUID;

public class MiCommplatform {

    private static final MiCommplatform instance = new MiCommplatform();
    /** The player of this device; each login gets a new session. */
    private static final String uid = UUID.randomUUID().toString();

    public static MiCommplatform getInstance() {
        return instance;
    }

    public static void Init(Context context, MiAppInfo info, OnInitProcessListener listener) {
        listener.finishInitProcess(new ArrayList<String>(), 0);
    }

    public void requestPermission(Activity activity) {
    }

    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, new MiAccountInfo(uid, UUID.randomUUID().toString()));
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(10001);
    }
}
