/*
 * Holds a sales total as text and a list of sales records. Each record has an order number, a
 * time, a sale total and its item lines with product name, image, sku, count and sale amount, all
 * as Strings. Accessors only store and return values.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class SalesAchievementBean {


    /**
     * total is stored text and is not computed from the list; a caller summing the records'
     * totalSale values must parse each one.
     */
    private String total;
    private List<SalesAchievement> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<SalesAchievement> getList() {
        return list;
    }

    public void setList(List<SalesAchievement> list) {
        this.list = list;
    }

    /**
     * Declared without static, so an instance needs an enclosing SalesAchievementBean, as in
     * outer.new SalesAchievement().
     */
    public class SalesAchievement {

        private String OrderNo;
        private String Time;
        private String totalSale;
        private List<Itemdata> itemdata;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getTime() {
            return Time;
        }

        public void setTime(String time) {
            Time = time;
        }

        public String getTotalSale() {
            return totalSale;
        }

        public void setTotalSale(String totalSale) {
            this.totalSale = totalSale;
        }

        public List<Itemdata> getItemdata() {
            return itemdata;
        }

        public void setItemdata(List<Itemdata> itemdata) {
            this.itemdata = itemdata;
        }

        /**
         * Also non-static, so creating one needs a SalesAchievement instance, which in turn needs
         * a SalesAchievementBean.
         */
        public class Itemdata {

            private String ProductName;
            private String ProductImg;
            private String SkuName;
            /**
             * Number and sale are text, so a count such as "2" must be parsed before multiplying
             * it by a price.
             */
            private String Number;
            private String sale;

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String productName) {
                ProductName = productName;
            }

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String productImg) {
                ProductImg = productImg;
            }

            public String getSkuName() {
                return SkuName;
            }

            public void setSkuName(String skuName) {
                SkuName = skuName;
            }

            public String getNumber() {
                return Number;
            }

            public void setNumber(String number) {
                Number = number;
            }

            public String getSale() {
                return sale;
            }

            public void setSale(String sale) {
                this.sale = sale;
            }
        }
    }
}
