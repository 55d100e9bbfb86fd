/*
 * Holds one stock entry: product and item ids, a stock count, and a price and number kept as text.
 * Each setter stores its value unchanged with no range checks, so a negative Stock or a null Price
 * passes through.
 */
package com.quavifen.chengxuan.bean;

public class GoodsSkuBean {
    private int ProductId;
    private int ProductItemId;
    private int Stock;
    private String Price;
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
    }

    public int getProductItemId() {
        return ProductItemId;
    }

    public void setProductItemId(int productItemId) {
        ProductItemId = productItemId;
    }

    public int getStock() {
        return Stock;
    }

    public void setStock(int stock) {
        Stock = stock;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }
}
