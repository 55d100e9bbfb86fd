/*
 * Holds one earnings record in detail: order number, time and amount, plus the items behind it
 * with product name, image, first sku name, quantity, sale price and two counts. Everything is
 * stored as text, so any arithmetic needs the caller to parse the values first.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class EarnDetailBean {
    private String OrderNo;
    private String AddTime;
    private String Money;
    /**
     * Null until set; getItemdata returns this same list object, so changes made through it show
     * up in the bean.
     */
    private List<Itemdata> itemdata;

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public List<Itemdata> getItemdata() {
        return itemdata;
    }

    public void setItemdata(List<Itemdata> itemdata) {
        this.itemdata = itemdata;
    }

    /**
     * Like EarnBean.EarnList, this is a non-static inner class: creating one needs an
     * EarnDetailBean instance, as in detail.new Itemdata().
     */
    public class Itemdata {
        private String ProductName;
        private String Img;
        private String SkuName1;
        /**
         * Quantity and SalePrice are strings, so a line total needs both parsed first, for example
         * "2" and "9.90" give 19.8 as doubles.
         */
        private String Quantity;
        private String SalePrice;
        private String CloudNum;
        private String OffLineNum;

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getSkuName1() {
            return SkuName1;
        }

        public void setSkuName1(String skuName1) {
            SkuName1 = skuName1;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }

        public String getCloudNum() {
            return CloudNum;
        }

        public void setCloudNum(String cloudNum) {
            CloudNum = cloudNum;
        }

        public String getOffLineNum() {
            return OffLineNum;
        }

        public void setOffLineNum(String offLineNum) {
            OffLineNum = offLineNum;
        }
    }

}
