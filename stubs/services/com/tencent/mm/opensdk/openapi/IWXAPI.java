// Stand-in for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk, not served): hands a request to
// WeChat; true when it was handed over.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean sendReq(BaseReq req);
}
