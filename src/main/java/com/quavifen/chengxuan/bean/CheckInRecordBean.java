package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 签到记录
 * One month of check-ins (GetSignRecord with year and month): IsSign 1 when today is already
 * signed, SignNum the days signed in a row, SignDays the days of the month that are signed.
 */
public class CheckInRecordBean {

    private int IsSign;
    private int SignNum;
    private List<Integer> SignDays;

    public int getIsSign() {
        return IsSign;
    }

    public void setIsSign(int isSign) {
        IsSign = isSign;
    }

    public int getSignNum() {
        return SignNum;
    }

    public void setSignNum(int signNum) {
        SignNum = signNum;
    }

    public List<Integer> getSignDays() {
        return SignDays;
    }

    public void setSignDays(List<Integer> signDays) {
        SignDays = signDays;
    }
}
