/*
 * Read-only holder for one reminder reply: a remind text, three amounts kept as strings, and an
 * int flag.
 */
package com.quavifen.chengxuan.bean;

/**
 * 业绩提醒
 */
public class AchievementRemindBean {

    /**
     * An int, so an absent value reads as 0, not null.
     */
    private int IsShowTeamAch;
    private String TotalAch;
    private String Remind;
    private String MyAch;
    private String TeamAch;

    public int getIsShowTeamAch() {
        return IsShowTeamAch;
    }

    public String getTotalAch() {
        return TotalAch;
    }

    public String getRemind() {
        return Remind;
    }

    public String getMyAch() {
        return MyAch;
    }

    public String getTeamAch() {
        return TeamAch;
    }
}
