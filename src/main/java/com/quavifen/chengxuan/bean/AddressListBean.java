/*
 * One saved delivery address: names and numeric ids for province, city and area, a detailed street
 * line and a default flag. It is Serializable, so it can be passed whole between screens as an
 * Intent extra.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class AddressListBean implements Serializable {

    /**
     * Numeric id of this address, separate from the three region ids below.
     */
    private int AddressId;
    private String UserName;
    private String UserPhone;
    private String Province;
    private String City;
    private String Area;
    private int ProvinceId;
    private int CityId;
    private int AreaId;
    private String DetailedAddress;
    /**
     * An int flag, not a boolean; getIsDefault returns it unchanged, and 0 when never filled.
     */
    private int IsDefault;

    public int getAddressId() {
        return AddressId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public String getProvince() {
        return Province;
    }

    public String getCity() {
        return City;
    }

    public String getArea() {
        return Area;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public String getDetailedAddress() {
        return DetailedAddress;
    }

    public int getIsDefault() {
        return IsDefault;
    }
}
