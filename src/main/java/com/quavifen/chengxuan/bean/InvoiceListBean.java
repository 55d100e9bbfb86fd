/*
 * Holds the short form of an invoice entry: only the id, default indicator and title, the same
 * fields InvoiceInfoBean carries, each stored unchanged.
 */
package com.quavifen.chengxuan.bean;

public class InvoiceListBean {

    private int Id;
    private int IsDefault;
    private String Title;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(int isDefault) {
        IsDefault = isDefault;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
