/* Stand-in for the Xiaomi mediation ads SDK's error; the stand-in's loads never fail. */
package com.xiaomi.ad.mediation;

public class MMAdError {
    public int errorCode;
    public String externalErrorCode;
    public String errorMessage;
}
