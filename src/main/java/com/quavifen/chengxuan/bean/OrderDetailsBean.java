/*
 * Holds the full data for one order as plain state with no logic. It keeps ids, status codes and
 * names, shipping, invoice and contact text, and money amounts as text. It also keeps group-buy
 * counters and flags, plus lists of ordinary, traded and gift line items and group member entries.
 * Every getter returns its field unchanged and every setter stores its argument without checks.
 * Fields left unset keep Java defaults: 0 for int, null for String and List. The three line-item
 * classes here share the same nine fields, and ProductDataBean adds return, service and comment
 * fields.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance starts with every field at its
 * default and is filled through the setters one by one.
 */
public class OrderDetailsBean {


    /**
     * OrderId is an int while OrderNo is text; they are stored separately and neither is derived
     * from the other here.
     */
    private int OrderId;
    private String OrderNo;
    /**
     * OrderStatus holds a numeric code and OrderStatusName a separate text; setting one never
     * updates the other, so both must be set together to stay consistent.
     */
    private int OrderStatus;
    private String OrderStatusName;
    /**
     * OrderDate is stored as a String, so no date parsing or format check happens here.
     */
    private String OrderDate;
    private String PaymentTypeName;
    private String ExpressCompanyName;
    private String ShipOrderNumber;
    private String InvoiceTitle;
    /**
     * InvoiceId is an int next to the text InvoiceTitle; like the other pairs here, they are set
     * independently.
     */
    private int InvoiceId;
    private String ShipTo;
    private String CellPhone;
    private String Address;
    private String UserRemark;
    /**
     * The money fields from here to RealDiscount are Strings, so totals such as ProductTotalAmount
     * minus DiscountAmount plus Freight need parsing first; comparing them as text also misorders
     * values, since "10.00".compareTo("9.00") is negative.
     */
    private String ProductTotalAmount;
    private String DiscountAmount;
    private String ActivityDiscount;
    private String IntegralDiscount;
    private String Freight;
    private String RealDiscount;
    /**
     * OrderType, GroupNumber, JoinNumber and GroupStatus are plain ints with no range checks;
     * nothing here ties JoinNumber to GroupNumber, so any pair of values is stored as given.
     */
    private int OrderType;
    private int GroupNumber;
    private int JoinNumber;
    private int GroupStatus;
    /**
     * IsComment and IsPay are int flags that read 0 when never set, the same as an explicit 0.
     */
    private int IsComment;
    private int IsPay;
    /**
     * Each list stays null until its setter runs, so code iterating the results of the four list
     * getters must handle null.
     */
    private List<ProductDataBean> ProductData;
    private List<TradeProductDataBean> TradeProductData;
    private List<GiftProductDataBean> GiftProductData;
    /**
     * Elements are GoGroupInfoBean.OpenGroupItemDataBean rather than the OpenGroupItemDataBean
     * nested in this class, so code filling this list must build instances of that other type.
     */
    private List<GoGroupInfoBean.OpenGroupItemDataBean> OpenGroupItemData;

    public int getIsComment() {
        return IsComment;
    }

