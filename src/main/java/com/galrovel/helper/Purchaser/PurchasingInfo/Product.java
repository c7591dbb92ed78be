/*
 * One product of the catalog, as ProductInfo registers it and GalrovelPurchaser reports it.
 */
package com.galrovel.helper.Purchaser.PurchasingInfo;

public class Product {
    public String currencyCode;
    public String localizedTitle;
    public String localizedDescription;
    /** 价格，单位为分 */
    public String localizedPrice;
    public String localizedPriceString;
    public String localizedProductType;
}
