/*
 * Holds one store entry (identity, contact, counters, location, a liked flag and a list of text
 * items), each read and written through a plain getter and setter pair with no checks or
 * conversions. Coordinates and distance stay as Strings, so any arithmetic on them needs parsing
 * first, while the two int counters read 0 until set.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class StoreList {
    private String StoreId;
    private String StoreName;
    private String ImgPath;
    private String  StorePhone;
    private int HotNum;
    private int LikeNum;
    private String  Address;
    private String  Lng;
    private String Lat;
    /**
     * Stored as text, and nothing here computes it from Lng and Lat, so it can disagree with them.
     */
    private String   Distance;
    /**
     * Reads false until setLike runs, and it is independent of LikeNum, which nothing here
     * increments.
     */
    private boolean like;
    private List<Itemdata> itemdata;

    public String getStoreId() {
        return StoreId;
    }

    public void setStoreId(String storeId) {
        StoreId = storeId;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getStorePhone() {
        return StorePhone;
    }

    public void setStorePhone(String storePhone) {
        StorePhone = storePhone;
    }

    public int getHotNum() {
        return HotNum;
    }

    public void setHotNum(int hotNum) {
        HotNum = hotNum;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public List<Itemdata> getItemdata() {
        return itemdata;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getItemdata.
     */
    public void setItemdata(List<Itemdata> itemdata) {
        this.itemdata = itemdata;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing StoreList, as in
     * store.new Itemdata().
     */
    public class Itemdata{
        private String Content;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }
    }
}
