/*
 * Wraps a total and a list of per-member achievement rows, each row carrying an icon, name, ID
 * code, level, order date and achievement value as Strings. The total is stored on its own and
 * nothing here derives it from the rows, so the two can disagree when set independently.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class TeamAchievementBean {
    private String total;
    private List<TeamAchievement> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<TeamAchievement> getList() {
        return list;
    }

    /**
     * Keeps the passed list itself, not a copy; a null list makes getList return null.
     */
    public void setList(List<TeamAchievement> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so instances need an enclosing TeamAchievementBean, e.g. bean.new
     * TeamAchievement().
     */
    public class TeamAchievement{
        private String UserIcon;
        private String UserName;
        private String UserIdCode;
        private String DealerLevel;
        private String OrderDate;
        /**
         * Text, not a number, so it must be parsed before being summed against total.
         */
        private String Achievement;

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String userIcon) {
            UserIcon = userIcon;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserIdCode() {
            return UserIdCode;
        }

        public void setUserIdCode(String userIdCode) {
            UserIdCode = userIdCode;
        }

        public String getDealerLevel() {
            return DealerLevel;
        }

        public void setDealerLevel(String dealerLevel) {
            DealerLevel = dealerLevel;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String orderDate) {
            OrderDate = orderDate;
        }

        public String getAchievement() {
            return Achievement;
        }

        public void setAchievement(String achievement) {
            Achievement = achievement;
        }
    }

}
