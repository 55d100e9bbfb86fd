/*
 * One product category: id, name, icon and a list of banner images, each with a type, a relation
 * id and key words. isSelect is public and mutable, so a list screen can mark the chosen category
 * directly.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 商品分类
 */
public class ClassifyBean {

    private int Id;
    private String Name;
    private String Icon;
    private List<ImgBannerList> ImgList;
    /**
     * Has no getter; it is false until code sets it.
     */
    public boolean isSelect;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public String getIcon() {
        return Icon;
    }

    public List<ImgBannerList> getImgList() {
        return ImgList;
    }

    public static class ImgBannerList {

        private String ProductImg;
        private int Type;
        private int RelationId;
        private String KeyWords;

        public String getProductImg() {
            return ProductImg;
        }

        public int getType() {
            return Type;
        }

        public int getRelationId() {
            return RelationId;
        }

        public String getKeyWords() {
            return KeyWords;
        }
    }
}