    public void setIsComment(int isComment) {
        IsComment = isComment;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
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

    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int groupStatus) {
        GroupStatus = groupStatus;
    }

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int orderId) {
        OrderId = orderId;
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

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(String orderDate) {
        OrderDate = orderDate;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        PaymentTypeName = paymentTypeName;
    }

    public String getExpressCompanyName() {
        return ExpressCompanyName;
    }

    public void setExpressCompanyName(String expressCompanyName) {
        ExpressCompanyName = expressCompanyName;
    }

    public String getShipOrderNumber() {
        return ShipOrderNumber;
    }

    public void setShipOrderNumber(String shipOrderNumber) {
        ShipOrderNumber = shipOrderNumber;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public String getShipTo() {
        return ShipTo;
    }

    public void setShipTo(String shipTo) {
        ShipTo = shipTo;
    }

    public String getCellPhone() {
        return CellPhone;
    }

    public void setCellPhone(String cellPhone) {
        CellPhone = cellPhone;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getUserRemark() {
        return UserRemark;
    }

    public void setUserRemark(String userRemark) {
        UserRemark = userRemark;
    }

    public String getProductTotalAmount() {
        return ProductTotalAmount;
    }

    public void setProductTotalAmount(String productTotalAmount) {
        ProductTotalAmount = productTotalAmount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getActivityDiscount() {
        return ActivityDiscount;
    }

    public void setActivityDiscount(String activityDiscount) {
        ActivityDiscount = activityDiscount;
    }

    public String getIntegralDiscount() {
        return IntegralDiscount;
    }

    public void setIntegralDiscount(String integralDiscount) {
        IntegralDiscount = integralDiscount;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getRealDiscount() {
        return RealDiscount;
    }

    public void setRealDiscount(String realDiscount) {
        RealDiscount = realDiscount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this order's data.
     */
    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    /**
     * Keeps a reference to the caller's list rather than copying it; later changes the caller
     * makes to that list show up here.
     */
    public void setProductData(List<ProductDataBean> productData) {
        ProductData = productData;
    }

    public List<TradeProductDataBean> getTradeProductData() {
        return TradeProductData;
    }

    public void setTradeProductData(List<TradeProductDataBean> tradeProductData) {
        TradeProductData = tradeProductData;
    }

    public List<GiftProductDataBean> getGiftProductData() {
        return GiftProductData;
    }

    public void setGiftProductData(List<GiftProductDataBean> giftProductData) {
        GiftProductData = giftProductData;
    }

    public List<GoGroupInfoBean.OpenGroupItemDataBean> getOpenGroupItemData() {
        return OpenGroupItemData;
    }

    public void setOpenGroupItemData(List<GoGroupInfoBean.OpenGroupItemDataBean> openGroupItemData) {
        OpenGroupItemData = openGroupItemData;
    }


    /**
     * Static nested, so it can be created without an enclosing order, as new
     * OrderDetailsBean.OpenGroupItemDataBean().
     */
    public static class OpenGroupItemDataBean {

        private int UserId;
        private String UserIcon;
        /**
         * IsLeader is an int, not a boolean, so callers test it by comparing against a number.
         */
        private int IsLeader;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String userIcon) {
            UserIcon = userIcon;
        }

        public int getIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(int isLeader) {
            IsLeader = isLeader;
        }
    }

    /**
     * Line item for the order's main product list; unlike the traded and gift item classes, it
     * also carries return, service and comment state.
     */
    public static class ProductDataBean {

        /**
         * OrderItemId is text here, while OrderListBean.ProductDataBean holds it as an int, so
         * moving an id between the two needs conversion.
         */
        private String OrderItemId;
        private String ProductName;
        /**
         * Number is the item count as an int; CloudNum and OffLineNum are separate ints, and
         * nothing here enforces any relation among the three.
         */
        private int Number;
        private String ProductImg;
        /**
         * ProductPrice is text, so a line total must parse it first: Number 3 with price "12.50"
         * gives 37.50.
         */
        private String ProductPrice;
        private String SkuName;
        private int IsJoinCloud;
        private int CloudNum;
        private int OffLineNum;
        /**
         * ReturnNum is text while ReturnStatus below is an int code.
         */
        private String ReturnNum;
        /**
         * The code is a plain int with no check, so a number outside the listed codes is stored as
         * given.
         */
        private int ReturnStatus;//1可以申请售后 0 申请售后中 -1 不能申请售后 2 申请售后处理完成（不可以评论
        /**
         * ServiceId reads 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int ServiceId;
        private int IsComment;//0 未评论  1 已评论

        public String getReturnNum() {
            return ReturnNum;
        }

        public void setReturnNum(String returnNum) {
            ReturnNum = returnNum;
        }

        public int getIsComment() {
            return IsComment;
        }

        public void setIsComment(int isComment) {
            IsComment = isComment;
        }

        public int getServiceId() {
            return ServiceId;
        }

        public void setServiceId(int serviceId) {
            ServiceId = serviceId;
        }

        public int getReturnStatus() {
            return ReturnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            ReturnStatus = returnStatus;
        }

        public String getOrderItemId() {
            return OrderItemId;
        }

        public void setOrderItemId(String orderItemId) {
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

        public int getIsJoinCloud() {
            return IsJoinCloud;
        }

        public void setIsJoinCloud(int isJoinCloud) {
            IsJoinCloud = isJoinCloud;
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
    }

    /**
     * Has the same nine fields as ProductDataBean without return, service or comment state; there
     * is no shared superclass, so a field added to one item class must be added to each by hand.
     */
    public static class TradeProductDataBean {

        private String OrderItemId;
        private String ProductName;
        private int Number;
        private String ProductImg;
        private String ProductPrice;
        private String SkuName;
        private int IsJoinCloud;
        private int CloudNum;
        private int OffLineNum;

        public String getOrderItemId() {
            return OrderItemId;
        }

        public void setOrderItemId(String orderItemId) {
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

        public int getIsJoinCloud() {
            return IsJoinCloud;
        }

        public void setIsJoinCloud(int isJoinCloud) {
            IsJoinCloud = isJoinCloud;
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
    }

    /**
     * Field layout matches TradeProductDataBean exactly, but the two types are unrelated, so a
     * list of one cannot be stored in a field typed for the other.
     */
    public static class GiftProductDataBean {

        private String OrderItemId;
        private String ProductName;
        private int Number;
        private String ProductImg;
        private String ProductPrice;
        private String SkuName;
        /**
         * IsJoinCloud is an int flag as in the other item classes; OrderListBean's item class uses
         * the name IsCloud instead.
         */
        private int IsJoinCloud;
        private int CloudNum;
        private int OffLineNum;

        public String getOrderItemId() {
            return OrderItemId;
        }

        public void setOrderItemId(String orderItemId) {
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

        public int getIsJoinCloud() {
            return IsJoinCloud;
        }

        public void setIsJoinCloud(int isJoinCloud) {
            IsJoinCloud = isJoinCloud;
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
    }
}
