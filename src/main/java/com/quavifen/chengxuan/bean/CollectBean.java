/*
 * One favourite product: ids, name, image, tag, price text and sale count, plus a selected flag
 * that only app code sets.
 */
package com.quavifen.chengxuan.bean;

/**
 * 收藏
 */
public class CollectBean {

    private int Id;
    private int Pkid;
    private String ProductName;
    private String ProductImg;
    private String Tag;
    private String Price;
    private int SaleCount;
    /**
     * The only field with a setter, so a list can toggle it on each item; false by default.
     */
    private boolean selected;

    public int getId() {
        return Id;
    }

    public int getPkid() {
        return Pkid;
    }

    public String getProductName() {
        return ProductName;
    }

    public String getProductImg() {
        return ProductImg;
    }

    public String getTag() {
        return Tag;
    }

    public String getPrice() {
        return Price;
    }

    public int getSaleCount() {
        return SaleCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
