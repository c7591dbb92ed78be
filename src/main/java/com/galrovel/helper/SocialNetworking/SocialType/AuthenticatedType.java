/*
 * The outcome of an authentication check, sent to Unity as the last field of
 * Android_AuthenticatedCallBack.
 */
package com.galrovel.helper.SocialNetworking.SocialType;

public enum AuthenticatedType {
    AuthenticatedSucceed
}
