/*
 * Converts dp to whole pixels with the system density, rounding by adding 0.5.
 */
package com.quavifen.chengxuan.util;

import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
