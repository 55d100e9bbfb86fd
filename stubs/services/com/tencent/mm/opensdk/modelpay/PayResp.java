// Stand-in for the WeChat open SDK's PayResp (com.tencent.mm.opensdk, not served): WeChat's answer to a
// PayReq (errCode 0 paid, -2 cancelled).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
    public String prepayId;

    @Override
    public int getType() {
        return ConstantsAPI.COMMAND_PAY_BY_WX;
    }
}
