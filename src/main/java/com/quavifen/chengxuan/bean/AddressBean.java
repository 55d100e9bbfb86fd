/*
 * Tree of regions: each Child holds an id, a display value and its own list of Child entries, so
 * levels nest to any depth.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

/**
 * 省市区（address.json 和 GetLocation）
 */
public class AddressBean {

    private List<Child> data;

    public List<Child> getData() {
        return data;
    }

    public static class Child {

        private String id;
        private String value;
        /**
         * May be null when never filled, so check it before descending.
         */
        private List<Child> childs;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public List<Child> getChilds() {
            return childs;
        }
    }
}
