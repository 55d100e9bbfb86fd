/*
 * Holds one store's audit submission and result: image path, name, phone, type, license, region
 * ids, address, coordinates, creation date, status and audit time. Every field is a String with a
 * plain accessor and no parsing or checks, so unset fields read as null.
 */
package com.quavifen.chengxuan.bean;

public class StoreAuditResult {

    private String ImgPath;
    private String StoreName;
    private String StorePhone;
    private String Type;
    private String License;
    /**
     * Province, city and area ids are text, so numeric comparisons need parsing first.
     */
    private String ProvinceId;
    private String CityId;
    private String AreaId;
    private String DetailedAddress;
    /**
     * Lng and Lat are text; Double.parseDouble turns them into numbers but throws
     * NullPointerException on an unset value and NumberFormatException on non-numeric text.
     */
    private String Lng;
    private String Lat;
    private String CreateDate;
    /**
     * Status is text, so checks against the listed codes use equals, e.g. "2".equals(getStatus()),
     * which also handles a null status without throwing.
     */
    private String Status;//状态 1审核中 2审核通过 3未通过
    private String AuditTime;
    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getStorePhone() {
        return StorePhone;
    }

    public void setStorePhone(String storePhone) {
        StorePhone = storePhone;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String license) {
        License = license;
    }

    public String getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }

    public String getCityId() {
        return CityId;
    }

    public void setCityId(String cityId) {
        CityId = cityId;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getDetailedAddress() {
        return DetailedAddress;
    }

    public void setDetailedAddress(String detailedAddress) {
        DetailedAddress = detailedAddress;
    }

    public String getLng() {
        return Lng;
    }

    public void setLng(String lng) {
        Lng = lng;
    }

    public String getLat() {
        return Lat;
    }

    public void setLat(String lat) {
        Lat = lat;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String auditTime) {
        AuditTime = auditTime;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
