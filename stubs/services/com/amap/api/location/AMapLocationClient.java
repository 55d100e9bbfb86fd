// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location; the served jars need a
// key, a device and AMap's servers). Once started it reports a fix on the main thread right away and then
// every interval until stopped. The fix comes from the setting amap.location (a system property
// "lat,lng[,city[,district[,address]]]"), else from Android's LocationManager (the newest last known fix of
// its providers; GPS only in Device_Sensors mode). When an address is wanted, parts the setting did not
// give come from Android's Geocoder. Without a fix the error code is 13, without the location permission
// 12.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Runs fixes on a main-thread Handler: startLocation posts the locate task, which works out one
 * fix, passes it to the listener and posts itself again after the option's interval while started;
 * stopLocation and onDestroy remove the pending task.
 */
public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            AMapLocation location = locateOnce();
            if (listener != null) {
                listener.onLocationChanged(location);
            }
            if (started) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(locate);
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locateOnce() {
        String setting = System.getProperty("amap.location");
        AMapLocation result;
        if (!TextUtils.isEmpty(setting)) {
            String[] parts = setting.split(",", -1);
            result = new AMapLocation("setting");
            try {
                result.setLatitude(Double.parseDouble(parts[0].trim()));
                result.setLongitude(Double.parseDouble(parts[1].trim()));
            } catch (RuntimeException e) {
                return error(13, "amap.location 设置无效: " + setting);
            }
            result.setTime(System.currentTimeMillis());
            result.locationType = 1;
            result.city = part(parts, 2);
            result.district = part(parts, 3);
            result.address = part(parts, 4);
        } else {
            Location last;
            try {
                last = lastKnownLocation();
            } catch (SecurityException e) {
                return error(12, "缺少定位权限");
            }
            if (last == null) {
                return error(13, "定位失败，没有可用的定位结果");
            }
            result = new AMapLocation(last.getProvider());
            result.set(last);
            result.locationType = LocationManager.GPS_PROVIDER.equals(last.getProvider()) ? 1 : 4;
        }
        if (option.needAddress) {
            addAddress(result);
        }
        return result;
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        // Only Device_Sensors narrows the providers, so Battery_Saving asks every provider, GPS
        // included, unlike AMap, where that mode uses network positioning only.
        List<String> providers = option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                ? Collections.singletonList(LocationManager.GPS_PROVIDER) : manager.getAllProviders();
        Location newest = null;
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    @SuppressWarnings("deprecation")
    private void addAddress(AMapLocation location) {
        if (!Geocoder.isPresent()) {
            return;
        }
        List<Address> found;
        try {
            found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException | IllegalArgumentException e) {
            return;
        }
        if (found == null || found.isEmpty()) {
            return;
        }
        Address a = found.get(0);
        location.country = orElse(location.country, a.getCountryName());
        location.province = orElse(location.province, a.getAdminArea());
        location.city = orElse(location.city, a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
        location.district = orElse(location.district, a.getSubLocality());
        location.street = orElse(location.street, a.getThoroughfare());
        location.streetNum = orElse(location.streetNum, a.getSubThoroughfare());
        location.aoiName = orElse(location.aoiName, a.getFeatureName());
        location.address = orElse(location.address, a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.errorCode = code;
        location.errorInfo = info;
        return location;
    }

    private static String part(String[] parts, int index) {
        return parts.length > index ? parts[index].trim() : "";
    }

    private static String orElse(String value, String other) {
        return TextUtils.isEmpty(value) && other != null ? other : value;
    }
}
