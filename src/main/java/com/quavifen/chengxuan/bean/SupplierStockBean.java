/*
 * Holds one supplier stock row (product identity, image, name, price, SKU name and count) as
 * Strings set and read through plain accessors. Number and ProductPrice are text, so they must be
 * parsed before comparing or totalling, and any field reads null until its setter runs.
 */
package com.quavifen.chengxuan.bean;

public class SupplierStockBean {
    private String Number;
    private String ProductId;
    private String SkuName;
    private String ProductImg;
    private String ProductName;
    /**
     * Kept as text, with no currency or decimal handling in this class.
     */
    private String ProductPrice;

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductPrice() {
        return ProductPrice;
    }

    public void setProductPrice(String productPrice) {
        ProductPrice = productPrice;
    }

    public String getNumber() {
        return Number;
    }

    public void setNumber(String number) {
        Number = number;
    }

    public String getSkuName() {
        return SkuName;
    }

    public void setSkuName(String skuName) {
        SkuName = skuName;
    }
}
