/*
 * Tracks sign-in state for the payment and social flows and wraps MiCommplatform login and exit.
 * Login queues miLogin on the UI thread; on its result it stores the uid and session and routes
 * the outcome through LoginStatus. LoginStatus sets the shared _IsSignIn flag and notifies
 * U3dPlugin, and GalrovelPurchaser reads that flag through GetIsSigin before buying. onCreate must
 * run on an Activity first to request permissions and record user agreement.
 */
package com.galrovel.helper.SocialNetworking;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.galrovel.helper.SocialNetworking.SocialType.AuthenticatedType;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

public class GalrovelSocialNetworks{
    private static String TAG = "Galrovel SocialNetworks";
    /**
     * Sent as the open id by CheckAuthentication; nothing in this class reassigns it.
     */
    private static String _OpenId = "openId";
    private static String _uid;
    private static String _session;
    /**
     * Starts false and changes only through LoginStatus, so GetIsSigin stays false until a login
     * result arrives.
     */
    private static boolean _IsSignIn = false;

    public static void onCreate(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GalrovelLogger.LogDebug(TAG,"初始化SocialNetwork");
                InitCallbackLinster();
                // The permission request and onUserAgreed run in this order inside one UI-thread
                // task.
                MiCommplatform.getInstance().requestPermission(activity);
                MiCommplatform.getInstance().onUserAgreed(activity);
            }
        });

    }

    public static void onResume(final Activity activity) {

    }

    public static void onPause(final Activity activity) {

    }

    public static void onDestroy(final Activity activity) {

    }

    private static void InitCallbackLinster() {
    }

    public static void SignInOut(final String loginType) {
    }

    /**
     * 处理登录结果
     *
     * @param signStatus 是否登录成功
     */
    private static void LoginStatus(boolean signStatus) {
        // The flag is set before the callback, so a handler that calls GetIsSigin already sees the
        // new value.
        _IsSignIn = signStatus;
        U3dPlugin.Android_SocialNetworkingSignInCallBack(signStatus);
    }

    public static boolean GetAgeGroup(Activity activity) {
        boolean ageGroup = false;
        return ageGroup;
    }

    public static void Login(final  String loginType,final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The inner post queues miLogin as a further UI-thread task, which runs after the
                // outer one finishes.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MiCommplatform.getInstance().miLogin(activity,new OnLoginProcessListener() {
                            @Override
                            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                                // Codes -102 and -12, and any code not listed, all clear the
                                // sign-in flag; only 0 sets it.
                                switch (code) {
                                    case 0: // 登陆成功
                                        GalrovelLogger.LogDebug(TAG,"登录成功");
                                        // 获取用户的登陆后的UID(即用户唯一标识)
                                        _uid = miAccountInfo.getUid();
                                        // 获取用户的登陆的Session
                                        _session = miAccountInfo.getSessionId();
                                        LoginStatus(true);
                                        break;
                                    case -102://登陆失败
                                        GalrovelLogger.LogDebug(TAG,"登录失败");
                                        LoginStatus(false);
                                        break;
                                    case -12: // 取消登录
                                        GalrovelLogger.LogDebug(TAG,"取消登录");
                                        LoginStatus(false);
                                        break;
                                    // There is no LoginStatus call here, so the flag and U3dPlugin
                                    // are left untouched while an earlier login is still running.
                                    case -18006: // 登录操作正在进行中
                                        GalrovelLogger.LogDebug(TAG,"登录操作进行中");
                                        break;
                                    default:// 登录失败
                                        GalrovelLogger.LogDebug(TAG,"登录失败，default");
                                        LoginStatus(false);
                                        break;
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public static void checkCurrentUserPay(final Activity activity){

    }

    public static void CheckAuthentication(final String socialNetworkType, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Always reports success with the fixed status 18 and the stored open id, giving
                // "18,openId," followed by the string form of AuthenticatedSucceed.
                U3dPlugin.Android_AuthenticatedCallBack(GetAuthenticatedParam(18,_OpenId,AuthenticatedType.AuthenticatedSucceed).toString());

            }
        });
    }

    public static boolean GetIsSigin(){
        return _IsSignIn;
    }

    /**
     * 退出游戏
     *
     * @param activity the Activity
     */
    public static boolean ExitGame(final Activity activity) {
        // The exit result arrives later on the listener, so the returned true only means the exit
        // request was made.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                GalrovelLogger.LogDebug(TAG,"退出游戏：" + code);
                // 状态码为10001时，说明用户希望退出游戏
                if (code == 10001) {
                    // 关闭游戏方法
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

            }
        });
        return true;
    }

    /**
     * Joins three fields with commas in the order status, openId, type, with no trailing comma.
     */
    private static StringBuilder GetAuthenticatedParam(final int status, final String openId,final AuthenticatedType type) {
        final StringBuilder authenticatedParam = new StringBuilder();
        authenticatedParam.append(status).append(",")
                .append(openId).append(",")
                .append(type);

        return authenticatedParam;
    }
}
