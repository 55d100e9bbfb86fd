/*
 * Pairs an AccountBalance string with a list of ProductData entries, each holding id, name, image
 * and price as strings. ProductData is an inner, non-static class, so each entry needs an existing
 * MemberProduct to be created (outer.new ProductData()) and keeps a hidden reference to it.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class MemberProduct {
    private String AccountBalance;
    /**
     * The field and the inner class share the name ProductData; Java keeps type names and field
     * names apart, so both resolve.
     */
    private List<ProductData> ProductData;

    public String getAccountBalance() {
        return AccountBalance;
    }

    public void setAccountBalance(String AccountBalance) {
        this.AccountBalance = AccountBalance;
    }

    public List<ProductData> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductData> ProductData) {
        this.ProductData = ProductData;
    }

    public  class ProductData {
        /**
         * ProductId is a String here, unlike the int ProductId in the other product beans, so ids
         * compare with equals.
         */
        private String ProductId;
        private String ProductName;
        private String ProductImg;
        private String ProductPrice;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }
    }
}
