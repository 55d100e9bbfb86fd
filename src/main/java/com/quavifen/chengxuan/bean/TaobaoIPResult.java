/*
 * Result of an IP lookup: a code, a city name and a city id, each with a setter so code can build
 * or adjust it.
 */
package com.quavifen.chengxuan.bean;

/**
 * IP 定位结果
 */
public class TaobaoIPResult {

    private int code;
    private String city;
    private String city_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
