/*
 * One event or theme card on the home page: id, name, cover image, and read, like and comment
 * counts kept as strings; a subset of EventsBean's fields.
 */
package com.quavifen.chengxuan.bean;

/**
 * 首页活动（主题）
 */
public class MainActivityBean {

    private int Id;
    private String Name;
    private String FrontCoverImage;
    private String ReadNum;
    private String LikeNum;
    private String CommonNum;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getFrontCoverImage() {
        return FrontCoverImage;
    }

    public String getReadNum() {
        return ReadNum;
    }

    public String getLikeNum() {
        return LikeNum;
    }

    public String getCommonNum() {
        return CommonNum;
    }
}
