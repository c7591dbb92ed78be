/* Stand-in for the Xiaomi mediation ads SDK's init listener. */
package com.xiaomi.ad.mediation.internal.config;

public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int code);
}
