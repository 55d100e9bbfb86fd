/*
 * Detail of one after-sale case: the product it concerns, the type and status as ints, the reason
 * and express number, and a list of timed progress entries.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 售后详情
 */
public class AfterSaleInfoBean {

    private String OrderNo;
    private String ProductImg;
    private String ProductName;
    private String SkuName;
    private String ProductPrice;
    private int Number;
    private int Type;
    /**
     * An int here, while AfterSaleBean keeps its Status as a string.
     */
    private int Status;
    private String ReasonType;
    /**
     * Express number as text; null when never filled.
     */
    private String ExpressNo;
    /**
     * Progress entries; each ListBean pairs a content text with its time text. Null when never
     * filled.
     */
    private List<ListBean> list;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public String getProductName() {
        return ProductName;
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

    public int getType() {
        return Type;
    }

    public int getStatus() {
        return Status;
    }

    public String getReasonType() {
        return ReasonType;
    }

    public String getExpressNo() {
        return ExpressNo;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String Content;
        private String Time;

        public String getContent() {
            return Content;
        }

        public String getTime() {
            return Time;
        }
    }
}
