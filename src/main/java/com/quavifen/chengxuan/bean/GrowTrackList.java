/*
 * Holds one entry of a growth-value history: id, owner id, description, growth value, time added
 * and deletion indicator. Every field, including the ids and the value, is a String, so numeric
 * use needs parsing. For example, Integer.parseInt("5") gives 5, while a null or non-numeric value
 * makes it throw.
 */
package com.quavifen.chengxuan.bean;

public class GrowTrackList {
    private String Id;
    private String UId;
    private String Describe;
    private String GrowthValue;
    private String AddTime;
    private String IsDel;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUId() {
        return UId;
    }

    public void setUId(String UId) {
        this.UId = UId;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getGrowthValue() {
        return GrowthValue;
    }

    public void setGrowthValue(String growthValue) {
        GrowthValue = growthValue;
    }

    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
