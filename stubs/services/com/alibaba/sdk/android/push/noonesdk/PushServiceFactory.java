// Stand-in for Aliyun push's PushServiceFactory (com.alibaba.sdk.android.push, not served). No push server
// is reached and no message arrives. register answers success later on the main thread; the device id is
// made on this device once (a random id) and kept in the app's preferences. The notification settings
// are kept.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * Hands out one shared push service object; init only stores the application context, and until
 * init or register supplies one, getDeviceId gives null.
 */
public class PushServiceFactory {

    private static final LocalPushService SERVICE = new LocalPushService();

    public static void init(Context context) {
        SERVICE.context = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static class LocalPushService implements CloudPushService {
        Context context;
        String soundFilePath;
        Bitmap largeIcon;
        int smallIcon;
        Class<? extends AliyunMessageIntentService> pushIntentService;

        @Override
        public void register(Context context, final CommonCallback callback) {
            if (this.context == null) {
                this.context = context.getApplicationContext();
            }
            getDeviceId();
            if (callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("success"));
            }
        }

        @Override
        public String getDeviceId() {
            if (context == null) {
                return null;
            }
            SharedPreferences prefs = context.getSharedPreferences("alicloud_push_stand_in", Context.MODE_PRIVATE);
            String deviceId = prefs.getString("device_id", null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", deviceId).apply();
            }
            return deviceId;
        }

        @Override
        public void setNotificationSoundFilePath(String path) {
            soundFilePath = path;
        }

        @Override
        public void setNotificationLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        @Override
        public void setNotificationSmallIcon(int iconId) {
            smallIcon = iconId;
        }

        @Override
        public void setPushIntentService(Class<? extends AliyunMessageIntentService> serviceClass) {
            pushIntentService = serviceClass;
        }
    }
}
