/*
 * Holds one SpikeActId with an EndTime, a HasNext indicator and a list of nested ProductDataBean
 * entries, as plain mutable state with no logic. The outer object keeps its list only by
 * reference: the getter and setter pass the same list in and out, so a change made through one
 * holder shows up in every other. Nothing is validated, and unset fields keep Java defaults: 0 for
 * numbers, null for strings and for the list.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class LimitListBean {
    private int SpikeActId;
    /**
     * EndTime is a long here, unlike the String EndTime in MainLimitBean, so a value cannot be
     * copied between the two without conversion.
     */
    private long EndTime;
    /**
     * An int rather than a boolean; an unset value reads as 0, the same as an explicit 0.
     */
    private int HasNext;
    private List<ProductDataBean> ProductData;

    public int getSpikeActId() {
        return SpikeActId;
    }

    public void setSpikeActId(int SpikeActId) {
        this.SpikeActId = SpikeActId;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public int getHasNext() {
        return HasNext;
    }

    public void setHasNext(int HasNext) {
        this.HasNext = HasNext;
    }

    /**
     * Returns the stored list itself, which is null until setProductData runs, so callers that
     * iterate it need a null check.
     */
    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDataBean> ProductData) {
        this.ProductData = ProductData;
    }

    /**
     * Static nested, so entries can be created without an enclosing LimitListBean.
     */
    public static class ProductDataBean {
        private int SpikeId;
        private int ProductId;
        private String ProductImg;
        private String ProductName;
        private String Tag;
        /**
         * Prices are Strings, so any arithmetic or comparison needs parsing first.
         */
        private String SpikePrice;
        private String Commission;
        private int TotalNum;
        /**
         * Nothing ties SurplusNum to TotalNum; a value above TotalNum or below zero is stored as
         * given.
         */
        private int SurplusNum;
        private String SalePrice;

        public int getSpikeId() {
            return SpikeId;
        }

        public void setSpikeId(int SpikeId) {
            this.SpikeId = SpikeId;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String Tag) {
            this.Tag = Tag;
        }

        public String getSpikePrice() {
            return SpikePrice;
        }

        public void setSpikePrice(String SpikePrice) {
            this.SpikePrice = SpikePrice;
        }

        public String getCommission() {
            return Commission;
        }

        public void setCommission(String Commission) {
            this.Commission = Commission;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int TotalNum) {
            this.TotalNum = TotalNum;
        }

        public int getSurplusNum() {
            return SurplusNum;
        }

        public void setSurplusNum(int SurplusNum) {
            this.SurplusNum = SurplusNum;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }
    }
}
