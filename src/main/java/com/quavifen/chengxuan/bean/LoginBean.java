/*
 * Holds UId, UserName and UserIcon as strings with plain accessors; all three are null until set.
 */
package com.quavifen.chengxuan.bean;

public class LoginBean {
    /**
     * UId is a String, not a number, so it compares with equals rather than ==.
     */
    private String UId;
    private String UserName;
    private String UserIcon;

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }
}
