// Stand-in for the Meiqia SDK's MQManager (com.meiqia, not served). No Meiqia server is reached: the
// client info (name, avatar ...) is kept here, and the chat screen shows it; setClientInfo answers success
// later on the main thread.
package com.meiqia.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.meiqia.core.callback.OnClientInfoCallback;

import java.util.HashMap;
import java.util.Map;

public class MQManager {

    private static final MQManager INSTANCE = new MQManager();

    private final Map<String, String> clientInfo = new HashMap<>();

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    public void setClientInfo(Map<String, String> info, final OnClientInfoCallback callback) {
        if (info != null) {
            clientInfo.putAll(info);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    /** The kept client info (a copy). */
    public Map<String, String> getClientInfo() {
        return new HashMap<>(clientInfo);
    }
}
