package com.quavifen.chengxuan.bean;

/**
 * 我的页菜单: an icon and a title, as in the data centre's grid.
 */
public class MineMenuBean extends DataCenterBean {

    public MineMenuBean(int icon, String title) {
        super(icon, title);
    }
}
