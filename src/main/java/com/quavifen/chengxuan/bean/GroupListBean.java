/*
 * Holds one entry of a group-purchase list: group, product and open-group ids, name, tag, price
 * text, cover and image text, a product type code and a commission. Accessors store and return
 * values unchanged, with no checks.
 */
package com.quavifen.chengxuan.bean;

public class GroupListBean {

    /**
     * Commission is an int here but a String in GroupDetailsBean and
     * GoodsListBean.ProductDataBean, so copying between them needs conversion.
     */
    private int Commission;
    /**
     * The type code is a String, so compare it with equals on the text, not with ==.
     */
    private String ProductTypes;//1 实物 2 电子产品 3 小程序 4app
    private int GroupId;
    private int ProductId;
    private String ProductName;
    private String Tag;
    private String GroupPrice;
    private String ProductCover;
    private int GroupNumber;
    private String price;
    private int OpenGroupId;
    /**
     * Spelled ProcuctImg, with accessors getProcuctImg and setProcuctImg. It is separate from
     * ProductCover, and neither falls back to the other.
     */
    private String ProcuctImg;

    public int getCommission() {
        return Commission;
    }

    public void setCommission(int commission) {
        Commission = commission;
    }

    public String getProductTypes() {
        return ProductTypes;
    }

    public void setProductTypes(String productTypes) {
        ProductTypes = productTypes;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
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

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        GroupPrice = groupPrice;
    }

    public String getProductCover() {
        return ProductCover;
    }

    public void setProductCover(String productCover) {
        ProductCover = productCover;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOpenGroupId() {
        return OpenGroupId;
    }

    public void setOpenGroupId(int openGroupId) {
        OpenGroupId = openGroupId;
    }

    public String getProcuctImg() {
        return ProcuctImg;
    }

    public void setProcuctImg(String procuctImg) {
        ProcuctImg = procuctImg;
    }
}
