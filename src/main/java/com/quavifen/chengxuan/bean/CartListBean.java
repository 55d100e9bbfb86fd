/*
 * One cart line: the cart id, product and item ids, count, price text, product name and image,
 * plus three sku strings with matching Skudata objects from GoodsDetailsBean.
 */
package com.quavifen.chengxuan.bean;

/**
 * 购物车
 */
public class CartListBean {

    private int Id;
    private int ProductId;
    private int ProductItemId;
    /**
     * An int count; Price is kept as a string, so any arithmetic needs parsing first.
     */
    private int Number;
    private String Price;
    private String ProductName;
    private String ProductImg;
    /**
     * sku1 to sku3 pair by number with skudata1 to skudata3 below, which reuse GoodsDetailsBean's
     * nested types.
     */
    private String skuname;
    private String sku1;
    private String sku2;
    private String sku3;
    /**
     * Each of these three is null when never filled, so check before use.
     */
    private GoodsDetailsBean.Skudata1Bean skudata1;
    private GoodsDetailsBean.Skudata2Bean skudata2;
    private GoodsDetailsBean.Skudata3Bean skudata3;

    public int getId() {
        return Id;
    }

    public int getProductId() {
        return ProductId;
    }

    public int getProductItemId() {
        return ProductItemId;
    }

    public int getNumber() {
        return Number;
    }

    public String getPrice() {
        return Price;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public String getSkuname() {
        return skuname;
    }

    public String getSku1() {
        return sku1;
    }

    public String getSku2() {
        return sku2;
    }

    public String getSku3() {
        return sku3;
    }

    public GoodsDetailsBean.Skudata1Bean getSkudata1() {
        return skudata1;
    }

    public GoodsDetailsBean.Skudata2Bean getSkudata2() {
        return skudata2;
    }

    public GoodsDetailsBean.Skudata3Bean getSkudata3() {
        return skudata3;
    }
}
