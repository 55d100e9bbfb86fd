/*
 * Holds one points record for a product: record id, user id, time added, product name, a total
 * count, cover and tag, each stored and returned unchanged.
 */
package com.quavifen.chengxuan.bean;

public class IntegralRecordBean {

    private int RecordId;
    /**
     * UId is an int here but a String in GrowTrackList, so ids from the two cannot be compared
     * directly.
     */
    private int UId;
    private String AddTime;
    private String ProductName;
    /**
     * No range check is applied, so a TotalNum of 0 or a negative value is kept as given.
     */
    private int TotalNum;
    private String ProductCover;
    private String Tag;

    public int getRecordId() {
        return RecordId;
    }

    public void setRecordId(int recordId) {
        RecordId = recordId;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        this.UId = UId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getProductCover() {
        return ProductCover;
    }

    public void setProductCover(String productCover) {
        ProductCover = productCover;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }
}
