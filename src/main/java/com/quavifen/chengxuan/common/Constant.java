package com.quavifen.chengxuan.common;

import android.text.TextUtils;

import com.quavifen.chengxuan.network.RetrofitHelper;

/**
 * Shared constants and URL helpers.
 */
public class Constant {

    /**
     * The shop's WeChat app id is not in the tree; the WeChat stand-in accepts any id.
     */
    public static final String WX_APP_ID = "wx-app-id";

    /**
     * A server image path made absolute against the shop's base URL; absolute URLs pass unchanged
     * and an empty path gives "".
     */
    public static String getImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String base = RetrofitHelper.getBaseUrl();
        return path.startsWith("/") ? base + path.substring(1) : base + path;
    }
}
