/*
 * Holds one group entry for an order: order, group and open-group ids, product details,
 * GroupNumber and JoinNumber counts, an EndTime and two status codes. It has accessors only, so
 * nothing here derives further figures. With GroupNumber 5 and JoinNumber 3, the remaining 2 has
 * to be worked out by the caller.
 */
package com.quavifen.chengxuan.bean;

public class MyGroupListBean {
    private int OrderId;
    private int GroupId;
    private int OpenGroupId;
    private String ProductName;
    private int ProductId;
    private String Tag;
    private String AddTime;
    private String GroupPrice;
    private String ProductCover;
    private int GroupNumber;
    /**
     * Nothing keeps JoinNumber at or below GroupNumber.
     */
    private int JoinNumber;
    /**
     * A long here, while OpenGroupBean keeps EndTime as a String; this class does not fix the
     * unit.
     */
    private long EndTime;
    /**
     * Status codes are plain ints with no meanings defined here; an unset value reads 0.
     */
    private int GroupStatus;
    private int PayStatus;
    /**
     * The lowercase price is a separate field from GroupPrice; the two are set independently and
     * may differ.
     */
    private String price;

    public int getOrderId() {
        return OrderId;
    }

    public void setOrderId(int OrderId) {
        this.OrderId = OrderId;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int GroupId) {
        this.GroupId = GroupId;
    }

    public int getOpenGroupId() {
        return OpenGroupId;
    }

    public void setOpenGroupId(int openGroupId) {
        OpenGroupId = openGroupId;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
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

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String GroupPrice) {
        this.GroupPrice = GroupPrice;
    }

    public String getProductCover() {
        return ProductCover;
    }

    public void setProductCover(String ProductCover) {
        this.ProductCover = ProductCover;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int GroupNumber) {
        this.GroupNumber = GroupNumber;
    }

    public int getJoinNumber() {
        return JoinNumber;
    }

    public void setJoinNumber(int JoinNumber) {
        this.JoinNumber = JoinNumber;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public int getGroupStatus() {
        return GroupStatus;
    }

    public void setGroupStatus(int GroupStatus) {
        this.GroupStatus = GroupStatus;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int PayStatus) {
        this.PayStatus = PayStatus;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
