/*
 * Wraps a total with a list of per-order rows; each row carries order date, number, balance-paid
 * amount, achievement, a description and its own list of line items. Line items hold image,
 * product name, SKU name, quantity, sale price and two count fields, all as Strings, so any totals
 * or quantity checks must be parsed and computed elsewhere. Nothing here derives total from the
 * rows or a row's Achievement from its items.
 */
package com.quavifen.chengxuan.bean;

import java.util.List;

public class UserAchievementBean {
    private String total;
    private List<UserAchievement> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<UserAchievement> getList() {
        return list;
    }

    /**
     * The list is stored by reference; passing null makes getList return null rather than an empty
     * list.
     */
    public void setList(List<UserAchievement> list) {
        this.list = list;
    }

    //会员
    public class UserAchievement{
        private String OrderDate;
        private String OrderNo;
        /**
         * BalancePay and Achievement are separate text amounts; neither is computed from the other
         * or from the items' SalePrice and Quantity.
         */
        private String BalancePay;
        private String Achievement;
        private String Describe;
        /**
         * Item rows nest two levels deep as inner classes, so building one needs a
         * UserAchievementBean, then bean.new UserAchievement(), then row.new Itemdata().
         */
        private List<Itemdata> itemdata;

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String describe) {
            Describe = describe;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String orderNo) {
            OrderNo = orderNo;
        }

        public String getOrderDate() {
            return OrderDate;
        }

        public void setOrderDate(String orderDate) {
            OrderDate = orderDate;
        }

        public String getBalancePay() {
            return BalancePay;
        }

        public void setBalancePay(String balancePay) {
            BalancePay = balancePay;
        }

        public String getAchievement() {
            return Achievement;
        }

        public void setAchievement(String achievement) {
            Achievement = achievement;
        }

        public List<Itemdata> getItemdata() {
            return itemdata;
        }

        public void setItemdata(List<Itemdata> itemdata) {
            this.itemdata = itemdata;
        }

        /**
         * Separate from StoreList.Itemdata despite the shared simple name; refer to it as
         * UserAchievementBean.UserAchievement.Itemdata where both are in scope.
         */
        public class Itemdata{
            private String Img;
            private String ProductName;
            private String SkuName1;
            private String Quantity;
            private String SalePrice;
            /**
             * CloudNum and OffLineNum are independent text counts; nothing checks that they add up
             * to Quantity.
             */
            private String CloudNum;
            private String OffLineNum;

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

            public String getSkuName1() {
                return SkuName1;
            }

            public void setSkuName1(String skuName1) {
                SkuName1 = skuName1;
            }

            public String getQuantity() {
                return Quantity;
            }

            public void setQuantity(String quantity) {
                Quantity = quantity;
            }

            public String getSalePrice() {
                return SalePrice;
            }

            public void setSalePrice(String salePrice) {
                SalePrice = salePrice;
            }

            public String getCloudNum() {
                return CloudNum;
            }

            public void setCloudNum(String cloudNum) {
                CloudNum = cloudNum;
            }

            public String getOffLineNum() {
                return OffLineNum;
            }

            public void setOffLineNum(String offLineNum) {
                OffLineNum = offLineNum;
            }
        }
    }
}
