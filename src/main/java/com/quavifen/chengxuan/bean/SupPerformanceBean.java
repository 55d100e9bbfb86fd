/*
 * Carries a performance figure plus a list of orders, each order holding its own list of product
 * lines, forming a three-level tree of getter/setter holders. Every value, including amounts,
 * dates and quantities, is a String, so nothing here parses, sums or checks them. yeji is only set
 * directly and is never computed from the orders' RealDiscount values.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class SupPerformanceBean {
    private String yeji;
    private List<OrderData> orderData;

    public String getYeji() {
        return yeji;
    }

    public void setYeji(String yeji) {
        this.yeji = yeji;
    }

    public List<OrderData> getOrderData() {
        return orderData;
    }

    /**
     * Stores the list reference as passed; a null leaves getOrderData returning null, so code that
     * iterates the orders must check for it.
     */
    public void setOrderData(List<OrderData> orderData) {
        this.orderData = orderData;
    }

    /**
     * Inner rather than static, so an OrderData needs an outer SupPerformanceBean instance, and a
     * ProductData in turn needs an OrderData.
     */
    public class OrderData{
        private String OrderId;
        private String OrderNo;
        private String RealDiscount;
        private String OrderDate;
        /**
         * The field shares its name with the ProductData type; Java keeps type and variable names
         * apart, so the declaration compiles and the setter's unqualified assignment targets this
         * field.
         */
        private List<ProductData> ProductData;

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getRealDiscount() {
            return RealDiscount;
        }

        public void setRealDiscount(String realDiscount) {
            RealDiscount = realDiscount;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String orderDate) {
            OrderDate = orderDate;
        }

        public List<ProductData> getProductData() {
            return ProductData;
        }

        public void setProductData(List<ProductData> productData) {
            ProductData = productData;
        }

        public class ProductData{
            /**
             * Repeats the order key at product level; nothing copies it from, or compares it with,
             * the enclosing OrderData's OrderId.
             */
            private String OrderId;
            private String ProductImg;
            private String SkuName;
            private String Number;

            public String getProductImg() {
                return ProductImg;
            }

            public void setProductImg(String productImg) {
                ProductImg = productImg;
            }

            public String getOrderId() {
                return OrderId;
            }

            public void setOrderId(String orderId) {
                OrderId = orderId;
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
        }
    }

}
