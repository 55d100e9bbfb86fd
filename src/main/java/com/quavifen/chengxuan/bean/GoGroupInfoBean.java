/*
 * Describes a group-buy offer: group id, product image, name and price, a tag, an end time, a
 * lacking count, rule text, a join flag and the list of members, each with id, icon and leader
 * flag. Int fields read 0 and strings or the list null when never set. Setters take parameters
 * named like the fields, which is why they assign through this.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class GoGroupInfoBean {

    private int GroupId;
    private String ProductImg;
    private String GroupPrice;
    private String ProductName;
    private String Tag;
    /**
     * EndTime is a long, stored exactly as given; no unit or clock conversion happens here.
     */
    private long EndTime;
    private int LackNum;
    private String Rule;
    private int IsJoin;
    /**
     * Null until set; getOpenGroupItemData returns this same list, not a copy.
     */
    private List<OpenGroupItemDataBean> OpenGroupItemData;

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int GroupId) {
        this.GroupId = GroupId;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String ProductImg) {
        this.ProductImg = ProductImg;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String GroupPrice) {
        this.GroupPrice = GroupPrice;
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

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public int getLackNum() {
        return LackNum;
    }

    public void setLackNum(int LackNum) {
        this.LackNum = LackNum;
    }

    public String getRule() {
        return Rule;
    }

    public void setRule(String Rule) {
        this.Rule = Rule;
    }

    public int getIsJoin() {
        return IsJoin;
    }

    public void setIsJoin(int IsJoin) {
        this.IsJoin = IsJoin;
    }

    public List<OpenGroupItemDataBean> getOpenGroupItemData() {
        return OpenGroupItemData;
    }

    public void setOpenGroupItemData(List<OpenGroupItemDataBean> OpenGroupItemData) {
        this.OpenGroupItemData = OpenGroupItemData;
    }

    /**
     * Static, unlike the item classes in EarnBean and EarnDetailBean, so it can be created without
     * an enclosing GoGroupInfoBean.
     */
    public static class OpenGroupItemDataBean {

        private int UserId;
        private String UserIcon;
        private int IsLeader;

        /**
         * The only constructor takes all three values, so there is no no-argument constructor;
         * direct code must pass all three, and reflective creation through a no-argument
         * constructor fails.
         */
        public OpenGroupItemDataBean(int userId, String userIcon, int isLeader) {
            UserId = userId;
            UserIcon = userIcon;
            IsLeader = isLeader;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String UserIcon) {
            this.UserIcon = UserIcon;
        }

        public int getIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(int IsLeader) {
            this.IsLeader = IsLeader;
        }
    }
}
