/*
 * Member level detail: an int level, with the growth value and total spending kept as strings.
 */
package com.quavifen.chengxuan.bean;

/**
 * 会员等级详情
 */
public class UserLevelDetail {

    private int Level;
    private String GrowthValue;
    private String UserMonetaryTotal;

    public int getLevel() {
        return Level;
    }

    public String getGrowthValue() {
        return GrowthValue;
    }

    public String getUserMonetaryTotal() {
        return UserMonetaryTotal;
    }
}
