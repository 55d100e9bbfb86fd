// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk, not served): WeChat's answer to a
// request, errCode one of ErrCode.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String transaction;

    /** One of ConstantsAPI.COMMAND_*. */
    public abstract int getType();
}
