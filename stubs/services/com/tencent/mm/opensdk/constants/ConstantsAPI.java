// Stand-in for the WeChat open SDK's ConstantsAPI (com.tencent.mm.opensdk, not served): the types of the
// requests and answers the app sends and hears.
package com.tencent.mm.opensdk.constants;

public final class ConstantsAPI {
    public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
    public static final int COMMAND_PAY_BY_WX = 5;

    private ConstantsAPI() {
    }
}
