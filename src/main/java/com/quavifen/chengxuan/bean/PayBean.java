/*
 * Payment parameters: appid, partnerid, prepayid, noncestr, timestamp, sign and packageX match the
 * fields of a WeChat pay request, while qrCode and data carry two further strings. All are
 * read-only.
 */
package com.quavifen.chengxuan.bean;

/**
 * 支付参数（微信 / 支付宝）
 */
public class PayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    /**
     * Named packageX because package is a Java keyword and cannot be a field name.
     */
    private String packageX;
    private String qrCode;
    private String data;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getData() {
        return data;
    }
}
