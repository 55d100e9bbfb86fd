/*
 * Holds a single area code string, with no setter.
 */
package com.quavifen.chengxuan.bean;

/**
 * 区域编码
 */
public class AreaCodeBean {

    private String AreaCode;

    public String getAreaCode() {
        return AreaCode;
    }
}
