/*
 * Detail of one event or theme: name, cover image, time, description, read, like and comment
 * counts as strings, a like flag, and two lists, the products shown with it and the comments under
 * it.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 活动（主题）详情
 */
public class EventsBean {

    private String Name;
    private String FrontCoverImage;
    private String AddTime;
    private String Describe;
    /**
     * The three counts are strings, so any change, such as adding one after a like, needs parsing
     * and formatting back.
     */
    private String ReadNum;
    private String LikeNum;
    private String CommonNum;
    /**
     * An int flag with no setter, so a changed like state must be tracked outside this object.
     */
    private int IsLike;
    private List<ProductData> ProductData;
    /**
     * Shares its name with the nested CommentBean's own Comment field; both lists read as null
     * when never filled.
     */
    private List<CommentBean> Comment;

    public String getName() {
        return Name;
    }

    public String getFrontCoverImage() {
        return FrontCoverImage;
    }

    public String getAddTime() {
        return AddTime;
    }

    public String getDescribe() {
        return Describe;
    }

    public String getReadNum() {
        return ReadNum;
    }

    public String getLikeNum() {
        return LikeNum;
    }

    public String getCommonNum() {
        return CommonNum;
    }

    public int getIsLike() {
        return IsLike;
    }

    public List<ProductData> getProductData() {
        return ProductData;
    }

    public List<CommentBean> getComment() {
        return Comment;
    }

    /**
     * A product card: an int id, and name, image, sale price, cost price, tag and sale count as
     * strings.
     */
    public static class ProductData {

        private int ProductId;
        private String ProductName;
        private String ProductImg;
        private String SalePrice;
        private String CostPrice;
        private String Tag;
        private String SaleNum;

        public int getProductId() {
            return ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductImg() {
            return ProductImg;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public String getCostPrice() {
            return CostPrice;
        }

        public String getTag() {
            return Tag;
        }

        public String getSaleNum() {
            return SaleNum;
        }
    }

    /**
     * One comment: its text with the writer's name and icon.
     */
    public static class CommentBean {

        private String Comment;
        private String UserName;
        private String UserIcon;

        public String getComment() {
            return Comment;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserIcon() {
            return UserIcon;
        }
    }
}
