package com.quavifen.chengxuan.common.pay;

/**
 * Entry point for payments: hands a built request to its SDK.
 */
public class PayAPI {

    private static final PayAPI INSTANCE = new PayAPI();

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    public void sendPayRequest(WeChatPayReq request) {
        request.send();
    }

    public void sendPayRequest(AliPayReq request) {
        request.send();
    }
}
