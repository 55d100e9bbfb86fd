/*
 * Holds an earnings reply: a total plus a list of per-order entries, each with order id and
 * number, amount, time, user name and code, status and level. Every value is a String, so callers
 * parse numbers themselves, and a key that never arrives leaves null.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class EarnBean {
    /**
     * total is kept as given; nothing here checks it against the sum of the Money values in the
     * list.
     */
    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<EarnList> getList() {
        return list;
    }

    public void setList(List<EarnList> list) {
        this.list = list;
    }

    private List<EarnList> list;

    /**
     * A non-static inner class, so each EarnList holds a hidden reference to an EarnBean, and
     * plain Java code must create it as earnBean.new EarnList().
     */
    public class EarnList {
        /**
         * The capitalised field names differ from the property names the accessors imply, such as
         * orderId, so a mapper that reads fields and one that reads accessors see different keys.
         */
        private String OrderId;
        private String OrderNo;
        private String Money;
        private String AddTime;
        private String UserName;
        private String UserIdCode;
        private String SetStatus;
        private String DealerLevel;

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String orderId) {
            OrderId = orderId;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }

        public String getSetStatus() {
            return SetStatus;
        }

        public void setSetStatus(String setStatus) {
            SetStatus = setStatus;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getDealerLevel() {
            return DealerLevel;
        }

        public void setDealerLevel(String dealerLevel) {
            DealerLevel = dealerLevel;
        }

        public String getUserIdCode() {
            return UserIdCode;
        }

        public void setUserIdCode(String userIdCode) {
            UserIdCode = userIdCode;
        }
    }


}
