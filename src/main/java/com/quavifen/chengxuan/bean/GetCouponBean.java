/*
 * Describes one coupon: ids, type and name, validity dates or day count, claim condition,
 * threshold and discount, points cost, category, claim state and counts. Int fields read 0 and
 * string fields null when never set. It is Serializable because GoodsDetailsBean keeps a list of
 * these, and Java serialization of that bean fails unless every element can be serialized as well.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

public class GetCouponBean implements Serializable {
    //优惠券id
    private int CouponId;
    //优惠券类型
    private String CouponType;
    //优惠券类型名
    private String CouponTypeName;
    //优惠券名称
    private String CouponName;
    //有效期类型
    private String DateType;
    //开始时间
    private String StartTime;
    //结束时间
    private String EndTime;
    //有效天数
    private String CouponDay;
    //限领条件
    private int Condition;
    //满多少减
    private String FullPrice;
    //消耗积分
    private String NeedIntegral;
    //优惠内容
    private String CouponPrice;
    //分类标识
    private int ProductTypeId;
    //分类名
    private String ProductTypeName;
    private String Content;

    /**
     * IsReceive is an int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    public int getIsReceive() {
        return IsReceive;
    }

    public void setIsReceive(int isReceive) {
        IsReceive = isReceive;
    }

    //是否领取
    private int IsReceive;
    //可领数量
    private int MaxNumber;
    //已领张数
    private int UserCouponNum;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    /**
     * Id is separate from CouponId; the two are set independently and nothing here ties one to the
     * other.
     */
    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    //自带标识
    private int Id;


    public int getCouponId() {
        return CouponId;
    }

    public void setCouponId(int couponId) {
        CouponId = couponId;
    }

    public String getCouponType() {
        return CouponType;
    }

    public void setCouponType(String couponType) {
        CouponType = couponType;
    }

    public String getCouponTypeName() {
        return CouponTypeName;
    }

    public void setCouponTypeName(String couponTypeName) {
        CouponTypeName = couponTypeName;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getDateType() {
        return DateType;
    }

    public void setDateType(String dateType) {
        DateType = dateType;
    }

    public String getCouponDay() {
        return CouponDay;
    }

    public void setCouponDay(String couponDay) {
        CouponDay = couponDay;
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

    public int getCondition() {
        return Condition;
    }

    public void setCondition(int condition) {
        Condition = condition;
    }

    /**
     * FullPrice, NeedIntegral and CouponPrice are strings, so comparing amounts means parsing
     * first; compared as text, "10" sorts before "9".
     */
    public String getFullPrice() {
        return FullPrice;
    }

    public void setFullPrice(String fullPrice) {
        FullPrice = fullPrice;
    }

    public String getNeedIntegral() {
        return NeedIntegral;
    }

    public void setNeedIntegral(String needIntegral) {
        NeedIntegral = needIntegral;
    }

    public String getCouponPrice() {
        return CouponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        CouponPrice = couponPrice;
    }

    public int getProductTypeId() {
        return ProductTypeId;
    }

    public void setProductTypeId(int productTypeId) {
        ProductTypeId = productTypeId;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    /**
     * Level is an int here, while GoodsDetailsBean.CouponDataBean keeps Level as a String, so
     * values from the two cannot be compared without conversion.
     */
    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    /**
     * MaxNumber and UserCouponNum are plain ints with no link in this class; any difference
     * between them, such as 3 and 1 giving 2, is worked out by the caller.
     */
    public int getMaxNumber() {
        return MaxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        MaxNumber = maxNumber;
    }

    public int getUserCouponNum() {
        return UserCouponNum;
    }

    public void setUserCouponNum(int userCouponNum) {
        UserCouponNum = userCouponNum;
    }

    private int Level;


}
