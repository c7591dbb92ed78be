/*
 * Holds the static map from product key to Product that purchase code looks products up in.
 * onCreate replaces the map with a new one holding the catalog (prices in fen), and GetProductMap
 * creates it lazily if onCreate never ran. SetProductDetail stores a Product keyed by its
 * currencyCode, so a duplicate code replaces the earlier entry.
 */
package com.galrovel.helper.Purchaser.PurchasingInfo;

import java.util.HashMap;

public class ProductInfo {

    private static HashMap<String,Product> billingcode;

    private static Product productDetail;

    public static void onCreate() {
        //初始化商品列表信息
        initProducts();
    }

    private static void initProducts() {
        //创建 列表
        billingcode = new HashMap<>();
        SetProductDetail("YOUR_PRODUCT_ID_1", "YOUR_PRODUCT_TITLE_1", "YOUR_PRODUCT_DESCRIPTION_1", "600", "¥6.00", "Consumable");
        SetProductDetail("YOUR_PRODUCT_ID_2", "YOUR_PRODUCT_TITLE_2", "YOUR_PRODUCT_DESCRIPTION_2", "3000", "¥30.00", "Consumable");
    }

    /**
     * 获取商品列表信息，方便传入商品ID使用
     */
    public static HashMap<String,Product> GetProductMap(){
        if(billingcode == null){
            initProducts();
        }
        return billingcode;
    }

    private static void SetProductDetail(String currencyCode, String localizedTitle, String localizedDescription, String localizedPrice, String localizedPriceString, String localizedProductType) {
        if(productDetail != null){
            productDetail = null;
        }
        // Each call creates a new Product, so entries already in the map are never changed in
        // place.
        productDetail = new Product();
        productDetail.currencyCode = currencyCode;
        productDetail.localizedTitle = localizedTitle;
        productDetail.localizedDescription = localizedDescription;
        productDetail.localizedPrice = localizedPrice;
        productDetail.localizedPriceString = localizedPriceString;
        productDetail.localizedProductType = localizedProductType;

        billingcode.put(currencyCode,productDetail);

    }

}
