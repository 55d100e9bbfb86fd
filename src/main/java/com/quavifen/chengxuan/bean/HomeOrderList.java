/*
 * Holds one display entry that pairs a content text with a user icon text, each set and read as
 * given.
 */
package com.quavifen.chengxuan.bean;

public class HomeOrderList {
    private String Content;
    private String UserIcon;

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
