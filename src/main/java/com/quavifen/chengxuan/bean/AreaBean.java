/*
 * One region built in code from an id, a display value and a parent id.
 */
package com.quavifen.chengxuan.bean;

/**
 * 区域
 */
public class AreaBean {

    private String id;
    private String value;
    /**
     * Stored by the constructor, but no getter reads it back.
     */
    private String pid;

    public AreaBean(String id, String value, String pid) {
        this.id = id;
        this.value = value;
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
