/*
 * Groups one user's registration record with its list of attached image records, both held in
 * static nested classes. The outer class and both nested classes implement Serializable, so the
 * whole object can go through Java serialization as long as the list given to setAttachData is
 * serializable too. No serialVersionUID is declared, so the runtime computes one from the class
 * shape, and changing the fields changes it, which stops data serialized earlier from reading
 * back. The accessors only store and return values; no field is validated, formatted or derived
 * from another.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;
import java.util.List;

public class UnionUserInfo implements Serializable {

    /**
     * Null until setUnionInfo runs; nothing creates a default UnionInfoBean.
     */
    private UnionInfoBean UnionInfo;
    /**
     * The list reference is kept as given, so edits to the caller's list after setAttachData show
     * up here, and serializing the outer object also writes this list.
     */
    private List<AttachDataBean> AttachData;

    public UnionInfoBean getUnionInfo() {
        return UnionInfo;
    }

    public void setUnionInfo(UnionInfoBean UnionInfo) {
        this.UnionInfo = UnionInfo;
    }

    /**
     * Returns the stored reference, so callers can change the attachment list in place.
     */
    public List<AttachDataBean> getAttachData() {
        return AttachData;
    }

    public void setAttachData(List<AttachDataBean> AttachData) {
        this.AttachData = AttachData;
    }

    /**
     * Static nested, so it can be created without an outer UnionUserInfo, and serializing it on
     * its own does not pull in an enclosing instance.
     */
    public static class UnionInfoBean implements Serializable {

        /**
         * Both ints read 0 until set, and 0 cannot be told apart from an unset value.
         */
        private int Id;
        private int UserId;
        private String AccesserRegId;
        private String RegMerType;
        private String Code;
        /**
         * The Legal-prefixed fields hold name, ID card number, card dates, sex, mobile and email,
         * each stored with no format checks.
         */
        private String LegalName;
        /**
         * LegalIdCardNo, LegalMobile and BankNo are Strings, so leading zeros and long digit runs
         * stay exactly as given, which an int or long would not preserve.
         */
        private String LegalIdCardNo;
        /**
         * Card dates are plain Strings; no parsing or ordering check ensures the begin date comes
         * before the deadline.
         */
        private String LegalCardBegindate;
        private String LegalCardDeadline;
        /**
         * An int code that defaults to 0; this class gives no meaning to its values.
         */
        private int LegalSex;
        private String LegalMobile;
        private String LegalEmail;
        private String ShopName;
        private String BankNo;
        /**
         * Bank location keeps IDs and names in separate fields (BankProvinceId beside
         * BankProvinceName, BankCityId beside BankCityName), and nothing keeps each ID matched to
         * its name.
         */
        private String BankProvinceId;
        private String BankCityId;
        private String BankBranchName;
        private String BankAcctName;
        /**
         * Shop location is split the same way, into ID fields here and name fields further down,
         * so updating an ID leaves the matching name unchanged.
         */
        private String ShopProvinceId;
        private String ShopCityId;
        private String ShopCountryId;
        private String ShopRoad;
        private String ShopHouseNo;
        private String ShopAddrExt;
        private String ShopLic;
        /**
         * License dates, like the card dates, are text with no check that the begin date precedes
         * the deadline.
         */
        private String LicenseBegindate;
        private String LicenseDeadline;
        /**
         * LicenseType and BankAcctType are int codes that default to 0; this class assigns no
         * meaning to their values.
         */
        private int LicenseType;
        /**
         * MccCode and MccName are set independently, and the name is not looked up from the code.
         */
        private String MccCode;
        private String RegisterAddress;
        private String ShopProvinceName;
        private String BankProvinceName;
        private String BankCityName;
        private String ShopCityName;
        private String ShopCountryName;
        private String MccName;
        private String ProductId;
        /**
         * AddTime and ApplyStatus are Strings; no status values or transitions are enforced here.
         */
        private String AddTime;
        private String ApplyStatus;
        /**
         * Kept apart from LegalMobile, and nothing copies one into the other.
         */
        private String AccountBindPhone;
        private String BankAcctNo;
        private int BankAcctType;

        public String getLegalCardBegindate() {
            return LegalCardBegindate;
        }

        public void setLegalCardBegindate(String legalCardBegindate) {
            LegalCardBegindate = legalCardBegindate;
        }

        public String getLicenseBegindate() {
            return LicenseBegindate;
        }

        public void setLicenseBegindate(String licenseBegindate) {
            LicenseBegindate = licenseBegindate;
        }

        public String getLicenseDeadline() {
            return LicenseDeadline;
        }

        public void setLicenseDeadline(String licenseDeadline) {
            LicenseDeadline = licenseDeadline;
        }

        public String getRegisterAddress() {
            return RegisterAddress;
        }

        public void setRegisterAddress(String registerAddress) {
            RegisterAddress = registerAddress;
        }

        public String getBankProvinceName() {
            return BankProvinceName;
        }

        public void setBankProvinceName(String bankProvinceName) {
            BankProvinceName = bankProvinceName;
        }

        public String getBankCityName() {
            return BankCityName;
        }

        public void setBankCityName(String bankCityName) {
            BankCityName = bankCityName;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getShopProvinceName() {
            return ShopProvinceName;
        }

        public void setShopProvinceName(String shopProvinceName) {
            ShopProvinceName = shopProvinceName;
        }

        public String getShopCityName() {
            return ShopCityName;
        }

        public void setShopCityName(String shopCityName) {
            ShopCityName = shopCityName;
        }

        public String getShopCountryName() {
            return ShopCountryName;
        }

        public void setShopCountryName(String shopCountryName) {
            ShopCountryName = shopCountryName;
        }

        public String getMccName() {
            return MccName;
        }

        public void setMccName(String mccName) {
            MccName = mccName;
        }

        public int getId() {
            return Id;
        }

        /**
         * The parameter shares the field's name, so this.Id is required; a bare Id = Id would
         * assign the parameter to itself and leave the field at 0.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getAccesserRegId() {
            return AccesserRegId;
        }

        /**
         * The same shadowing applies to every setter whose parameter keeps the field's capitalised
         * name, so each needs its this. prefix.
         */
        public void setAccesserRegId(String AccesserRegId) {
            this.AccesserRegId = AccesserRegId;
        }

        public String getRegMerType() {
            return RegMerType;
        }

        public void setRegMerType(String RegMerType) {
            this.RegMerType = RegMerType;
        }

        public String getLegalName() {
            return LegalName;
        }

        public void setLegalName(String LegalName) {
            this.LegalName = LegalName;
        }

        public String getLegalIdCardNo() {
            return LegalIdCardNo;
        }

        public void setLegalIdCardNo(String LegalIdCardNo) {
            this.LegalIdCardNo = LegalIdCardNo;
        }

        public String getLegalMobile() {
            return LegalMobile;
        }

        public void setLegalMobile(String LegalMobile) {
            this.LegalMobile = LegalMobile;
        }

        public String getLegalEmail() {
            return LegalEmail;
        }

        public void setLegalEmail(String LegalEmail) {
            this.LegalEmail = LegalEmail;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getBankNo() {
            return BankNo;
        }

        public void setBankNo(String BankNo) {
            this.BankNo = BankNo;
        }

        public String getBankProvinceId() {
            return BankProvinceId;
        }

        public void setBankProvinceId(String BankProvinceId) {
            this.BankProvinceId = BankProvinceId;
        }

        public String getBankCityId() {
            return BankCityId;
        }

        public void setBankCityId(String BankCityId) {
            this.BankCityId = BankCityId;
        }

        public String getBankBranchName() {
            return BankBranchName;
        }

        public void setBankBranchName(String BankBranchName) {
            this.BankBranchName = BankBranchName;
        }

        public String getBankAcctNo() {
            return BankAcctNo;
        }

        public void setBankAcctNo(String BankAcctNo) {
            this.BankAcctNo = BankAcctNo;
        }

        public String getBankAcctName() {
            return BankAcctName;
        }

        public void setBankAcctName(String BankAcctName) {
            this.BankAcctName = BankAcctName;
        }

        public String getShopProvinceId() {
            return ShopProvinceId;
        }

        public void setShopProvinceId(String ShopProvinceId) {
            this.ShopProvinceId = ShopProvinceId;
        }

        public String getShopCityId() {
            return ShopCityId;
        }

        public void setShopCityId(String ShopCityId) {
            this.ShopCityId = ShopCityId;
        }

        public String getShopCountryId() {
            return ShopCountryId;
        }

        public void setShopCountryId(String ShopCountryId) {
            this.ShopCountryId = ShopCountryId;
        }

        public String getShopRoad() {
            return ShopRoad;
        }

        public void setShopRoad(String ShopRoad) {
            this.ShopRoad = ShopRoad;
        }

        public String getShopHouseNo() {
            return ShopHouseNo;
        }

        public void setShopHouseNo(String ShopHouseNo) {
            this.ShopHouseNo = ShopHouseNo;
        }

        public String getShopAddrExt() {
            return ShopAddrExt;
        }

        public void setShopAddrExt(String ShopAddrExt) {
            this.ShopAddrExt = ShopAddrExt;
        }

        public String getShopLic() {
            return ShopLic;
        }

        public void setShopLic(String ShopLic) {
            this.ShopLic = ShopLic;
        }

        public int getLicenseType() {
            return LicenseType;
        }

        public void setLicenseType(int LicenseType) {
            this.LicenseType = LicenseType;
        }

        public int getBankAcctType() {
            return BankAcctType;
        }

        public void setBankAcctType(int BankAcctType) {
            this.BankAcctType = BankAcctType;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getApplyStatus() {
            return ApplyStatus;
        }

        public void setApplyStatus(String ApplyStatus) {
            this.ApplyStatus = ApplyStatus;
        }

        public String getAccountBindPhone() {
            return AccountBindPhone;
        }

        public void setAccountBindPhone(String AccountBindPhone) {
            this.AccountBindPhone = AccountBindPhone;
        }

        public String getMccCode() {
            return MccCode;
        }

        /**
         * Here the parameter name differs in case from the field, so the unqualified assignment
         * already targets the field.
         */
        public void setMccCode(String mccCode) {
            MccCode = mccCode;
        }

        public String getLegalCardDeadline() {
            return LegalCardDeadline;
        }

        public void setLegalCardDeadline(String legalCardDeadline) {
            LegalCardDeadline = legalCardDeadline;
        }

        public int getLegalSex() {
            return LegalSex;
        }

        public void setLegalSex(int legalSex) {
            LegalSex = legalSex;
        }
    }

    /**
     * Static nested record for one attached image; nothing checks that its UserId or
     * UnionPaySignId match the UnionInfoBean held beside it.
     */
    public static class AttachDataBean implements Serializable {

        /**
         * These ints default to 0, which cannot be told apart from an unset value.
         */
        private int Id;
        private int UserId;
        private int UnionPaySignId;
        private String ImgType;
        private String ImgName;
        /**
         * ImgPath and ImgUrl are stored independently, and neither is built from the other here.
         */
        private String ImgPath;
        /**
         * Text, so any size comparison needs parsing first.
         */
        private String ImgSize;
        private String AddTime;
        private String ImgUrl;

        public int getId() {
            return Id;
        }

        /**
         * As in UnionInfoBean, this. is needed because the parameter shadows the field.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getUnionPaySignId() {
            return UnionPaySignId;
        }

        public void setUnionPaySignId(int UnionPaySignId) {
            this.UnionPaySignId = UnionPaySignId;
        }

        public String getImgType() {
            return ImgType;
        }

        public void setImgType(String ImgType) {
            this.ImgType = ImgType;
        }

        public String getImgName() {
            return ImgName;
        }

        public void setImgName(String ImgName) {
            this.ImgName = ImgName;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getImgSize() {
            return ImgSize;
        }

        public void setImgSize(String ImgSize) {
            this.ImgSize = ImgSize;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        /**
         * The lower-case parameter means no this. is needed here, unlike the other setters in this
         * class.
         */
        public void setImgUrl(String imgUrl) {
            ImgUrl = imgUrl;
        }
    }
}
