/*
 * Carries the result of a dealer application review. It holds the applicant's name, phone and
 * codes, image strings for the ID card front and back, the license and the authorization. It also
 * holds the creation and review times, the status and the feedback. Every field is a String with
 * its own getter and setter, so nothing is parsed or validated, and each value is null until set.
 */
package com.quavifen.chengxuan.bean;

public class DealerAuditResult {

    private String RealName;
    private String Phone;
    private String WxCode;
    private String UserCode;
    private String IDCardFront;
    private String IDCardBack;
    private String License;
    private String Authorization;
    private String CreateDate;
    /**
     * Free text; this class does not limit it to particular values or relate it to AuditTime or
     * FeedBack.
     */
    private String Status;
    private String AuditTime;
    private String FeedBack;

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getWxCode() {
        return WxCode;
    }

    public void setWxCode(String wxCode) {
        WxCode = wxCode;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getIDCardFront() {
        return IDCardFront;
    }

    /**
     * The parameter has the field's exact name, so the this qualifier is what makes the assignment
     * reach the field; the same holds for each setter from here through setAuditTime.
     */
    public void setIDCardFront(String IDCardFront) {
        this.IDCardFront = IDCardFront;
    }

    public String getIDCardBack() {
        return IDCardBack;
    }

    public void setIDCardBack(String IDCardBack) {
        this.IDCardBack = IDCardBack;
    }

    public String getLicense() {
        return License;
    }

    public void setLicense(String License) {
        this.License = License;
    }

    public String getAuthorization() {
        return Authorization;
    }

    public void setAuthorization(String Authorization) {
        this.Authorization = Authorization;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAuditTime() {
        return AuditTime;
    }

    public void setAuditTime(String AuditTime) {
        this.AuditTime = AuditTime;
    }

    public String getFeedBack() {
        return FeedBack;
    }

    public void setFeedBack(String feedBack) {
        FeedBack = feedBack;
    }
}
