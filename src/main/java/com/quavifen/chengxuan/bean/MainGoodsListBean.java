/*
 * One product at the bottom of the home page: an int id, with name, image and sale price as
 * strings.
 */
package com.quavifen.chengxuan.bean;

/**
 * 首页底部分类商品
 */
public class MainGoodsListBean {

    private int ProductId;
    private String ProductName;
    private String ProductImg;
    private String SalePrice;

    public int getProductId() {
        return ProductId;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public String getSalePrice() {
        return SalePrice;
    }
}
