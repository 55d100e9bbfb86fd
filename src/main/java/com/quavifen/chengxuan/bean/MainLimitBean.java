/*
 * Holds one SpikeActId, an EndTime and a list of nested ProductDataBean entries, with field
 * accessors and no logic. It parallels LimitListBean but keeps EndTime as a String and has no
 * HasNext. Its nested entries carry ProductTypes and CostPrice instead of stock counts and Tag.
 * The two nested types are distinct and not interchangeable, even though both are named
 * ProductDataBean.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class MainLimitBean {
    private int SpikeActId;
    /**
     * Stored as text, so any ordering or countdown needs parsing; the format is whatever the
     * setter received.
     */
    private String EndTime;
    private List<ProductDataBean> ProductData;

    public int getSpikeActId() {
        return SpikeActId;
    }

    public void setSpikeActId(int SpikeActId) {
        this.SpikeActId = SpikeActId;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Returns the same list instance that was set, and null until then.
     */
    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDataBean> ProductData) {
        this.ProductData = ProductData;
    }

    /**
     * Static nested, so entries can be built on their own.
     */
    public static class ProductDataBean {
        private int ProductTypes;
        private int SpikeId;
        private int ProductId;
        private String ProductImg;
        private String ProductName;
        /**
         * Three price Strings with no arithmetic here; comparing them as text orders "9" after
         * "10".
         */
        private String SpikePrice;
        private String SalePrice;
        private String CostPrice;

        public String getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(String costPrice) {
            CostPrice = costPrice;
        }

        public int getProductTypes() {
            return ProductTypes;
        }

        public void setProductTypes(int productTypes) {
            ProductTypes = productTypes;
        }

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

        public String getSpikePrice() {
            return SpikePrice;
        }

        public void setSpikePrice(String SpikePrice) {
            this.SpikePrice = SpikePrice;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }
    }
}
