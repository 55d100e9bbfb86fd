/*
 * One cloud-warehouse order: order number, time, total price text and its item lines.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 云仓订单
 */
public class CloudOrderList {

    private String OrderNo;
    private String Time;
    /**
     * A string, so it is shown as received and must be parsed before any sum.
     */
    private String TotalPrice;
    /**
     * Item lines of the order; null when never filled, so guard before iterating.
     */
    private List<Itemdata> itemdata;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getTime() {
        return Time;
    }

    public String getTotalPrice() {
        return TotalPrice;
    }

    public List<Itemdata> getItemdata() {
        return itemdata;
    }

    /**
     * One item line: name, image, sku name, sale price kept as a string and an int count.
     */
    public static class Itemdata {

        private String ProductName;
        private String ProductImg;
        private String SkuName;
        private String SalePrice;
        private int Number;

        public String getProductName() {
            return ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public String getSkuName() {
            return SkuName;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public int getNumber() {
            return Number;
        }
    }
}
