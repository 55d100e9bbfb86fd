/*
 * Holds one entry of DealerBean's list: icon, name, AddTime, UserIdCode, address, level name and
 * VipLevel, each kept in a field with a plain getter and setter.
 */
package com.quavifen.chengxuan.bean;

public class DealerList {

    private String UserIcon;
    private String UserName;
    private String AddTime;
    private String UserIdCode;
    private String Address;
    private String LevelName;
    /**
     * An int that defaults to 0, while LevelName is a separate string; nothing here derives one
     * from the other, so each must be set on its own to keep them consistent.
     */
    private int VipLevel;

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int vipLevel) {
        VipLevel = vipLevel;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUserIdCode() {
        return UserIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        UserIdCode = userIdCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }
}
