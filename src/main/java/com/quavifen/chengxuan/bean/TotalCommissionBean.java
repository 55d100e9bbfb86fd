/*
 * Carries two commission amounts as Strings, with accessor pairs only.
 */
package com.quavifen.chengxuan.bean;

public class TotalCommissionBean {

    private String TotalCommission;
    private String AccountCommission;

    public String getTotalCommission() {
        return TotalCommission;
    }

    /**
     * The parameter shadows the field of the same name, so the this. qualifier is what makes the
     * assignment reach the field.
     */
    public void setTotalCommission(String TotalCommission) {
        this.TotalCommission = TotalCommission;
    }

    public String getAccountCommission() {
        return AccountCommission;
    }

    public void setAccountCommission(String AccountCommission) {
        this.AccountCommission = AccountCommission;
    }
}
