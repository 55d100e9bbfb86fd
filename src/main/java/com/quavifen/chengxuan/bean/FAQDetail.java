/*
 * Carries one FAQ entry as three strings, a URL, a title and a body, each null until its setter is
 * called.
 */
package com.quavifen.chengxuan.bean;

public class FAQDetail {
    private String Url;
    private String Title;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    private String Body;

}
