/*
 * Describes one community feed post. It holds the author fields and text, an image path, and a
 * video path with its duration. It also holds a linked product's ID, name and cover, plus read,
 * like, comment and share figures. Each field is set and read through a plain pair of accessors,
 * with no validation and no derived values.
 */
package com.quavifen.chengxuan.bean;

public class CommunityListBean {

    /**
     * The read count is a String, while LikeNum, CommentNum and ShareNum below are ints, so only
     * those three default to 0 and ReadNum is null until set.
     */
    private String ReadNum;
    /**
     * VideoPath, Duration and ImgPath are independent strings; nothing here requires a post with a
     * video to have a duration, or either one to be present.
     */
    private String VideoPath;
    private String Duration;
    private int LikeNum;
    private int CommentNum;
    /**
     * Stored as text rather than a boolean, and null when never set.
     */
    private String IsLike;
    private int ShareNum;
    private String CommunityId;
    /**
     * A single string kept apart from the CommentNum counter and never checked against it.
     */
    private String Comment;
    private String ImgPath;
    /**
     * ProductId, ProductCover and ProductName are each set on their own, so any of them can be
     * null while the others hold values.
     */
    private String ProductId;
    private String AddTime;
    private String ProductCover;
    private String ProductName;
    private String Describe;
    private String UserId;
    private String UserIcon;
    private String UserName;

    public String getReadNum() {
        return ReadNum;
    }

    public void setReadNum(String readNum) {
        ReadNum = readNum;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    public int getLikeNum() {
        return LikeNum;
    }

    public void setLikeNum(int likeNum) {
        LikeNum = likeNum;
    }

    public int getCommentNum() {
        return CommentNum;
    }

    public void setCommentNum(int commentNum) {
        CommentNum = commentNum;
    }

    public String getIsLike() {
        return IsLike;
    }

    public void setIsLike(String isLike) {
        IsLike = isLike;
    }

    public int getShareNum() {
        return ShareNum;
    }

    public void setShareNum(int shareNum) {
        ShareNum = shareNum;
    }

    public String getCommunityId() {
        return CommunityId;
    }

    public void setCommunityId(String communityId) {
        CommunityId = communityId;
    }

    public String getComment() {
        return Comment;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getProductCover() {
        return ProductCover;
    }

    public void setProductCover(String productCover) {
        ProductCover = productCover;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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
}
