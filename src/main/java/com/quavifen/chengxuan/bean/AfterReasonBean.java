/*
 * One after-sale reason choice: a display name and the value that stands for it.
 */
package com.quavifen.chengxuan.bean;

/**
 * 售后原因
 */
public class AfterReasonBean {

    private String ItemName;
    private String ItemValue;

    public String getItemName() {
        return ItemName;
    }

    public String getItemValue() {
        return ItemValue;
    }
}
