/*
 * Tracking detail of one order: order number, express company, ship number, order date and a list
 * of tracking steps.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 物流详情
 */
public class LogisticsDetailsBean {

    private String OrderNo;
    private String ExpressCompanyName;
    private String ShipOrderNumber;
    private String OrderDate;
    /**
     * Null when never filled.
     */
    private List<DataBean> data;

    public String getOrderNo() {
        return OrderNo;
    }

    public String getExpressCompanyName() {
        return ExpressCompanyName;
    }

    public String getShipOrderNumber() {
        return ShipOrderNumber;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One tracking step: a context text and a time text, with lower-case field names unlike the
     * outer class.
     */
    public static class DataBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
