package com.quavifen.chengxuan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavifen.chengxuan.App;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the app's one preferences file, through the application context. Lists are
 * stored as Gson JSON text.
 */
public class SharedPreUtil {
    private static final String FILE_NAME = "chengxuan_config";

    private static SharedPreferences getSp() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    /**
     * The logged-in user's id, stored under "uid"; "" when nobody is logged in.
     */
    public static String getUid() {
        return getString("uid", "");
    }

    /**
     * A null list removes the key.
     */
    public static <T> void setDataList(String key, List<T> list) {
        if (list == null) {
            getSp().edit().remove(key).apply();
            return;
        }
        saveString(key, new Gson().toJson(list));
    }

    /**
     * Returns an empty list when nothing is stored under the key.
     */
    public static <T> List<T> getDataList(String key, Class<T> cls) {
        String json = getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<T>() : list;
    }
}
