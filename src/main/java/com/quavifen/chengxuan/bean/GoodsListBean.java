/*
 * Holds one goods-list response as four independent lists: types, categories, brands and products,
 * each with a plain getter and setter. Nothing in code links the lists together, and a product
 * holds no reference to a type, category or brand object. Type and category entries carry a public
 * isSelect field next to their data, so a caller can mark selections on the same objects it
 * displays. Setters keep the list reference they are given, so the caller and this bean share one
 * list.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class GoodsListBean {

    /**
     * Any of the four lists stays null until its setter runs, so check for null before iterating.
     */
    private List<TypeDataBean> TypeData;
    private List<CategoryDataBean> CategoryData;
    private List<BrandDataBean> BrandData;
    private List<ProductDataBean> ProductData;

    public List<TypeDataBean> getTypeData() {
        return TypeData;
    }

    public void setTypeData(List<TypeDataBean> typeData) {
        TypeData = typeData;
    }

    public List<CategoryDataBean> getCategoryData() {
        return CategoryData;
    }

    public void setCategoryData(List<CategoryDataBean> categoryData) {
        CategoryData = categoryData;
    }

    public List<BrandDataBean> getBrandData() {
        return BrandData;
    }

    public void setBrandData(List<BrandDataBean> brandData) {
        BrandData = brandData;
    }

    public List<ProductDataBean> getProductData() {
        return ProductData;
    }

    public void setProductData(List<ProductDataBean> productData) {
        ProductData = productData;
    }

    public static class TypeDataBean {
        private int TypeId;
        private String TypeName;

        /**
         * Public and without accessors, unlike the other fields. It starts false for each new
         * object and is changed directly, so two holders of the same entry see each other's
         * changes.
         */
        public boolean isSelect;

        public int getTypeId() {
            return TypeId;
        }

        public void setTypeId(int typeId) {
            TypeId = typeId;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }
    }

    public static class CategoryDataBean {
        private int CategoryId;
        private String CategoryName;

        /**
         * Same selection field as in TypeDataBean: it starts false and has no getter or setter.
         */
        public boolean isSelect;

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }
    }

    /**
     * Has no isSelect field, so brand entries cannot hold a selection the way type and category
     * entries do.
     */
    public static class BrandDataBean {
        private int BrandId;
        private String BrandName;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }
    }

    public static class ProductDataBean {

        /**
         * ProductTypes is an int here, while GroupDetailsBean and GroupListBean keep a field of
         * the same name as a String.
         */
        private int ProductTypes;
        private int ProductId;
        private String ProductName;
        private String Img;
        private int SaleCount;
        private String Tag;
        /**
         * Commission and SalePrice are Strings, so any sum or comparison needs parsing first, e.g.
         * new BigDecimal("19.90"). A null or non-numeric value makes that parsing throw.
         */
        private String Commission;
        private String SalePrice;
        /**
         * The only field in this class named in lower camel case; its accessors are getItemData
         * and setItemData.
         */
        private List<ItemDataBean> itemData;

        public int getProductTypes() {
            return ProductTypes;
        }

        public void setProductTypes(int productTypes) {
            ProductTypes = productTypes;
        }

        public int getProductId() {
            return ProductId;
        }

        public void setProductId(int productId) {
            ProductId = productId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public int getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(int saleCount) {
            SaleCount = saleCount;
        }

        public String getTag() {
            return Tag;
        }

        public void setTag(String tag) {
            Tag = tag;
        }

        public String getCommission() {
            return Commission;
        }

        public void setCommission(String commission) {
            Commission = commission;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String salePrice) {
            SalePrice = salePrice;
        }

        public List<ItemDataBean> getItemData() {
            return itemData;
        }

        public void setItemData(List<ItemDataBean> itemData) {
            this.itemData = itemData;
        }

        /**
         * Pairs a numeric guid with its text guidname, and stores both exactly as given.
         */
        public static class ItemDataBean {

            private int guid;
            private String guidname;

            public int getGuid() {
                return guid;
            }

            public void setGuid(int guid) {
                this.guid = guid;
            }

            public String getGuidname() {
                return guidname;
            }

            public void setGuidname(String guidname) {
                this.guidname = guidname;
            }
        }
    }
}
