/*
 * The payment flow starts with the Builder, which fills in the activity and signed order string.
 * PayAPI then calls send. Each send starts its own thread, runs the blocking PayTask.payV2 there
 * and reads resultStatus and memo from the result map. It then posts the listener call to the main
 * looper. The listener field is read only when that post runs, so a listener set after send still
 * hears the result.
 */
package com.quavifen.chengxuan.common.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * An Alipay payment of a server-signed order string. The SDK call blocks, so it runs on its own
 * thread; the listener hears the result on the main thread: resultStatus 9000 is paid, 6001 is
 * cancelled by the user, anything else failed.
 */
public class AliPayReq {

    private static final String STATUS_PAID = "9000";
    private static final String STATUS_CANCELLED = "6001";

    private Activity activity;
    private String signedOrderInfo;
    private OnAliPayListener listener;

    public void setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
    }

    /**
     * A null result map gives a null status and memo, which matches neither constant and so lands
     * in onPayFailure.
     */
    void send() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The second argument asks the SDK to show its own loading indicator while paying.
                Map<String, String> result = new PayTask(activity).payV2(signedOrderInfo, true);
                final String status = result == null ? null : result.get("resultStatus");
                final String info = result == null ? null : result.get("memo");
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Without a listener the result is dropped silently.
                        if (listener == null) {
                            return;
                        }
                        if (STATUS_PAID.equals(status)) {
                            listener.onPaySuccess(info);
                        } else if (STATUS_CANCELLED.equals(status)) {
                            listener.onPayCancel(info);
                        } else {
                            listener.onPayFailure(info);
                        }
                    }
                });
            }
        }).start();
    }

    public static class Builder {
        /**
         * The Builder fills a single instance, and create returns that same object each time, so
         * later setter calls still change a request already created.
         */
        private final AliPayReq request = new AliPayReq();

        public Builder with(Activity activity) {
            request.activity = activity;
            return this;
        }

        public Builder setSignedAliPayOrderInfo(String signedOrderInfo) {
            request.signedOrderInfo = signedOrderInfo;
            return this;
        }

        public AliPayReq create() {
            return request;
        }
    }

    public interface OnAliPayListener {
        void onPaySuccess(String info);

        void onPayCancel(String info);

        void onPayFailure(String info);
    }
}
