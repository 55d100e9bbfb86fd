// Stand-in for ChinaUMS UnifyPay's result listener (com.chinaums.pppay, vendor SDK, not served):
// resultCode "0000" is paid.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
