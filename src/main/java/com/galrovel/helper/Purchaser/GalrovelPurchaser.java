/*
 * Passes purchase requests into the payment flow and reports results back through U3dPlugin
 * callbacks. onCreate must run first, because it creates the shared two-decimal formatter and
 * resets the product map before reporting that initialization succeeded. PurchaserBuyId queues its
 * work on the UI thread and returns at once, so outcomes arrive only through the callbacks. A
 * purchase goes ahead only if GalrovelSocialNetworks reports a signed-in user and GetAgeGroup passes.
 */
package com.galrovel.helper.Purchaser;

import android.app.Activity;
import android.view.MotionEvent;

import com.galrovel.helper.Convert.GalrovelConvert;
import com.galrovel.helper.Helper;
import com.galrovel.helper.Purchaser.PurchasingInfo.Product;
import com.galrovel.helper.Purchaser.PurchasingInfo.ProductInfo;
import com.galrovel.helper.Purchaser.PurchasingType.PurchaseFailureReason;
import com.galrovel.helper.SocialNetworking.GalrovelSocialNetworks;
import com.galrovel.helper.U3dPlugin;
import com.galrovel.helper.GalrovelLogger;

import java.text.DecimalFormat;

public class GalrovelPurchaser {
    private static String TAG = "Galrovel Purchaser = ";

    /**
     * Created in onCreate, which must therefore run before PurchaserBuyId formats a price.
     */
    private static DecimalFormat decimalFormat;

    public static void onCreate(final Activity activity) {
        decimalFormat = new DecimalFormat("0.00");

        //初始化商品详细信息内容
        ProductInfo.onCreate();

        InitializedPurchaserSucceeded(true);
    }

    private static void InitializedPurchaserSucceeded(boolean isInitSucceed) {
        GalrovelLogger.LogDebug(TAG, "支付初始化成功 ：" + isInitSucceed);
        U3dPlugin.Android_PurchaseInitializedCallBack(isInitSucceed);
    }

    public static void dispatchTouchEvent(MotionEvent ev) {
        return;
    }

    /**
     * 获取商品相关信息
     */
    public static String[] PurchaserPrice(final String productId, final Activity activity) {
        //从商品列表中取出制定商品
        Product productInfo = ProductInfo.GetProductMap().get(productId);
        
        // productId must already be a key in the product map, because the lookup result is read
        // without a null check.
        // The array order is fixed: currencyCode, title, description, price string, raw price,
        // product type.
        String[] priceStr = {
                productInfo.currencyCode,
                productInfo.localizedTitle,
                productInfo.localizedDescription,
                productInfo.localizedPriceString,
                productInfo.localizedPrice,
                productInfo.localizedProductType};

        return priceStr;
    }

    /**
     * 根据商品ID购买商品
     */
    public static boolean PurchaserBuyId(final String productId, final Activity activity) {

        // The body runs on the UI thread after this method has already returned true, so the
        // return value says nothing about the purchase outcome.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //从商品列表中取出制定商品
                final Product productInfo = ProductInfo.GetProductMap().get(productId);
                GalrovelLogger.LogError(TAG, "galrovelPay =======" + " " + productInfo.currencyCode + "====" + productInfo.localizedTitle + "======" + productInfo.localizedDescription + "===" + productId);
                // The builder already ends with a comma, so appending the type and reason gives
                // seven fields: currencyCode, title, description, price string, price, type,
                // reason.
                final StringBuilder failedCallbackParam = GetFailedCallbackParam(productInfo);

                //检查当前玩家是否登陆
                if(!GalrovelSocialNetworks.GetIsSigin()){
                    GalrovelLogger.LogDebug(TAG,"当前未登录，正在调用登陆面板");
                    Helper.ShowToast("您当前未登陆，请您登陆成功后再次购买");
                    //附加数据
                    failedCallbackParam.append(productInfo.localizedProductType).append(",").append(PurchaseFailureReason.PurchasingUnavailable);
                    U3dPlugin.Android_PurchaseFailedCallBack(failedCallbackParam.toString());
                    //执行登陆操作
                    GalrovelSocialNetworks.Login("Login",activity);
                    return;
                }

                // Reached only when signed in; a false result fails the purchase with the same
                // reason and hands off to checkCurrentUserPay.
                if(!GalrovelSocialNetworks.GetAgeGroup(activity)){
                    GalrovelLogger.LogDebug(TAG, "当前用户未成年或未登录");
                    failedCallbackParam.append(productInfo.localizedProductType).append(",")
                            .append(PurchaseFailureReason.PurchasingUnavailable);
                    U3dPlugin.Android_PurchaseFailedCallBack(failedCallbackParam.toString());
                    //执行检查用户操作
                    GalrovelSocialNetworks.checkCurrentUserPay(activity);
                    return;
                }

                // The product's currencyCode field serves as the order id and localizedDescription
                // as the version.
                String orderId = productInfo.currencyCode;
                String version = productInfo.localizedDescription;
                //价格由分转换为元
                String price = decimalFormat.format(Float.valueOf(productInfo.localizedPrice)/100);

                GalrovelLogger.LogDebug(TAG,"请求支付参数：" + orderId + " , " + version + " , " + price);
            }
        });

        return true;
    }

    /**
     * 兑换码接入方式
     */
    public static void PurchaserConvertCode(final String convertCodeId,final Activity activity){

        //生成兑换码并添加回调函数
        GalrovelConvert.CreateConvert(convertCodeId,activity);
    }

    /**
     * Appends the same type-and-reason tail that PurchaserBuyId adds inline, then sends the
     * report.
     */
    private static void PayFailedCallback(final StringBuilder stringBuilder, final Product productInfo) {
        stringBuilder.append(productInfo.localizedProductType);
        stringBuilder.append(",");
        stringBuilder.append(PurchaseFailureReason.PurchasingUnavailable);

        U3dPlugin.Android_PurchaseFailedCallBack(stringBuilder.toString());
    }

    private static StringBuilder GetFailedCallbackParam(final Product productInfo) {
        // Builds the five leading fields of a failure report, each followed by a comma, so callers
        // can append the type and reason directly.
        final StringBuilder failedCallbackParam = new StringBuilder();
        failedCallbackParam.append(productInfo.currencyCode).append(",")
                .append(productInfo.localizedTitle).append(",")
                .append(productInfo.localizedDescription).append(",")
                .append(productInfo.localizedPriceString).append(",")
                .append(productInfo.localizedPrice).append(",");

        return failedCallbackParam;
    }
}
