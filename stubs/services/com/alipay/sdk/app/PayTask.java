// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served). No Alipay is reached: payV2 answers
// the order as not paid (resultStatus "6001", cancelled by the user). Only test code may call
// setAnswerPaid(true) to have it answer "9000" (paid) instead. Like the SDK call, it is meant to run off
// the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean answerPaid;

    public PayTask(Activity activity) {
    }

    /** Test code only: true makes every later payV2 answer paid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "支付成功");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
