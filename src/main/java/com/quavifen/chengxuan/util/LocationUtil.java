package com.quavifen.chengxuan.util;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One AMap location fix, reported as the area name (the city; the district when the city is
 * empty). The client stops after the first fix that carries a name.
 */
public class LocationUtil {
    private static LocationUtil instance;
    private Activity activity;
    private CallBack callBack;
    private AMapLocationClient locationClient;

    private LocationUtil() {
    }

    /**
     * The one instance; each call replaces the activity and the callback.
     */
    public static synchronized LocationUtil getInstance(Activity activity, CallBack callBack) {
        if (instance == null) {
            instance = new LocationUtil();
        }
        instance.activity = activity;
        instance.callBack = callBack;
        return instance;
    }

    /**
     * Starts locating; a fix still running from an earlier call is dropped first.
     */
    public void getLocation() {
        release();
        locationClient = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (activity == null || activity.isFinishing()) {
                    release();
                    activity = null;
                    callBack = null;
                    return;
                }
                if (location == null) {
                    return;
                }
                if (location.getErrorCode() != 0) {
                    LogUtil.e("location error " + location.getErrorCode());
                    return;
                }
                String areaName = TextUtils.isEmpty(location.getCity()) ? location.getDistrict() : location.getCity();
                if (TextUtils.isEmpty(areaName)) {
                    return;
                }
                release();
                CallBack done = callBack;
                activity = null;
                callBack = null;
                if (done != null) {
                    done.callBack(areaName);
                }
            }
        });
        locationClient.startLocation();
    }

    private void release() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public interface CallBack {
        void callBack(String areaName);
    }
}
