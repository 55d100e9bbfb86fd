// Stand-in for Aliyun push's AdvancedCustomPushNotification (com.alibaba.sdk.android.push, not served): a
// notification style drawn from the app's own layout (layout, icon, title and content view ids).
package com.alibaba.sdk.android.push.notification;

public class AdvancedCustomPushNotification extends BasicCustomPushNotification {
    private final int layoutId;
    private final int iconViewId;
    private final int titleViewId;
    private final int contentViewId;

    public AdvancedCustomPushNotification(int layoutId, int iconViewId, int titleViewId, int contentViewId) {
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.contentViewId = contentViewId;
    }
}
