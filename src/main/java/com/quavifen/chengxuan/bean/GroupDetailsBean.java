/*
 * Holds the detail data of a group-purchase product: ids, price and commission text, descriptive
 * text, counters, customs and apparel indicators, and a list of currently open groups. Both this
 * class and its nested OpenGroupDataBean implement Serializable, so a whole instance, list
 * included, can go through Java serialization. Accessors only store and return values; nothing is
 * computed or validated, and fields that were never set stay null or 0.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes that id, and data serialized before the change no longer reads back.
 */
public class GroupDetailsBean implements Serializable {

    private int GroupId;
    private int ProductId;
    private String ProductImg;
    private String Commission;
    private String GroupPrice;
    /**
     * GroupPrice and price are separate Strings; neither is derived from the other here.
     */
    private String price;
    private int GroupNumber;
    /**
     * The lower-case iskeep is an int with accessors getIskeep and setIskeep; it defaults to 0.
     */
    private int iskeep;
    private String ProductName;
    private String Tag;
    private String SubTitle;
    private String Rule;

    /**
     * Stored as a String, so checks must compare text such as "1" rather than the number 1.
     */
    private String ProductTypes;//1实体 2电子 3小程序 4app
    private int SaleNum;
    private String ShelfLife;
    private String Duration;
    private String ProductVideo;//产品视频URL

    private int IsApparel;//是否属于服装。0-不是，1-是。
    /**
     * IsOverseas is a String while IsApparel is an int, so the two need different tests:
     * equals("1") for one and == 1 for the other.
     */
    private String IsOverseas;//IsOverseas：是否保税仓。1-是，0-否。
    private String ImportDuty;
    //    商品税费备注
    private String ImportRemark;
    /**
     * TotalGroupNumber is independent of GroupNumber; nothing here keeps the two in step.
     */
    private int TotalGroupNumber;
    /**
     * Every element must stay Serializable, and so must the List implementation passed to the
     * setter, or serializing this bean throws NotSerializableException.
     */
    private List<OpenGroupDataBean> OpenGroupData;

    private String ProduceDate;//生产日期。

    public String getProduceDate() {
        return ProduceDate;
    }

    public void setProduceDate(String produceDate) {
        ProduceDate = produceDate;
    }


    public String getShelfLife() {
        return ShelfLife;
    }

    public void setShelfLife(String shelfLife) {
        ShelfLife = shelfLife;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public String getProductVideo() {
        return ProductVideo;
    }

    public void setProductVideo(String productVideo) {
        ProductVideo = productVideo;
    }

    public int getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(int saleNum) {
        SaleNum = saleNum;
    }

    public String getIsOverseas() {
        return IsOverseas;
    }

    public void setIsOverseas(String isOverseas) {
        IsOverseas = isOverseas;
    }

    public String getImportDuty() {
        return ImportDuty;
    }

    public void setImportDuty(String importDuty) {
        ImportDuty = importDuty;
    }

    public String getImportRemark() {
        return ImportRemark;
    }

    public void setImportRemark(String importRemark) {
        ImportRemark = importRemark;
    }

    public String getProductTypes() {
        return ProductTypes;
    }

    public void setProductTypes(String productTypes) {
        ProductTypes = productTypes;
    }

    public int getIsApparel() {
        return IsApparel;
    }

    public void setIsApparel(int isApparel) {
        IsApparel = isApparel;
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

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getCommission() {
        return Commission;
    }

    public void setCommission(String commission) {
        Commission = commission;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        GroupPrice = groupPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    public int getIskeep() {
        return iskeep;
    }

    public void setIskeep(int iskeep) {
        this.iskeep = iskeep;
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

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getRule() {
        return Rule;
    }

    public void setRule(String rule) {
        Rule = rule;
    }


    public int getTotalGroupNumber() {
        return TotalGroupNumber;
    }

    public void setTotalGroupNumber(int totalGroupNumber) {
        TotalGroupNumber = totalGroupNumber;
    }


    public List<OpenGroupDataBean> getOpenGroupData() {
        return OpenGroupData;
    }

    public void setOpenGroupData(List<OpenGroupDataBean> openGroupData) {
        OpenGroupData = openGroupData;
    }

    /**
     * Implements Serializable because OpenGroupData reaches it. Without the interface, serializing
     * the outer bean would fail as soon as the list holds an entry.
     */
    public static class OpenGroupDataBean implements Serializable {

        private int IsJoin;
        private int GroupId;
        private int OpenGroupId;
        private int GroupStatus;//1开团(待成团) 2购买成功  3订单失败
        private int LackNum;
        /**
         * EndTime is a long and is returned unchanged. Nothing here states or converts its unit,
         * so any countdown built on it must use the same unit the value was set in.
         */
        private long EndTime;
        private String UserIcon;

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String userIcon) {
            UserIcon = userIcon;
        }

        public int getIsJoin() {
            return IsJoin;
        }

        public void setIsJoin(int isJoin) {
            IsJoin = isJoin;
        }

        public int getGroupId() {
            return GroupId;
        }

        public void setGroupId(int groupId) {
            GroupId = groupId;
        }

        public int getOpenGroupId() {
            return OpenGroupId;
        }

        public void setOpenGroupId(int openGroupId) {
            OpenGroupId = openGroupId;
        }

        public int getGroupStatus() {
            return GroupStatus;
        }

        public void setGroupStatus(int groupStatus) {
            GroupStatus = groupStatus;
        }

        public int getLackNum() {
            return LackNum;
        }

        public void setLackNum(int lackNum) {
            LackNum = lackNum;
        }

        public long getEndTime() {
            return EndTime;
        }

        public void setEndTime(long endTime) {
            EndTime = endTime;
        }
    }
}
