/*
 * Sets up the process at startup. It keeps the Application in a static field and passes itself to
 * Helper.SetChannelID. It then initializes MiCommplatform with the pay id and key from
 * GalrovelIEvnValues, and the init callbacks only log. attachBaseContext runs before onCreate and
 * installs MultiDex first.
 */
package com.galrovel.helper.Application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.galrovel.helper.Helper;
import com.galrovel.helper.IEvnValues.GalrovelIEvnValues;

import java.util.List;

public class GameApplication extends Application {

    public String TAG;

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();

        TAG = "Galrovel gameApplication: ";

        Log.d(TAG, "gameApplication:--------------onCreate():\n");
        application = this;

        Helper.SetChannelID(this);

        //小米支付初始化
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(GalrovelIEvnValues.payAppId);
        appInfo.setAppKey(GalrovelIEvnValues.payAppKey);
        MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int i) {
                Log.d(TAG, "初始化支付成功");
            }

            @Override
            public void onMiSplashEnd() {
                Log.d(TAG, "闪屏结束，准备开始游戏");
            }
        });

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing here, ahead of onCreate, lets classes from secondary dex files load while
        // onCreate runs.
        MultiDex.install(this);
    }
}
