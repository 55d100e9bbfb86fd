/*
 * Gathers the values of one group-purchase confirmation in a single object: group and open-group
 * ids, product display data, address and contact fields, invoice and coupon ids, price strings, a
 * join indicator and a list of participant entries. Each getter returns the stored value and each
 * setter replaces it, with no checks and no derived values. Totals such as RealPrice are therefore
 * only what was set, not computed from ProPrice and Freight.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class GroupConfrimBean {

    /**
     * Id fields are ints, so an id that was never set reads as 0 rather than null.
     */
    private int GroupId;
    private int OpenGroupId;
    private String ProductImg;
    /**
     * All money values here (GroupPrice, Freight, ProPrice and RealPrice) are Strings. Parse them
     * before arithmetic, and expect a parse failure on null or malformed text.
     */
    private String GroupPrice;
    private String ProductName;
    private String Tag;
    private String Status;
    /**
     * Nothing ties LackNum to GroupNumber, and nothing checks that LackNum stays between 0 and
     * GroupNumber.
     */
    private int LackNum;
    private int GroupNumber;
    private String GiftName;
    private int AddressId;
    private String AddressName;
    private String ShipTo;
    private String ShipPhone;
    private int InvoiceId;
    private int CouponId;
    private String UserRemark;
    private String Freight;
    private String ProPrice;
    private String RealPrice;
    /**
     * Stored as an int rather than a boolean, so callers compare it against specific numbers; the
     * default is 0.
     */
    private int IsJoin;
    /**
     * The element type comes from GoGroupInfoBean, so a change to that class changes what this
     * list holds. The reference is stored as given, not copied.
     */
    private List<GoGroupInfoBean.OpenGroupItemDataBean> OpenGroupItemData;

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public int getOpenGroupId() {
        return OpenGroupId;
    }

    public void setOpenGroupId(int openGroupId) {
        OpenGroupId = openGroupId;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public void setProductImg(String productImg) {
        ProductImg = productImg;
    }

    public String getGroupPrice() {
        return GroupPrice;
    }

    public void setGroupPrice(String groupPrice) {
        GroupPrice = groupPrice;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getLackNum() {
        return LackNum;
    }

    public void setLackNum(int lackNum) {
        LackNum = lackNum;
    }

    public int getGroupNumber() {
        return GroupNumber;
    }

    public void setGroupNumber(int groupNumber) {
        GroupNumber = groupNumber;
    }

    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public String getAddressName() {
        return AddressName;
    }

    public void setAddressName(String addressName) {
        AddressName = addressName;
    }

    public String getShipTo() {
        return ShipTo;
    }

    public void setShipTo(String shipTo) {
        ShipTo = shipTo;
    }

    public String getShipPhone() {
        return ShipPhone;
    }

    public void setShipPhone(String shipPhone) {
        ShipPhone = shipPhone;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getUserRemark() {
        return UserRemark;
    }

    public void setUserRemark(String userRemark) {
        UserRemark = userRemark;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getProPrice() {
        return ProPrice;
    }

    public void setProPrice(String proPrice) {
        ProPrice = proPrice;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(String realPrice) {
        RealPrice = realPrice;
    }

    public int getIsJoin() {
        return IsJoin;
    }

    public void setIsJoin(int isJoin) {
        IsJoin = isJoin;
    }

    public List<GoGroupInfoBean.OpenGroupItemDataBean> getOpenGroupItemData() {
        return OpenGroupItemData;
    }

    public void setOpenGroupItemData(List<GoGroupInfoBean.OpenGroupItemDataBean> openGroupItemData) {
        OpenGroupItemData = openGroupItemData;
    }

    /**
     * Participant entry with a user id, icon text and an int leader indicator. It is a separate
     * type from GoGroupInfoBean.OpenGroupItemDataBean even though the names match, so the two are
     * not interchangeable.
     */
    public static class OpenGroupItemDataBean {
        private int UserId;
        private String UserIcon;
        private int IsLeader;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int userId) {
            UserId = userId;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String userIcon) {
            UserIcon = userIcon;
        }

        public int getIsLeader() {
            return IsLeader;
        }

        public void setIsLeader(int isLeader) {
            IsLeader = isLeader;
        }
    }

}
