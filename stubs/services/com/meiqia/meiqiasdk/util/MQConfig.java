// Stand-in for the Meiqia SDK's MQConfig (com.meiqia, not served). No Meiqia server is reached: init takes
// any app key and answers, later on the main thread, with this install's client id (made once and kept in
// the app's preferences).
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnInitCallback;

import java.util.UUID;

public class MQConfig {

    public static void init(Context context, String appKey, final OnInitCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("meiqia_stand_in", Context.MODE_PRIVATE);
        String clientId = prefs.getString("client_id", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("client_id", clientId).apply();
        }
        final String id = clientId;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
        }
    }
}
