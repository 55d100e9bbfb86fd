/*
 * Holds one search record: int record and user ids, a text description and a text add time, with
 * plain accessors.
 */
package com.quavifen.chengxuan.bean;

public class SearchRecordBean {


    private int RecordId;
    private int UId;
    private String Describe;
    private String AddTime;

    public int getRecordId() {
        return RecordId;
    }

    public void setRecordId(int recordId) {
        RecordId = recordId;
    }

    public int getUId() {
        return UId;
    }

    public void setUId(int UId) {
        // The this. prefix is needed because the parameter has the same name as the field; without
        // it the parameter would be assigned to itself.
        this.UId = UId;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }
}
