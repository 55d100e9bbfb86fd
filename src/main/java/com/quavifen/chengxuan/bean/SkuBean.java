/*
 * Holds a specification name and a list of its values; the class and its nested value type both
 * implement Serializable.
 */
package com.quavifen.chengxuan.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规格
 */
public class SkuBean implements Serializable {


    private String sku1;
    /**
     * Elements are GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean rather than the nested type
     * below. Java serialization of a SkuBean writes this list too, so the list and its elements
     * must be serializable or NotSerializableException is thrown.
     */
    private List<GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean> skuvaluedata1;

    public String getSku1() {
        return sku1;
    }

    public void setSku1(String sku1) {
        this.sku1 = sku1;
    }

    public List<GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean> getSkuvaluedata1() {
        return skuvaluedata1;
    }

    public void setSkuvaluedata1(List<GoodsDetailsBean.Skudata1Bean.Skuvaluedata1Bean> skuvaluedata1) {
        this.skuvaluedata1 = skuvaluedata1;
    }

    public static class Skuvaluedata1Bean implements Serializable {

        private int skuid1;
        private String skuname1;

        public int getSkuid1() {
            return skuid1;
        }

        public void setSkuid1(int skuid1) {
            this.skuid1 = skuid1;
        }

        public String getSkuname1() {
            return skuname1;
        }

        public void setSkuname1(String skuname1) {
            this.skuname1 = skuname1;
        }
    }
}
