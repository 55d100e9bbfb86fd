/*
 * Groups a list of DealerList entries with three strings, subordinate, level and screenlevel,
 * which are stored and returned unchanged.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class DealerBean {

    private String subordinate;
    private String level;
    private String screenlevel;
    /**
     * Stays null until setList is called, and getList returns the same list object that was passed
     * in.
     */
    private List<DealerList> list;

    public String getSubordinate() {
        return subordinate;
    }

    public void setSubordinate(String subordinate) {
        this.subordinate = subordinate;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getScreenlevel() {
        return screenlevel;
    }

    public void setScreenlevel(String screenlevel) {
        this.screenlevel = screenlevel;
    }

    public List<DealerList> getList() {
        return list;
    }

    public void setList(List<DealerList> list) {
        this.list = list;
    }
}
