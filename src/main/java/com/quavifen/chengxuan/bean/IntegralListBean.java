/*
 * Holds one item of a points-product list: its own id, the product id, time added, name, sale
 * price, points cost, cover and tag. Accessors store and return values unchanged.
 */
package com.quavifen.chengxuan.bean;

public class IntegralListBean {

    /**
     * Spelled IntergralProductId, with accessors getIntergralProductId and setIntergralProductId;
     * it is a separate id from ProductId.
     */
    private int IntergralProductId;
    private int ProductId;
    private String AddTime;
    private String ProductName;
    /**
     * SalePrice and Integral are Strings here, while the record amount in IntegralDetailsBean is a
     * double, so parse before comparing the two.
     */
    private String SalePrice;
    private String Integral;
    private String ProductCover;
    private String Tag;

    public int getIntergralProductId() {
        return IntergralProductId;
    }

    public void setIntergralProductId(int intergralProductId) {
        IntergralProductId = intergralProductId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSalePrice() {
        return SalePrice;
    }

    public void setSalePrice(String salePrice) {
        SalePrice = salePrice;
    }

    public String getProductCover() {
        return ProductCover;
    }

    public void setProductCover(String productCover) {
        ProductCover = productCover;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
