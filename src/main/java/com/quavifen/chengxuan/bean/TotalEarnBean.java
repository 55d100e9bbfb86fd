/*
 * Stores a total and a settled earnings amount as text; nothing relates the two or checks that the
 * settled part fits within the total.
 */
package com.quavifen.chengxuan.bean;

public class TotalEarnBean {
    private String totalEarn;
    private String settledEarn;

    public String getTotalEarn() {
        return totalEarn;
    }

    public void setTotalEarn(String totalEarn) {
        this.totalEarn = totalEarn;
    }

    public String getSettledEarn() {
        return settledEarn;
    }

    public void setSettledEarn(String settledEarn) {
        this.settledEarn = settledEarn;
    }
}
