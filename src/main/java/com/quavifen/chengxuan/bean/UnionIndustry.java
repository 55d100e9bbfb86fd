/*
 * One merchant industry choice, an id and a name; Serializable, so it can be passed between
 * screens.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;

/**
 * 银联商户行业
 */
public class UnionIndustry implements Serializable {

    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}
