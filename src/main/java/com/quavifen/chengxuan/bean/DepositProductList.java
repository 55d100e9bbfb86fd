/*
 * One deposit entry: deposit, status, order and item ids, type, reason type and number, plus the
 * products it covers.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 押金商品
 */
public class DepositProductList {

    /**
     * Every scalar field here is a String, even ids and counts, so compare or compute only after
     * parsing.
     */
    private String Deposit;
    private String Status;
    private String OrderId;
    private String OrderItemId;
    private String Type;
    private String ReasonType;
    private String Number;
    /**
     * Null when never filled; guard before iterating.
     */
    private List<ProductDataBean> ProductData;

    public String getDeposit() {
        return Deposit;
    }

    public String getStatus() {
        return Status;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getOrderItemId() {
        return OrderItemId;
    }

    public String getType() {
        return Type;
    }

    public String getReasonType() {
        return ReasonType;
    }

    public String getNumber() {
        return Number;
    }

    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    /**
     * One covered product: an int id, and name, image and price as strings.
     */
    public static class ProductDataBean {

        private int ProductId;
        private String ProductName;
        private String ProductImg;
        private String ProductPrice;

        public int getProductId() {
            return ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public String getProductPrice() {
            return ProductPrice;
        }
    }
}
