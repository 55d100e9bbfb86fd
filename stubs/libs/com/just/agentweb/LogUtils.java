// Stand-in for AgentWeb 4.x's LogUtils (library not served): the static error log SettingNoticeUtils uses,
// written to android.util.Log.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
