/*
 * Builds one route URI per map app and hands it to start, which fires an ACTION_VIEW intent pinned
 * to that app's package; callers can use the have* checks to pick an app and fall back to
 * openBrowserMap. Coordinates go into the URI as given, while names and the package name pass
 * through encode. A missing handler ends in a toast rather than an exception.
 */
package com.quavifen.chengxuan.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Route planning in an installed map app (Amap, Baidu, Tencent) or, without one, on Amap's web
 * page. Coordinates are GCJ-02 latitude/longitude texts as AMap gives them.
 */
public class MapNavigationUtil {
    private static final String PACKAGE_GAODE = "com.autonavi.minimap";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    private static final String PACKAGE_TENCENT = "com.tencent.map";

    public static boolean haveGaodeMap(Context context) {
        return isInstalled(context, PACKAGE_GAODE);
    }

    public static boolean haveBaiduMap(Context context) {
        return isInstalled(context, PACKAGE_BAIDU);
    }

    public static boolean haveTencentMap(Context context) {
        return isInstalled(context, PACKAGE_TENCENT);
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent; flags 0 ask for no
     * extra details.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Amap route from the start (slat, slng, sAddress) to the destination, by car.
     */
    public static void openGaodeMap(Context context, String slat, String slng, String sAddress, String dlat, String dlng, String dAddress) {
        // Latitude and longitude go into separate slat/slon and dlat/dlon fields here, latitude
        // first.
        String uri = "amapuri://route/plan/?sourceApplication=" + encode(context.getPackageName())
                + "&slat=" + slat + "&slon=" + slng + "&sname=" + encode(sAddress)
                + "&dlat=" + dlat + "&dlon=" + dlng + "&dname=" + encode(dAddress)
                + "&dev=0&t=0";
        start(context, uri, PACKAGE_GAODE);
    }

    /**
     * Baidu route from the current position to the destination, by car.
     */
    public static void openBaiduMap(Context context, String dlat, String dlng, String dAddress) {
        // The latlng: value takes latitude first and the name after a pipe; coord_type=gcj02 tells
        // the app the numbers are GCJ-02, as AMap gives them.
        String uri = "baidumap://map/direction?destination=latlng:" + dlat + "," + dlng + "|name:" + encode(dAddress)
                + "&coord_type=gcj02&mode=driving&src=" + encode(context.getPackageName());
        start(context, uri, PACKAGE_BAIDU);
    }

    /**
     * Tencent route from the current position to the destination, by car.
     */
    public static void openTentcentMap(Context context, String dlat, String dlng, String dAddress) {
        // The start is the device's current position (fromcoord=CurrentLocation), so only
        // destination coordinates are passed.
        String uri = "qqmap://map/routeplan?type=drive&from=" + encode("我的位置") + "&fromcoord=CurrentLocation"
                + "&to=" + encode(dAddress) + "&tocoord=" + dlat + "," + dlng
                + "&referer=" + encode(context.getPackageName());
        start(context, uri, PACKAGE_TENCENT);
    }

    /**
     * Amap's route web page in the browser.
     */
    public static void openBrowserMap(Context context, String slat, String slng, String sAddress, String dlat, String dlng, String dAddress) {
        // The web page wants longitude before latitude, the reverse of the app URIs, e.g. lat
        // "39.9", lng "116.4" gives from=116.4,39.9,name.
        String uri = "https://uri.amap.com/navigation?from=" + slng + "," + slat + "," + encode(sAddress)
                + "&to=" + dlng + "," + dlat + "," + encode(dAddress)
                + "&mode=car&policy=1&src=" + encode(context.getPackageName()) + "&coordinate=gaode&callnative=0";
        // No package, so the system can pick any app that handles the https link.
        start(context, uri, null);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (packageName != null) {
            // Pinning the package keeps the link from opening in another app that claims the same
            // scheme.
            intent.setPackage(packageName);
        }
        // NEW_TASK lets a context that is not an activity, such as the application context, start
        // the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed activity handles the URI.
            ToastUtil.showShort(context, "无法打开地图");
        }
    }

    private static String encode(String text) {
        // A null name becomes "", giving e.g. "sname=" instead of "sname=null"; Uri.encode
        // percent-escapes the rest.
        return text == null ? "" : Uri.encode(text);
    }
}
