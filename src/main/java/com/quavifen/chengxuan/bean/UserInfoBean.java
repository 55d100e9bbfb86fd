/*
 * Plain data holder for one user record, with identity, contact, bank, Alipay, VIP and dealer
 * level, balance, commission and message values on one object. Every field is private, and its
 * public getter and setter read or assign it directly, with no validation, conversion or shared
 * state. A caller fills in whichever subset it has and leaves the rest at their defaults.
 */
package com.quavifen.chengxuan.bean;

/**
 * There is no explicit constructor, so instances come from the default no-argument one. Until a
 * setter runs, each String field is null and each int field is 0.
 */
public class UserInfoBean {

    private String UserId;
    private String UserIcon;
    private String UserName;
    private String RealName;
    /**
     * Sex is an int, so a value that was never set reads as 0 and cannot be told apart from a 0
     * that a caller stored on purpose.
     */
    private int Sex;
    private String Phone;
    private String Birthday;
    private String Email;
    private String AddTime;
    private String Status;
    private String RelationId;
    /**
     * IsActivation and the IsSupplier, IsDealer and IsStore flags below are ints, but IsRead is a
     * String. A flag check therefore differs by field: numeric comparison for these, text
     * comparison (with a null guard) for IsRead.
     */
    private int IsActivation;
    /**
     * Integral is a String, like AccountBalance, the growth values, the limits, the commissions
     * and Deposit. Any arithmetic or ordering on them needs parsing first, and the caller has to
     * handle a null or non-numeric value.
     */
    private String Integral;
    private int IsSupplier;
    private int IsDealer;
    private int IsStore;
    private String IDCardNum;
    private String AccountBalance;
    /**
     * VipLevel and DealerLevel are numeric, while LevelName is separate text. Nothing here keeps
     * the name in step when either level changes.
     */
    private int VipLevel;
    private String UserCode;
    private String UserIdCode;
    private String QrCode;
    private String WxCode;
    private String Remark;
    private String BankName;
    private String BankAccount;
    private String BankUserName;
    private String BankUserPhone;
    private String VipGrowthValue;
    private String DealerGrowthValue;
    private int DealerLevel;
    private String LevelName;
    /**
     * relationName starts in lowercase, unlike RelationId, yet its accessors are getRelationName
     * and setRelationName. The id and the name are set independently, so one can change without
     * the other.
     */
    private String relationName;
    private String AlipayUserName;
    private String AlipayAccount;
    /**
     * dealerlimit, viplimit and upDealerName are lowercase fields whose accessors capitalise only
     * the first letter, as in getDealerlimit. Renaming a field here does not rename its getter and
     * setter.
     */
    private String dealerlimit;
    private String viplimit;
    private String upDealerName;
    /**
     * UpDealerId is not linked to upDealerName. Setting one leaves the other as it was.
     */
    private String UpDealerId;
    private String AccountCommission;
    private String TotalCommission;
    private String IsRead;
    /**
     * The message fields (IsRead, MessageBody, MessageTitle, MessageId) sit on the same object as
     * the user data. An instance used for a message may leave every user field null or 0.
     */
    private String MessageBody;
    private String MessageTitle;
    private String MessageId;
    private String Deposit;

    public String getDeposit() {
        return Deposit;
    }

    /**
     * Setters like this one name the parameter in lowercase, so the bare name on the left already
     * means the field and no this. prefix is needed.
     */
    public void setDeposit(String deposit) {
        Deposit = deposit;
    }

    public String getMessageId() {
        return MessageId;
    }

