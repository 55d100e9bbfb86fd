/*
 * Holds a points balance together with the list of points records behind it. The balance is a
 * String while each record's amount is a double, and nothing here checks that the records add up
 * to the balance.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class IntegralDetailsBean {

    private String Integral;
    /**
     * The field has the same name as the inner type RecordData. Java keeps field names and type
     * names apart, so List<RecordData> still refers to the class.
     */
    private List<RecordData> RecordData;

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public List<RecordData> getRecordData() {
        return RecordData;
    }

    public void setRecordData(List<RecordData> recordData) {
        RecordData = recordData;
    }

    /**
     * A non-static inner class, so each RecordData needs an enclosing IntegralDetailsBean and is
     * created as outer.new RecordData().
     */
    public class RecordData {

        private int Id;
        private int UId;
        private String Describe;
        /**
         * A double, so decimal amounts such as 0.1 are stored in binary and can show rounding
         * error when summed.
         */
        private double Integral;
        private int IsDel;
        private String AddTime;
        private int IsReceive;
        private int RewardType;

        public int getIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(int isReceive) {
            IsReceive = isReceive;
        }

        public int getRewardType() {
            return RewardType;
        }

        public void setRewardType(int rewardType) {
            RewardType = rewardType;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public int getUId() {
            return UId;
        }

        public void setUId(int UId) {
            this.UId = UId;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public double getIntegral() {
            return Integral;
        }

        public void setIntegral(double integral) {
            Integral = integral;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int isDel) {
            IsDel = isDel;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }
    }
}
