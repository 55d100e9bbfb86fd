/*
 * Holds the check-in rule text as one read-only string.
 */
package com.quavifen.chengxuan.bean;

/**
 * 签到规则
 */
public class CheckInRulesBean {

    private String Description;

    public String getDescription() {
        return Description;
    }
}
