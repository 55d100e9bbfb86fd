// Stand-in for ChinaUMS UnifyPay's plugin (com.chinaums.pppay, vendor SDK, not served). No payment app
// is reached: each request is answered later on the main thread, to the listener set by then, as not
// paid ("1000", cancelled by the user). Only test code may call setAnswerPaid(true) to have it answer
// "0000" (paid) instead.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    private static final UnifyPayPlugin INSTANCE = new UnifyPayPlugin();
    private static volatile boolean answerPaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    public static UnifyPayPlugin getInstance(Context context) {
        return INSTANCE;
    }

    /** Test code only: true makes every later request answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        final boolean paid = answerPaid;
        mainHandler.post(() -> {
            if (listener != null) {
                if (paid) {
                    listener.onResult("0000", "支付成功");
                } else {
                    listener.onResult("1000", "用户取消支付");
                }
            }
        });
    }
}
