/*
 * One day on the check-in calendar: a time text and whether it is selected, both fixed at
 * construction.
 */
package com.quavifen.chengxuan.bean;

/**
 * 签到日期
 */
public class CheckTimeBean {

    private String time;
    private boolean isSelect;

    public CheckTimeBean(String time, boolean isSelect) {
        this.time = time;
        this.isSelect = isSelect;
    }

    public String getTime() {
        return time;
    }

    public boolean getIsSelect() {
        return isSelect;
    }
}
