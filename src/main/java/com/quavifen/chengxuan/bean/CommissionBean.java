/*
 * Carries a commission summary: a total string and a list of commission records, each made of
 * string fields with plain getters and setters. Nothing is parsed here, so Money and total stay as
 * the text they were set to, and nothing recomputes total from the list.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class CommissionBean {

    private String total;
    private List<CommissionList> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<CommissionList> getList() {
        return list;
    }

    public void setList(List<CommissionList> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each CommissionList instance holds a reference to an enclosing
     * CommissionBean; outside code can create one only through an existing bean, as in bean.new
     * CommissionList().
     */
    public class CommissionList {

        private String Type;
        private String Money;
        private String SetStatus;
        private String AddTime;
        private String UserName;
        private String DealerLevel;
        private String UserIdCode;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getMoney() {
            return Money;
        }

        public void setMoney(String Money) {
            this.Money = Money;
        }

        public String getSetStatus() {
            return SetStatus;
        }

        public void setSetStatus(String SetStatus) {
            this.SetStatus = SetStatus;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getDealerLevel() {
            return DealerLevel;
        }

        public void setDealerLevel(String DealerLevel) {
            this.DealerLevel = DealerLevel;
        }

        public String getUserIdCode() {
            return UserIdCode;
        }

        public void setUserIdCode(String UserIdCode) {
            this.UserIdCode = UserIdCode;
        }
    }
}
