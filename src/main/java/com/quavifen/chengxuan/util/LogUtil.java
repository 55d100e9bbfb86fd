/*
 * Wraps android.util.Log; String.valueOf makes a null message log as the text "null". showParam
 * builds its whole text first and writes it as one debug entry.
 */
package com.quavifen.chengxuan.util;

import android.util.Log;

import java.util.Map;

/**
 * Logcat shortcuts. The one-argument forms log under the default tag.
 */
public class LogUtil {
    private static final String TAG = "chengxuan";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs request parameters as "key=value" lines.
     */
    public static void showParam(Map<?, ?> params) {
        if (params == null) return;
        StringBuilder builder = new StringBuilder("params:");
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            // Each entry goes on its own line in the map's iteration order, e.g. {a=1, b=2} logs
            // "params:\na=1\nb=2".
            builder.append("\n").append(entry.getKey()).append("=").append(entry.getValue());
        }
        Log.d(TAG, builder.toString());
    }
}
