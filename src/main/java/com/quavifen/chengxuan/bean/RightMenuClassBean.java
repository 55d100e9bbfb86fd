/*
 * Holds a category id and name plus a selection flag.
 */
package com.quavifen.chengxuan.bean;

public class RightMenuClassBean {



    /**
     * A public field with no accessor, read and written directly; it defaults to false.
     */
    public boolean isSelect;
    private int CategoryId;
    private String CategoryName;



    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
