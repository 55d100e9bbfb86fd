/*
 * Carries one URL with a getter but no setter, so nothing here sets Url.
 */
package com.quavifen.chengxuan.bean;

/**
 * 签约地址
 */
public class SignBean {

    private String Url;

    public String getUrl() {
        return Url;
    }
}
