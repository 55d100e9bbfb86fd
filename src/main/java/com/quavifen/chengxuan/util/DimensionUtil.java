package com.quavifen.chengxuan.util;

import android.content.Context;
import android.content.res.Resources;

public class DimensionUtil {

    /**
     * Uses the system display density, so no context is needed.
     */
    public static int dp2pxInt(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
