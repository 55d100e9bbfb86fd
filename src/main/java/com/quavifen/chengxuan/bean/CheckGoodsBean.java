/*
 * One check-in reward record: ids for the record, the sign type and the reward, a receive flag,
 * and description, image and time texts.
 */
package com.quavifen.chengxuan.bean;

/**
 * 签到奖励记录
 */
public class CheckGoodsBean {

    private int Id;
    private int SignType;
    private int RewardId;
    /**
     * An int flag, read as 0 when never filled.
     */
    private int IsReceive;
    private String Describe;
    private String Img;
    private String AddTime;

    public int getId() {
        return Id;
    }

    public int getSignType() {
        return SignType;
    }

    public int getRewardId() {
        return RewardId;
    }

    public int getIsReceive() {
        return IsReceive;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getImg() {
        return Img;
    }

    public String getAddTime() {
        return AddTime;
    }
}
