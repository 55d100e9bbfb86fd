// Stand-in for Aliyun push's BasicCustomPushNotification (com.alibaba.sdk.android.push, not served): a
// notification style (status bar icon, remind type, whether shown while the app is in front, whether the
// server's options win).
package com.alibaba.sdk.android.push.notification;

public class BasicCustomPushNotification {
    private int statusBarDrawable;
    private int remindType;
    private boolean buildWhenAppInForeground;
    private boolean serverOptionFirst;

    public void setStatusBarDrawable(int statusBarDrawable) {
        this.statusBarDrawable = statusBarDrawable;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public boolean isBuildWhenAppInForeground() {
        return buildWhenAppInForeground;
    }

    public void setBuildWhenAppInForeground(boolean buildWhenAppInForeground) {
        this.buildWhenAppInForeground = buildWhenAppInForeground;
    }

    public boolean isServerOptionFirst() {
        return serverOptionFirst;
    }

    public void setServerOptionFirst(boolean serverOptionFirst) {
        this.serverOptionFirst = serverOptionFirst;
    }
}
