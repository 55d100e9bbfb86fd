/*
 * One menu cell built in code from an int icon and a title, both fixed at construction;
 * MineMenuBean extends it.
 */
package com.quavifen.chengxuan.bean;

/**
 * 数据中心菜单
 */
public class DataCenterBean {

    private int icon;
    private String title;

    public DataCenterBean(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
