/*
 * Why a purchase failed, sent to Unity as the last field of Android_PurchaseFailedCallBack.
 */
package com.galrovel.helper.Purchaser.PurchasingType;

public enum PurchaseFailureReason {
    PurchasingUnavailable
}
