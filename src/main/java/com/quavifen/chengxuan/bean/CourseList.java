/*
 * Holds one course list entry: an ID, title, image path, level, coupon name, price and whether it
 * was bought, each exposed through plain accessors.
 */
package com.quavifen.chengxuan.bean;

public class CourseList {

    private String FaqId;
    private String Title;
    private String ImgPath;
    private int Level;
    private String CouponName;
    private String Price;
    /**
     * A boolean, so its getter takes the isBuyed form and it reads false until setBuyed(true) is
     * called; Price stays a string and Level an int that defaults to 0.
     */
    private boolean Buyed;

    public String getFaqId() {
        return FaqId;
    }

    public void setFaqId(String faqId) {
        FaqId = faqId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public int getLevel() {
        return Level;
    }

    public void setLevel(int level) {
        Level = level;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public boolean isBuyed() {
        return Buyed;
    }

    public void setBuyed(boolean buyed) {
        Buyed = buyed;
    }
}