    public void setMessageId(String messageId) {
        MessageId = messageId;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getMessageBody() {
        return MessageBody;
    }

    public void setMessageBody(String messageBody) {
        MessageBody = messageBody;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getTotalCommission() {
        return TotalCommission;
    }

    public void setTotalCommission(String totalCommission) {
        TotalCommission = totalCommission;
    }

    public String getAccountCommission() {
        return AccountCommission;
    }

    public void setAccountCommission(String accountCommission) {
        AccountCommission = accountCommission;
    }

    public String getUpDealerId() {
        return UpDealerId;
    }

    public void setUpDealerId(String upDealerId) {
        UpDealerId = upDealerId;
    }

    public String getUpDealerName() {
        return upDealerName;
    }

    public void setUpDealerName(String upDealerName) {
        this.upDealerName = upDealerName;
    }

    public String getViplimit() {
        return viplimit;
    }

    public void setViplimit(String viplimit) {
        this.viplimit = viplimit;
    }

    public String getDealerlimit() {
        return dealerlimit;
    }

    public void setDealerlimit(String dealerlimit) {
        this.dealerlimit = dealerlimit;
    }

    public int getIsStore() {
        return IsStore;
    }

    public void setIsStore(int isStore) {
        IsStore = isStore;
    }

    public String getIDCardNum() {
        return IDCardNum;
    }

    /**
     * Here the parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field. Without it the parameter would be assigned to itself and the
     * field would stay unchanged.
     */
    public void setIDCardNum(String IDCardNum) {
        this.IDCardNum = IDCardNum;
    }

    public String getAccountBalance() {
        return AccountBalance;
    }

    /**
     * This setter also shadows its field with the parameter name, so the same this. rule applies
     * as for setIDCardNum.
     */
    public void setAccountBalance(String AccountBalance) {
        this.AccountBalance = AccountBalance;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String UserIcon) {
        this.UserIcon = UserIcon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    /**
     * Returns whatever int was last set, with no range check, so values outside the expected codes
     * pass through unchanged.
     */
    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getRelationId() {
        return RelationId;
    }

    public void setRelationId(String RelationId) {
        this.RelationId = RelationId;
    }

    public int getIsActivation() {
        return IsActivation;
    }

    public void setIsActivation(int IsActivation) {
        this.IsActivation = IsActivation;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String Integral) {
        this.Integral = Integral;
    }

    public int getIsSupplier() {
        return IsSupplier;
    }

    public void setIsSupplier(int IsSupplier) {
        this.IsSupplier = IsSupplier;
    }

    public int getIsDealer() {
        return IsDealer;
    }

    public void setIsDealer(int IsDealer) {
        this.IsDealer = IsDealer;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public void setVipLevel(int VipLevel) {
        this.VipLevel = VipLevel;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }

    public String getUserIdCode() {
        return UserIdCode;
    }

    public void setUserIdCode(String userIdCode) {
        UserIdCode = userIdCode;
    }

    public String getQrCode() {
        return QrCode;
    }

    public void setQrCode(String qrCode) {
        QrCode = qrCode;
    }

    public String getWxCode() {
        return WxCode;
    }

    public void setWxCode(String wxCode) {
        WxCode = wxCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getBankUserName() {
        return BankUserName;
    }

    public void setBankUserName(String bankUserName) {
        BankUserName = bankUserName;
    }

    public String getBankUserPhone() {
        return BankUserPhone;
    }

    public void setBankUserPhone(String bankUserPhone) {
        BankUserPhone = bankUserPhone;
    }

    public String getVipGrowthValue() {
        return VipGrowthValue;
    }

    public void setVipGrowthValue(String vipGrowthValue) {
        VipGrowthValue = vipGrowthValue;
    }

    public String getDealerGrowthValue() {
        return DealerGrowthValue;
    }

    public void setDealerGrowthValue(String dealerGrowthValue) {
        DealerGrowthValue = dealerGrowthValue;
    }

    public int getDealerLevel() {
        return DealerLevel;
    }

    public void setDealerLevel(int dealerLevel) {
        DealerLevel = dealerLevel;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public String getAlipayUserName() {
        return AlipayUserName;
    }

    public void setAlipayUserName(String alipayUserName) {
        AlipayUserName = alipayUserName;
    }

    public String getAlipayAccount() {
        return AlipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        AlipayAccount = alipayAccount;
    }
}
