/*
 * Models one reply under a community comment. It pairs the commenter's ID, name and icon with the
 * replier's, and adds the text, the time and like data. Each field has a getter and a setter that
 * return or store it unchanged.
 */
package com.quavifen.chengxuan.bean;

public class CommunityCommentItemList {
    /**
     * An int like count that defaults to 0; the String LikeNumber further down also holds a like
     * count, and nothing keeps the two in step.
     */
    private int CommentLikeNumber;//点赞数量
    /**
     * Kept as a String rather than a boolean, so the getter returns whatever text was set, or null
     * when unset.
     */
    private String IsLike;//是否点过赞


    private String UserNameReply;//回复人名称
    private String CommentUserId;//评论人ID
    private String UserIconComment;//评论人头像
    private String UserNameComment;//评论人名称
    private String UserIconReply;//回复人头像
    private String ReplyUserId;//回复人ID
    private String Body;//评论内容
    private String AddTime;//评论时间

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

    /**
     * Declared after the accessors above, but it is an ordinary instance field like the rest; its
     * position has no effect on behaviour.
     */
    private String CommentId;

    /**
     * Unlike CommentLikeNumber, this count is text, so any arithmetic on it needs parsing first.
     */
    private String LikeNumber;//点赞数量

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getUserIconReply() {
        return UserIconReply;
    }

    public void setUserIconReply(String userIconReply) {
        UserIconReply = userIconReply;
    }

    public String getUserNameReply() {
        return UserNameReply;
    }

    public void setUserNameReply(String userNameReply) {
        UserNameReply = userNameReply;
    }

    public String getCommentUserId() {
        return CommentUserId;
    }

    public void setCommentUserId(String commentUserId) {
        CommentUserId = commentUserId;
    }

    public String getUserIconComment() {
        return UserIconComment;
    }

    public void setUserIconComment(String userIconComment) {
        UserIconComment = userIconComment;
    }

    public String getUserNameComment() {
        return UserNameComment;
    }

    public void setUserNameComment(String userNameComment) {
        UserNameComment = userNameComment;
    }

    public String getReplyUserId() {
        return ReplyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        ReplyUserId = replyUserId;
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

    public String getLikeNumber() {
        return LikeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        LikeNumber = likeNumber;
    }
}
