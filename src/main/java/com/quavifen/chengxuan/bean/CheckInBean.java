/*
 * Result of one check-in: the sign id, a reward type, an int reward and a reward text.
 */
package com.quavifen.chengxuan.bean;

/**
 * 签到结果
 */
public class CheckInBean {

    private int SignId;
    private int RewardType;
    /**
     * An int amount, not a string like the prices in other holders.
     */
    private int Reward;
    private String RewardInfo;

    public int getSignId() {
        return SignId;
    }

    public int getRewardType() {
        return RewardType;
    }

    public int getReward() {
        return Reward;
    }

    public String getRewardInfo() {
        return RewardInfo;
    }
}
