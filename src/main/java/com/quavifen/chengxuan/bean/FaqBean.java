/*
 * Describes one FAQ list item by title, id and image path, all strings; the id is text, so compare
 * it with equals, not ==.
 */
package com.quavifen.chengxuan.bean;

public class FaqBean {
    private String Title;
    private String FaqId;
    private String ImgPath;

    public String getFaqId() {
        return FaqId;
    }

    public void setFaqId(String faqId) {
        FaqId = faqId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }
}
