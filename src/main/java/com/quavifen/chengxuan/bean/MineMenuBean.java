package com.quavifen.chengxuan.bean;

/**
 * 我的页菜单
 */
public class MineMenuBean {

    private int icon;
    private String title;

    public MineMenuBean(int icon, String title) {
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
