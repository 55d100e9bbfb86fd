// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk, not served). No WeChat app is
// reached. The IWXAPI it makes takes a payment or a share message and answers later on the main thread
// through the handler set with setEventHandler (the stand-in's hook, in place of the wxapi entry
// activities WeChat would start): a payment as not paid (PayResp errCode -2, cancelled), a share message as
// sent (errCode 0). Only test code may call setAnswerPaid(true) to have payments answer paid (errCode 0).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    private static volatile boolean answerPaid;
    private static IWXAPIEventHandler eventHandler;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return WXAPIFactory::send;
    }

    /** The app's listener for WeChat's answers (the stand-in's hook). */
    public static void setEventHandler(IWXAPIEventHandler handler) {
        eventHandler = handler;
    }

    /** Test code only: true makes every later payment answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    private static boolean send(BaseReq req) {
        final BaseResp resp;
        if (req instanceof PayReq) {
            PayResp payResp = new PayResp();
            payResp.prepayId = ((PayReq) req).prepayId;
            payResp.errCode = answerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            resp = payResp;
        } else if (req instanceof SendMessageToWX.Req && ((SendMessageToWX.Req) req).message != null) {
            resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        new Handler(Looper.getMainLooper()).post(() -> {
            IWXAPIEventHandler handler = eventHandler;
            if (handler != null) {
                handler.onResp(resp);
            }
        });
        return true;
    }
}
