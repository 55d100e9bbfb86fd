/*
 * The two methods differ only in duration, LENGTH_SHORT or LENGTH_LONG; each call builds and shows
 * a new Toast.
 */
package com.quavifen.chengxuan.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast shortcuts. Nothing is shown without a context.
 */
public class ToastUtil {

    public static void showShort(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        if (context == null) return;
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
