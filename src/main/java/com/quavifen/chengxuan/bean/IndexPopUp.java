/*
 * Holds the data of one pop-up: id, title, content, image, link type, a keyword and a related id.
 * Accessors store and return values unchanged; this class does not decide which of Keyword or
 * RelationId applies.
 */
package com.quavifen.chengxuan.bean;

public class IndexPopUp {

    private int Id;
    private String Title;
    private String Content;
    private String Img;
    /**
     * LinkType is a String, so compare codes as text; nothing here checks it against Keyword or
     * RelationId.
     */
    private String LinkType;
    private String Keyword;//搜索内容

    public String getKeyword() {
        return Keyword;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    /**
     * Declared after the Keyword accessors, but it is an ordinary instance field like the rest and
     * defaults to 0 until set.
     */
    private int RelationId;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public String getLinkType() {
        return LinkType;
    }

    public void setLinkType(String linkType) {
        LinkType = linkType;
    }

    public int getRelationId() {
        return RelationId;
    }

    public void setRelationId(int relationId) {
        RelationId = relationId;
    }
}
