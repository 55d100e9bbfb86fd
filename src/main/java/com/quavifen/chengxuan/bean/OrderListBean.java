/*
 * Holds one order's summary as plain state: id and number, status code and name, the real discount
 * as text, group-buy counters, a group end time, flags and a list of line items. Accessors only
 * read or write fields with no checks. Unset ints stay 0, and Strings and the list stay null.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * Shares many field names with OrderDetailsBean and adds GroupEndTime, but the two are unrelated
 * types, so values must be copied field by field between them.
 */
public class OrderListBean {


    private int OrderId;
    private String OrderNo;
    private int OrderStatus;
    private String OrderStatusName;
    /**
     * RealDiscount is text, so any arithmetic on it needs parsing first.
     */
    private String RealDiscount;
    private int OrderType;
    private int GroupStatus;
    private int IsComment;
    private int IsPay;
    private int GroupNumber;
    private int JoinNumber;
    /**
     * GroupEndTime is a long kept with no unit conversion; it is returned exactly as set, and is 0
     * when never set.
     */
    private long GroupEndTime;
    /**
     * Null until setProductData runs; the getter returns this stored list itself, so edits through
     * it change this bean.
     */
    private List<ProductDataBean> ProductData;

    public int getIsComment() {
        return IsComment;
    }

    public void setIsComment(int isComment) {
        IsComment = isComment;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return OrderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        OrderStatusName = orderStatusName;
    }

    public String getRealDiscount() {
        return RealDiscount;
    }

    public void setRealDiscount(String realDiscount) {
        RealDiscount = realDiscount;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        GroupStatus = groupStatus;
    }

    public int getIsPay() {
        return IsPay;
    }

    public void setIsPay(int isPay) {
        IsPay = isPay;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    public int getJoinNumber() {
        return JoinNumber;
    }

    public void setJoinNumber(int joinNumber) {
        JoinNumber = joinNumber;
    }

    public long getGroupEndTime() {
        return GroupEndTime;
    }

    public void setGroupEndTime(long groupEndTime) {
        GroupEndTime = groupEndTime;
    }

    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        ProductData = productData;
    }

    /**
     * A static nested item type distinct from OrderDetailsBean.ProductDataBean even though both
     * share the simple name, so imports must pick the right outer class.
     */
    public static class ProductDataBean {

        /**
         * OrderItemId is an int here, unlike the String id in the order details item type.
         */
        private int OrderItemId;
        private String ProductName;
        private int Number;
        private String ProductImg;
        private String ProductPrice;
        private String SkuName;
        private String ReturnNum;
        /**
         * ReturnStatus is text here, whereas the details item type stores it as an int, so status
         * checks here use String equals rather than ==.
         */
        private String ReturnStatus;

        public String getReturnNum() {
            return ReturnNum;
        }

        public void setReturnNum(String returnNum) {
            ReturnNum = returnNum;
        }

        public String getReturnStatus() {
            return ReturnStatus;
        }

        public void setReturnStatus(String returnStatus) {
            ReturnStatus = returnStatus;
        }

        /**
         * IsCloud, CloudNum and OffLineNum are ints defaulting to 0; nothing here relates them to
         * Number.
         */
        private int IsCloud;
        private int CloudNum;
        private int OffLineNum;
        private int IsComment;//0 未评论 1 已评论

        public int getOrderItemId() {
            return OrderItemId;
        }

        public void setOrderItemId(int orderItemId) {
            OrderItemId = orderItemId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int number) {
            Number = number;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String productImg) {
            ProductImg = productImg;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String skuName) {
            SkuName = skuName;
        }

        public int getIsCloud() {
            return IsCloud;
        }

        public void setIsCloud(int isCloud) {
            IsCloud = isCloud;
        }

        public int getCloudNum() {
            return CloudNum;
        }

        public void setCloudNum(int cloudNum) {
            CloudNum = cloudNum;
        }

        public int getOffLineNum() {
            return OffLineNum;
        }

        public void setOffLineNum(int offLineNum) {
            OffLineNum = offLineNum;
        }

        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int isComment) {
            IsComment = isComment;
        }
    }
}
