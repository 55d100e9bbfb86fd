/*
 * Holds five independent int payment flags with plain getters and setters; none is checked against
 * the others, so any combination can be set at once.
 */
package com.quavifen.chengxuan.bean;

public class PayRuleBean{

    /**
     * Each flag reads 0 until its setter runs, so an unset flag looks the same as one explicitly
     * set to 0.
     */
    private int IsBalancePay;
    private int IsCommissionPay;
    private int IsAliPay;
    private int IsUnionAliPay;
    private int IsUnionWxPay;

    public int getIsBalancePay() {
        return IsBalancePay;
    }

    public void setIsBalancePay(int isBalancePay) {
        IsBalancePay = isBalancePay;
    }

    public int getIsCommissionPay() {
        return IsCommissionPay;
    }

    public void setIsCommissionPay(int isCommissionPay) {
        IsCommissionPay = isCommissionPay;
    }

    public int getIsAliPay() {
        return IsAliPay;
    }

    public void setIsAliPay(int isAliPay) {
        IsAliPay = isAliPay;
    }

    public int getIsUnionAliPay() {
        return IsUnionAliPay;
    }

    public void setIsUnionAliPay(int isUnionAliPay) {
        IsUnionAliPay = isUnionAliPay;
    }

    public int getIsUnionWxPay() {
        return IsUnionWxPay;
    }

    public void setIsUnionWxPay(int isUnionWxPay) {
        IsUnionWxPay = isUnionWxPay;
    }
}
