/*
 * The Builder fills in the prepay fields from the server's order, and PayAPI calls send. send
 * stores the request in the static pending slot and hands a PayReq to WeChat. WeChat's answer
 * comes back later through the static onResp, which clears the slot and calls the listener chosen
 * by errCode. Only one request waits at a time: a newer send replaces pending, so an answer is
 * always delivered to the request sent last.
 */
package com.quavifen.chengxuan.common.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * A WeChat payment of a server-made prepay order. WeChat answers later through its response
 * (errCode 0 paid, -2 cancelled, other failed), which is handed to {@link #onResp(int)}; if
 * WeChat cannot be opened the listener hears a failure at once.
 */
public class WeChatPayReq {

    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;

    /** The request waiting for WeChat's answer. */
    private static WeChatPayReq pending;

    private Activity activity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String packageValue;
    private OnWeChatPayListener listener;

    public void setOnWeChatPayListener(OnWeChatPayListener listener) {
        this.listener = listener;
    }

    void send() {
        // The API object is created with this request's appId, not with Constant.WX_APP_ID.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = packageValue;
        req.sign = sign;
        // pending is set before sendReq, so the request is already waiting when WeChat answers.
        pending = this;
        // When the request cannot be sent, nothing will answer it, so the slot is cleared. Failure
        // is then reported with code -1, which is neither 0 nor -2 and so reaches onPayFailure.
        // The report is posted to the main looper, so the listener hears it after send returns and
        // on the same thread as onResp.
        if (!api.sendReq(req)) {
            pending = null;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(-1);
                }
            });
        }
    }

    /**
     * WeChat's answer to the pending payment, from whoever receives its response (the wxapi entry
     * activity). Call on the main thread.
     */
    public static void onResp(int errCode) {
        // The slot is read and cleared before delivering, so a second response for the same
        // payment finds no pending request and is ignored.
        WeChatPayReq request = pending;
        pending = null;
        if (request != null) {
            request.deliver(errCode);
        }
    }

    /**
     * Without a listener the answer is dropped silently.
     */
    private void deliver(int errCode) {
        if (listener == null) {
            return;
        }
        if (errCode == ERR_OK) {
            listener.onPaySuccess(errCode);
        } else if (errCode == ERR_USER_CANCEL) {
            listener.onPayCancel(errCode);
        } else {
            listener.onPayFailure(errCode);
        }
    }

    public static class Builder {
        /**
         * create returns this same instance each time, so setters called after create still change
         * the request.
         */
        private final WeChatPayReq request = new WeChatPayReq();

        public Builder with(Activity activity) {
            request.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            request.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            request.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            request.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            request.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            request.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            request.sign = sign;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            request.packageValue = packageValue;
            return this;
        }

        public WeChatPayReq create() {
            return request;
        }
    }

    public interface OnWeChatPayListener {
        void onPaySuccess(int status);

        void onPayCancel(int status);

        void onPayFailure(int status);
    }
}
