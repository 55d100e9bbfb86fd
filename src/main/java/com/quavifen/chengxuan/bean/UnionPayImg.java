/*
 * Result of one image upload for signing: image id, image URL and a type, all with setters so a
 * screen can fill or swap them locally.
 */
package com.quavifen.chengxuan.bean;

/**
 * 银联签约图片上传结果
 */
public class UnionPayImg {

    private int ImgId;
    private String ImgUrl;
    private String Type;

    public int getImgId() {
        return ImgId;
    }

    public void setImgId(int imgId) {
        ImgId = imgId;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }
}
