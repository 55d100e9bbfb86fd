/*
 * Holds the detail of one product: names, images, video, prices including spike and per-level
 * prices, stock and purchase limits, points, commission, coupons, gifts, import notes and three
 * sku dimensions. Values are stored as given with no checks, so a missing int reads 0 and a
 * missing string, list or object null. Sku data sits in three parallel nested types, level prices
 * in the inner LevelPriceBean, and coupons reuse GetCouponBean.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are the nested coupon, gift, sku and level price classes. With no explicit
 * serialVersionUID the default one follows the class layout, so changing fields changes it.
 */
public class GoodsDetailsBean implements Serializable {
    /**
     * LevelPrice is the non-static inner LevelPriceBean, so each one keeps a hidden reference to a
     * GoodsDetailsBean, and serializing it writes that enclosing bean too.
     */
    private LevelPriceBean LevelPrice;

    /**
     * ProduceDate is plain text with no date parsing, so whatever format arrives is passed through
     * unchanged.
     */
    public String getProduceDate() {
        return ProduceDate;
    }

    public void setProduceDate(String produceDate) {
        ProduceDate = produceDate;
    }

    public String getShelfLife() {
        return ShelfLife;
    }

    public void setShelfLife(String shelfLife) {
        ShelfLife = shelfLife;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    /**
     * Duration and ShelfLife are two separate strings; nothing here keeps them in step.
     */
    private String Duration;										//保质期
    private String ShelfLife;
    private String ProduceDate;										//生产日期
    private String ProductVideo;									//商品视频地址
    private int SaleNum;											//销量
    /**
     * IsOpenLevePrice and UserLeve are ints, so a value that never arrives reads 0, the same as
     * the 0 code named in the comments beside them.
     */
    private int IsOpenLevePrice;									//是否开启等级售价  0没有    1有:'
    private int UserLeve;											//用户等级 0普通用户，1-1级，2-2级，3-3级'
    private String CostPrice;													//原价
    private int SpikeId;											//秒杀Id	'
    /**
     * EndTime is a long stored as given; no time zone or unit conversion is done here.
     */
    private long EndTime;												//活动结束时间	'
    private int SurplusNum;											//剩余库存	'
    /**
     * LiMitNum is a different field from LimitedNum below, with its own accessors; a mapper fills
     * each from its own key, and setting one leaves the other unchanged.
     */
    private int LiMitNum;											//限制数量	'
    private String SpikePrice;											//秒杀价

    private String Tag;												//标签
    private String SubTitle;                                        //副标题（手机详情加载）
    private String Img;                                             //商品主图	'
    private String Price;                                             //现价	'
    private String Describe;                                    //商品描述
    /**
     * CouponData holds GetCouponBean elements, which are Serializable, so the list can be written
     * along with this bean.
     */
    private List<GetCouponBean> CouponData;						//优惠券
    /**
     * Integra and Integral are distinct fields with distinct accessors, one letter apart; a mapper
     * matching names exactly sets only the one whose key matches.
     */
    private String Integra;                                      //最多可抵扣的积分'
    /**
     * HasSku is stored apart from skudata1 to skudata3, so nothing here keeps it consistent with
     * whether those objects are null.
     */
    private int HasSku;                                       //是否有sku属性	'
    private int IsKeep;                                       //收藏或关注	0未收藏，1已收藏	'
    private String GiftName;                                    //赠送积分名称
    /**
     * The three sku dimensions use three types of the same shape, so code that handles them needs
     * separate handling per dimension rather than one loop.
     */
    private Skudata1Bean skudata1;
    private Skudata2Bean skudata2;
    private Skudata3Bean skudata3;

    private String Integral;									//赠送积分'
    /**
     * IsAddCart and IsOverseas are strings, so test them by text, as "1".equals(getIsAddCart());
     * == would compare references.
     */
    private String IsAddCart;									//是否积分0不可操作1可操作	string	'
    private String ProductTypes;									//商品类型	string	'
    /**
     * IsApparel is an int, unlike the string flags around it, so it is compared numerically.
     */
    private int IsApparel;									//是否衣服0非衣服1衣服	int	'
    private String IsOverseas;
    private String ImportRemark;										//保税仓、第三方、国内备注
    private String ImportDuty;

    /**
     * StartNum starts at 1 and LimitedNum at 0 when the bean is built by its constructor; a setter
     * or mapper may overwrite both.
     */
    private int StartNum = 1;
    private int LimitedNum = 0;

    /**
     * TotalNum is an int, so an absent value reads 0 like every other int field here.
     */
    private int TotalNum;//是否无限库存

    public int getLimitedNum() {
        return LimitedNum;
    }

    public void setLimitedNum(int limitedNum) {
        LimitedNum = limitedNum;
    }

    /**
     * Commission, like Price and CostPrice, is a String, so adding amounts needs parsing, for
     * example "5.00" and "59.00" give 64.0 as doubles.
     */
    private String Commission;                                //佣金
    /**
     * ProductId reads 0 when never set; nothing here rejects 0 as an id.
     */
    private int ProductId;                                      //商品ID	int
    private String ProductName;                                 //商品名字	string	'
    /**
     * FullName is a separate string from ProductName and is not derived from it.
     */
    private String FullName;

    public String getProductVideo() {
        return ProductVideo;
    }

    public void setProductVideo(String productVideo) {
        ProductVideo = productVideo;
    }

    public int getSaleNum() {
        return SaleNum;
    }

    public void setSaleNum(int saleNum) {
        SaleNum = saleNum;
    }

    public int getUserLeve() {
        return UserLeve;
    }

    public void setUserLeve(int userLeve) {
        UserLeve = userLeve;
    }

    public String getCostPrice() {
        return CostPrice;
    }

    public void setCostPrice(String costPrice) {
        CostPrice = costPrice;
    }

    public int getIsOpenLevePrice() {
        return IsOpenLevePrice;
    }

    public void setIsOpenLevePrice(int isOpenLevePrice) {
        IsOpenLevePrice = isOpenLevePrice;
    }

    /**
     * Returns the stored object itself, not a copy; null until set.
     */
    public LevelPriceBean getLevelPrice() {
        return LevelPrice;
    }

    public void setLevelPrice(LevelPriceBean levelPrice) {
        LevelPrice = levelPrice;
    }

    public int getStartNum() {
        return StartNum;
    }

    public void setStartNum(int startNum) {
        StartNum = startNum;
    }

    public String getIsOverseas() {
        return IsOverseas;
    }

    public void setIsOverseas(String isOverseas) {
        IsOverseas = isOverseas;
    }

    public String getImportDuty() {
        return ImportDuty;
    }

    public void setImportDuty(String importDuty) {
        ImportDuty = importDuty;
    }

    public String getImportRemark() {
        return ImportRemark;
    }

    public void setImportRemark(String importRemark) {
        ImportRemark = importRemark;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public String getIsAddCart() {
        return IsAddCart;
    }

    public void setIsAddCart(String isAddCart) {
        IsAddCart = isAddCart;
    }

    public String getProductTypes() {
        return ProductTypes;
    }

    public void setProductTypes(String productTypes) {
        ProductTypes = productTypes;
    }

    public int getIsApparel() {
        return IsApparel;
    }

    public void setIsApparel(int isApparel) {
        IsApparel = isApparel;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String integral) {
        Integral = integral;
    }

    public int getSpikeId() {
        return SpikeId;
    }

    public void setSpikeId(int spikeId) {
        SpikeId = spikeId;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public int getSurplusNum() {
        return SurplusNum;
    }

    public void setSurplusNum(int surplusNum) {
        SurplusNum = surplusNum;
    }

    public int getLiMitNum() {
        return LiMitNum;
    }

    public void setLiMitNum(int liMitNum) {
        LiMitNum = liMitNum;
    }

    public String getSpikePrice() {
        return SpikePrice;
    }

    public void setSpikePrice(String spikePrice) {
        SpikePrice = spikePrice;
    }

    public String getCommission() {
        return Commission;
    }


    public void setCommission(String commission) {
        Commission = commission;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean; null until set.
     */
    public List<GiftDataBean> getGiftData() {
        return GiftData;
    }

    public void setGiftData(List<GiftDataBean> giftData) {
        GiftData = giftData;
    }

    private List<GiftDataBean> GiftData;

    public List<GetCouponBean> getCouponData() {
        return CouponData;
    }

    public void setCouponData(List<GetCouponBean> couponData) {
        CouponData = couponData;
    }

    public int getProductId() {
        return ProductId;
    }

    public void setProductId(int productId) {
        ProductId = productId;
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

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }


    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public int getHasSku() {
        return HasSku;
    }

    public void setHasSku(int hasSku) {
        HasSku = hasSku;
    }

    public int getIsKeep() {
        return IsKeep;
    }

    public void setIsKeep(int isKeep) {
        IsKeep = isKeep;
    }


    public String getGiftName() {
        return GiftName;
    }

    public void setGiftName(String giftName) {
        GiftName = giftName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getIntegra() {
        return Integra;
    }

    public void setIntegra(String integra) {
        Integra = integra;
    }

    /**
     * The sku getters return the stored objects, and each of the three can be null independently
     * of the others.
     */
    public Skudata1Bean getSkudata1() {
        return skudata1;
    }

    public void setSkudata1(Skudata1Bean skudata1) {
        this.skudata1 = skudata1;
    }


    public Skudata2Bean getSkudata2() {
        return skudata2;
    }

    public void setSkudata2(Skudata2Bean skudata2) {
        this.skudata2 = skudata2;
    }

    public Skudata3Bean getSkudata3() {
        return skudata3;
    }

    public void setSkudata3(Skudata3Bean skudata3) {
        this.skudata3 = skudata3;
    }

    /**
     * Keeps Price and OrderAmount as doubles and Level as a String, whereas GetCouponBean keeps
     * prices as strings and Level as an int, so values cannot move between the two types without
     * conversion.
     */
    public static class CouponDataBean implements Serializable {

        private int Id;
        private double Price;
        private double OrderAmount;
        private int IsReceive;
        private String CouponName;
        private String StartTime;
        private String EndTime;
        private String CategoryName;
        private String Level;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getOrderAmount() {
            return OrderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            OrderAmount = orderAmount;
        }

        public int getIsReceive() {
            return IsReceive;
        }

        public void setIsReceive(int isReceive) {
            IsReceive = isReceive;
        }

        public String getCouponName() {
            return CouponName;
        }

        public void setCouponName(String couponName) {
            CouponName = couponName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getLevel() {
            return Level;
        }

        public void setLevel(String level) {
            Level = level;
        }
    }

    public static class GiftDataBean implements Serializable {

        /**
         * Id is a String here, unlike the int ids of the coupon beans, so ids from the two cannot
         * be compared without conversion.
         */
        private String Id;
        private String ProductImg;
        private String ProductName;
        private String ProductPrice;
        /**
         * Type is an int, so a gift whose type never arrives reads 0.
         */
        private int Type;


        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public void setProductImg(String productImg) {
            ProductImg = productImg;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public String getProductPrice() {
            return ProductPrice;
        }

        public void setProductPrice(String productPrice) {
            ProductPrice = productPrice;
        }
    }

    /**
     * One sku dimension: sku1 names it and skuvaluedata1 lists its values as id and name pairs.
     */
    public static class Skudata1Bean implements Serializable {

        private String sku1;
        private List<Skuvaluedata1Bean> skuvaluedata1;

        public String getSku1() {
            return sku1;
        }

        public void setSku1(String sku1) {
            this.sku1 = sku1;
        }

        public List<Skuvaluedata1Bean> getSkuvaluedata1() {
            return skuvaluedata1;
        }

        public void setSkuvaluedata1(List<Skuvaluedata1Bean> skuvaluedata1) {
            this.skuvaluedata1 = skuvaluedata1;
        }

        /**
         * skuid1 is an int, so a missing id reads 0 and cannot be told from a real 0.
         */
        public static class Skuvaluedata1Bean implements Serializable {

            private int skuid1;
            private String skuname1;

            public int getSkuid1() {
                return skuid1;
            }

            public void setSkuid1(int skuid1) {
                this.skuid1 = skuid1;
            }

            public String getSkuname1() {
                return skuname1;
            }

            public void setSkuname1(String skuname1) {
                this.skuname1 = skuname1;
            }
        }
    }

    /**
     * Same shape as Skudata1Bean with the suffix 2; a change to one dimension's types has to be
     * repeated here and in Skudata3Bean to keep them alike.
     */
    public static class Skudata2Bean implements Serializable {

        private String sku2;
        private List<Skuvaluedata2Bean> skuvaluedata2;

        public String getSku2() {
            return sku2;
        }

        public void setSku2(String sku2) {
            this.sku2 = sku2;
        }

        public List<Skuvaluedata2Bean> getSkuvaluedata2() {
            return skuvaluedata2;
        }

        public void setSkuvaluedata2(List<Skuvaluedata2Bean> skuvaluedata2) {
            this.skuvaluedata2 = skuvaluedata2;
        }

        public static class Skuvaluedata2Bean implements Serializable {

            private int skuid2;
            private String skuname2;

            public int getSkuid2() {
                return skuid2;
            }

            public void setSkuid2(int skuid2) {
                this.skuid2 = skuid2;
            }

            public String getSkuname2() {
                return skuname2;
            }

            public void setSkuname2(String skuname2) {
                this.skuname2 = skuname2;
            }
        }
    }

    /**
     * Third dimension, shaped like the first two, with int value ids and string names.
     */
    public static class Skudata3Bean implements Serializable {

        private String sku3;
        private List<Skuvaluedata3Bean> skuvaluedata3;

        public String getSku3() {
            return sku3;
        }

        public void setSku3(String sku3) {
            this.sku3 = sku3;
        }

        public List<Skuvaluedata3Bean> getSkuvaluedata3() {
            return skuvaluedata3;
        }

        public void setSkuvaluedata3(List<Skuvaluedata3Bean> skuvaluedata3) {
            this.skuvaluedata3 = skuvaluedata3;
        }

        public static class Skuvaluedata3Bean implements Serializable {

            private int skuid3;
            private String skuname3;

            public int getSkuid3() {
                return skuid3;
            }

            public void setSkuid3(int skuid3) {
                this.skuid3 = skuid3;
            }

            public String getSkuname3() {
                return skuname3;
            }

            public void setSkuname3(String skuname3) {
                this.skuname3 = skuname3;
            }
        }
    }

    /**
     * A non-static inner class: it can only be created through a GoodsDetailsBean, as in goods.new
     * LevelPriceBean(), and serializing it also writes that enclosing bean.
     */
    public class LevelPriceBean implements Serializable {
        /**
         * Three fixed fields, one per level number 1 to 3, rather than a list; a lookup by level
         * number needs a switch, and any other number has no field.
         */
        private String Leve1Price;
        private String Leve2Price;
        private String Leve3Price;

        /**
         * Getters return the raw text; a level price that never arrived reads null, not "0".
         */
        public String getLeve1Price() {
            return Leve1Price;
        }

        public void setLeve1Price(String leve1Price) {
            Leve1Price = leve1Price;
        }

        public String getLeve2Price() {
            return Leve2Price;
        }

        public void setLeve2Price(String leve2Price) {
            Leve2Price = leve2Price;
        }

        public String getLeve3Price() {
            return Leve3Price;
        }

        public void setLeve3Price(String leve3Price) {
            Leve3Price = leve3Price;
        }
    }
}
