/*
 * Holds a review summary: a count, a praise string and a list of reviews, each with its own list
 * of images and list of replies. Values only go in through the setters and come out through the
 * getters, and no method computes or checks anything. Each String and List field stays null, and
 * each int 0, until something sets it.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class CommentBean {

    private int AssessNum;
    private String Praise;
    /**
     * setCommentData stores this list reference and getCommentData returns the same one, so adding
     * to the returned list changes this bean; nothing ties its size to AssessNum.
     */
    private List<CommentDataBean> CommentData;

    public int getAssessNum() {
        return AssessNum;
    }

    /**
     * The parameter has the field's name, so this.AssessNum is needed; without the qualifier the
     * parameter would be assigned to itself and the field would stay 0.
     */
    public void setAssessNum(int AssessNum) {
        this.AssessNum = AssessNum;
    }

    public String getPraise() {
        return Praise;
    }

    public void setPraise(String Praise) {
        this.Praise = Praise;
    }

    public List<CommentDataBean> getCommentData() {
        return CommentData;
    }

    public void setCommentData(List<CommentDataBean> CommentData) {
        this.CommentData = CommentData;
    }

    /**
     * One review entry; it is static, so it can be created without an enclosing CommentBean.
     */
    public static class CommentDataBean {

        private String UserIcon;
        private String UserName;
        private String CommentTime;
        private String CommentContent;
        /**
         * Star score kept as an int with no range check; the setter keeps whatever it is given,
         * and the field is 0 when unset.
         */
        private int CommentStar;
        private String SkuName;
        private String DateStr;

        public String getDateStr() {
            return DateStr;
        }

        public void setDateStr(String dateStr) {
            DateStr = dateStr;
        }

        public String getSkuName() {
            return SkuName;
        }

        public void setSkuName(String skuName) {
            SkuName = skuName;
        }

        /**
         * These two lists are named in lowercase, unlike the other fields; the accessors below use
         * these exact fields, and both lists are null when not set.
         */
        private List<ImgDataBean> imgData;
        private List<ReplyData> replyData;

        public List<ReplyData> getReplyData() {
            return replyData;
        }

        public void setReplyData(List<ReplyData> replyData) {
            this.replyData = replyData;
        }

        public String getUserIcon() {
            return UserIcon;
        }

        public void setUserIcon(String UserIcon) {
            this.UserIcon = UserIcon;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public void setCommentTime(String CommentTime) {
            this.CommentTime = CommentTime;
        }

        public String getCommentContent() {
            return CommentContent;
        }

        public void setCommentContent(String CommentContent) {
            this.CommentContent = CommentContent;
        }

        public int getCommentStar() {
            return CommentStar;
        }

        public void setCommentStar(int CommentStar) {
            this.CommentStar = CommentStar;
        }


        public List<ImgDataBean> getImgData() {
            return imgData;
        }

        public void setImgData(List<ImgDataBean> imgData) {
            this.imgData = imgData;
        }

        /**
         * Wraps one image string, so a review with three pictures holds three ImgDataBean objects
         * rather than a list of strings.
         */
        public static class ImgDataBean {

            private String Img;

            public String getImg() {
                return Img;
            }

            public void setImg(String Img) {
                this.Img = Img;
            }
        }

        /**
         * A reply to the review, with its own icon, name, time and content fields, separate from
         * the review's fields of the same names.
         */
        public static class ReplyData{

            private String UserIcon;
            private String UserName;
            private String ReplyTime;
            private String ReplyContent;

            public String getUserIcon() {
                return UserIcon;
            }

            public void setUserIcon(String UserIcon) {
                this.UserIcon = UserIcon;
            }

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            public String getReplyTime() {
                return ReplyTime;
            }

            public void setReplyTime(String ReplyTime) {
                this.ReplyTime = ReplyTime;
            }

            public String getReplyContent() {
                return ReplyContent;
            }

            public void setReplyContent(String ReplyContent) {
                this.ReplyContent = ReplyContent;
            }
        }

    }
}
