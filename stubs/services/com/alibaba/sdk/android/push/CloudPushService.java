// Stand-in for Aliyun push's CloudPushService (com.alibaba.sdk.android.push, not served): registration
// (which gives this install's device id) and the notification settings SettingNoticeUtils makes.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.graphics.Bitmap;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    String getDeviceId();

    void setNotificationSoundFilePath(String path);

    void setNotificationLargeIcon(Bitmap icon);

    void setNotificationSmallIcon(int iconId);

    void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass);
}
