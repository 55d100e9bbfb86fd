// Stand-in for ChinaUMS UnifyPay's request (com.chinaums.pppay, vendor SDK, not served): the channel
// ("01" WeChat, "02" Alipay) and the server-made payment data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
