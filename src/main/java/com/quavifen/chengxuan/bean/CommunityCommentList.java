/*
 * Represents one top-level community comment: the poster's name, icon, text and time, counters for
 * likes and comments, and a nested list of CommunityCommentItemList replies. The class only stores
 * values through its setters and hands them back through its getters.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class CommunityCommentList {
    private String UserIcon;//发布人头像
    private String Body;//发布内容
    private String AddTime;//发布时间
    private String UserName;//发布人名称

    /**
     * LikeNumber and CommentLikeNumber are separate ints, each 0 until set, and CommentNumber is
     * not derived from the size of itemlist.
     */
    private int LikeNumber;//点赞数量
    private int CommentNumber;//评论数量
    private int CommentLikeNumber;//点赞数量
    private String IsLike;//是否点过赞
    private String CommentId;

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        UserIcon = userIcon;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public int getLikeNumber() {
        return LikeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        LikeNumber = likeNumber;
    }

    public int getCommentNumber() {
        return CommentNumber;
    }

    public void setCommentNumber(int commentNumber) {
        CommentNumber = commentNumber;
    }

    public int getCommentLikeNumber() {
        return CommentLikeNumber;
    }

    public void setCommentLikeNumber(int commentLikeNumber) {
        CommentLikeNumber = commentLikeNumber;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String isLike) {
        IsLike = isLike;
    }

    public List<CommunityCommentItemList> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<CommunityCommentItemList> itemlist) {
        this.itemlist = itemlist;
    }

    /**
     * Declared at the end, after its accessors. The list reference is shared with whoever passed
     * it in or reads it out, and it stays null until setItemlist is called.
     */
    private List<CommunityCommentItemList> itemlist;
}
