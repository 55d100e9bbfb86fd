/*
 * One entry of the after-sale list: the service and order ids, the order number, a status text, a
 * service type and the items involved. Status alone has a setter, so a screen can change the shown
 * status in place without reloading.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 售后列表
 */
public class AfterSaleBean {

    private int ServiceId;
    private int OrderId;
    private String OrderNo;
    private String Status;
    private int ServiceType;
    /**
     * Items of this service, in a lower-case field unlike its siblings; null when never filled, so
     * guard before iterating.
     */
    private List<ItemdataBean> itemdata;

    public int getServiceId() {
        return ServiceId;
    }

    public int getOrderId() {
        return OrderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getServiceType() {
        return ServiceType;
    }

    public List<ItemdataBean> getItemdata() {
        return itemdata;
    }

    /**
     * One product line of the service: name, image, sku name, price as a string and an int count.
     */
    public static class ItemdataBean {

        private int ItemId;
        private String ProductName;
        private String ProductImg;
        private String SkuName;
        private String ProductPrice;
        private int Number;

        public int getItemId() {
            return ItemId;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public String getSkuName() {
            return SkuName;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public int getNumber() {
            return Number;
        }
    }
}
