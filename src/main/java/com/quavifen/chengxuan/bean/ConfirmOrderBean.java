/*
 * Gathers what an order confirmation holds: the ship-to fields, a group of price strings, coupon
 * and invoice choices, Cross name and ID card fields, and lists of products, gifts and coupons.
 * The outer class and its two nested classes only store and return values. No price is summed or
 * checked here, so each amount keeps the string it was set to. Int IDs and flags default to 0, and
 * String and List fields to null, until set.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class ConfirmOrderBean {

    private String AddressName;
    private String ShipTo;
    private String ShipPhone;
    private String GiftName;
    /**
     * CouponPrice is a string and CouponId an int, set separately, so nothing ensures the price
     * belongs to the chosen coupon.
     */
    private String CouponPrice;
    private int CouponId;
    /**
     * FreightPrice, RealPrice, ProPrice, FullPrice and IntePrice are all strings. RealPrice is
     * stored as given, not computed from the others, so changing one price leaves the rest
     * untouched.
     */
    private String FreightPrice;
    private String RealPrice;
    private String ProPrice;
    private String FullPrice;
    private String IntePrice;
    /**
     * An int ID that reads 0 when no invoice was set, stored apart from the InvoiceTitle string.
     */
    private int InvoiceId;
    private String InvoiceTitle;
    /**
     * Integral is text while IsInte is an int flag; this class does not define what the flag's
     * values mean.
     */
    private String Integral;
    private int IsInte;
    /**
     * IsCross is an int flag. The four Cross string fields below are stored whatever its value, so
     * they can hold data even when the flag is 0.
     */
    private int IsCross;
    private String CrossUserName;
    private String CrossIDCardNo;
    private String CrossIDCardFrontImg;
    private String CrossIDCardBackImg;
    /**
     * IsDealer and AddressId are ints that default to 0.
     */
    private int IsDealer;
    private int AddressId;
    private List<ProductDataBean> ProductData;
    private List<GiftDataBean> GiftData;
    /**
     * Holds GetCouponBean entries; as with the other lists, the setter takes in the same list
     * object that the getter hands out.
     */
    private List<GetCouponBean> CouponData;

    public List<GetCouponBean> getCouponData() {
        return CouponData;
    }

    public void setCouponData(List<GetCouponBean> couponData) {
        CouponData = couponData;
    }

    public String getProPrice() {
        return ProPrice;
    }

    public void setProPrice(String proPrice) {
        ProPrice = proPrice;
    }

    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCouponPrice() {
        return CouponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        CouponPrice = couponPrice;
    }

    public int getInvoiceId() {
        return InvoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        InvoiceId = invoiceId;
    }

    public String getInvoiceTitle() {
        return InvoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        InvoiceTitle = invoiceTitle;
    }

    public String getFullPrice() {
        return FullPrice;
    }

    public void setFullPrice(String fullPrice) {
        FullPrice = fullPrice;
    }

    public String getIntePrice() {
        return IntePrice;
    }

    public void setIntePrice(String intePrice) {
        IntePrice = intePrice;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public int getIsInte() {
        return IsInte;
    }

    public void setIsInte(int isInte) {
        IsInte = isInte;
    }

    public String getFreightPrice() {
        return FreightPrice;
    }

    public void setFreightPrice(String freightPrice) {
        FreightPrice = freightPrice;
    }

    public String getRealPrice() {
        return RealPrice;
    }

    public void setRealPrice(String realPrice) {
        RealPrice = realPrice;
    }

    public int getIsDealer() {
        return IsDealer;
    }

    public void setIsDealer(int isDealer) {
        IsDealer = isDealer;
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

    public int getIsCross() {
        return IsCross;
    }

    public void setIsCross(int isCross) {
        IsCross = isCross;
    }

    public String getCrossUserName() {
        return CrossUserName;
    }

    public void setCrossUserName(String crossUserName) {
        CrossUserName = crossUserName;
    }

    public String getCrossIDCardNo() {
        return CrossIDCardNo;
    }

    public void setCrossIDCardNo(String crossIDCardNo) {
        CrossIDCardNo = crossIDCardNo;
    }

    public String getCrossIDCardFrontImg() {
        return CrossIDCardFrontImg;
    }

    public void setCrossIDCardFrontImg(String crossIDCardFrontImg) {
        CrossIDCardFrontImg = crossIDCardFrontImg;
    }

    public String getCrossIDCardBackImg() {
        return CrossIDCardBackImg;
    }

    public void setCrossIDCardBackImg(String crossIDCardBackImg) {
        CrossIDCardBackImg = crossIDCardBackImg;
    }

    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    /**
     * The parameter shadows the field, so this.ProductData is needed; a bare ProductData =
     * ProductData would assign the parameter to itself and leave the field null.
     */
    public void setProductData(List<ProductDataBean> ProductData) {
        this.ProductData = ProductData;
    }

    public List<GiftDataBean> getGiftData() {
        return GiftData;
    }

    public void setGiftData(List<GiftDataBean> GiftData) {
        this.GiftData = GiftData;
    }



    /**
     * A static nested class describing one product line in the order.
     */
    public static class ProductDataBean {

        private String ProductId;
        private String ProductName;
        private String ProductImg;
        /**
         * An int flag whose values this class does not interpret.
         */
        private int IsJoinCloud;
        private String ProductPrice;
        /**
         * Quantity as an int with no lower bound; Number times ProductPrice is not worked out
         * here, and ProductPrice stays a string.
         */
        private int Number;
        /**
         * Lowercase like addYcNum below, while most fields are capitalized; getUnitFreight and
         * setUnitFreight refer to this exact field.
         */
        private String unitFreight;
        private String SkuName;
        private String ProductItemId;
        /**
         * SpikeId defaults to 0 when unset. FullOfferMoney and ProductIntegral are strings kept
         * alongside it, with no link between them.
         */
        private int SpikeId;
        private String FullOfferMoney;
        private int addYcNum;
        private String ProductIntegral;

        public String getProductIntegral() {
            return ProductIntegral;
        }

        public void setProductIntegral(String productIntegral) {
            ProductIntegral = productIntegral;
        }

        public int getAddYcNum() {
            return addYcNum;
        }

        public void setAddYcNum(int addYcNum) {
            this.addYcNum = addYcNum;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public int getIsJoinCloud() {
            return IsJoinCloud;
        }

        public void setIsJoinCloud(int IsJoinCloud) {
            this.IsJoinCloud = IsJoinCloud;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String ProductPrice) {
            this.ProductPrice = ProductPrice;
        }

        public String getFullOfferMoney() {
            return FullOfferMoney;
        }

        public void setFullOfferMoney(String fullOfferMoney) {
            FullOfferMoney = fullOfferMoney;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getProductItemId() {
            return ProductItemId;
        }

        public void setProductItemId(String ProductItemId) {
            this.ProductItemId = ProductItemId;
        }

        public int getSpikeId() {
            return SpikeId;
        }

        public void setSpikeId(int SpikeId) {
            this.SpikeId = SpikeId;
        }

        public String getUnitFreight() {
            return unitFreight;
        }

        public void setUnitFreight(String unitFreight) {
            this.unitFreight = unitFreight;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String SkuName) {
            this.SkuName = SkuName;
        }
    }

    /**
     * One gift option; besides the gift data it carries its own selection state.
     */
    public static class GiftDataBean {
        /**
         * The only field here with an explicit initializer. It starts false for every new
         * GiftDataBean, changes only through setSelected and is independent of the other gift
         * fields.
         */
        private boolean isSelected = false;

        /**
         * Follows the JavaBeans boolean pattern of isX and setX, so the property reads as selected
         * rather than isSelected.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private int Id;
        private String ProductName;
        private String ProductImg;
        private String ProductPrice;
        /**
         * An int whose values this class does not interpret, 0 by default.
         */
        private int Type;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String ProductImg) {
            this.ProductImg = ProductImg;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }
    }
}
