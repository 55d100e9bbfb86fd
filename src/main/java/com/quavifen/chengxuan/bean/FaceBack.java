/*
 * Holds a feedback text and an int status; the status reads 0 when never set, since int fields
 * start at zero.
 */
package com.quavifen.chengxuan.bean;

public class FaceBack {
    private int Status;
    private String FeedBack;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getFeedBack() {
        return FeedBack;
    }

    public void setFeedBack(String feedBack) {
        FeedBack = feedBack;
    }
}
