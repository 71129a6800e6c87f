/*
 * Holds one page of a coupon center column as read from a reply. totalPage tells a caller whether
 * more pages follow, and list holds the coupons, each with its amount, status flags, store and the
 * goods shown under it. Beside the accessors there is no logic. Fields never set keep their Java
 * defaults, so a missing list or goodsList is null and a missing count or flag is 0.
 */
package com.prirebex.qdz.buyer.coupon.bean;

import java.util.List;

/**
 * One page of coupons in a coupon center column, with the total page count.
 */
public class CouponCenterColumnBean {
    /**
     * 0 when never set, which a page count check reads as no further page.
     */
    private int totalPage;
    /**
     * May be null rather than empty when never set.
     */
    private List<ColumnBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ColumnBean> getList() {
        return list;
    }

    public void setList(List<ColumnBean> list) {
        this.list = list;
    }

    /**
     * One coupon in a column. couponType: 1 full reduction, 2 discount, 3 cash gift, 4 goods, 5
     * merchant; faceAmountType: 1 amount, 2 discount (couponAmount is then ten times the discount);
     * received: 1 received, 0 not; receivedType: 0 unused, 1 used, 2 expired; ableReceive /
     * ableUse: 1 yes, 0 no.
     */
    public static class ColumnBean {
        private String id;
        private String couponName;
        /**
         * Label text drawn on the background given by couponLableColor.
         */
        private String couponLableName;
        /** A colour string such as #RRGGBB for the label background. */
        private String couponLableColor;
        /**
         * Picks which of the types listed above the coupon is; 0 when never set, which matches
         * none of them.
         */
        private int couponType;
        /**
         * Decides how couponAmount reads: with 2, a coupon amount of 85 stands for a discount of
         * 8.5.
         */
        private int faceAmountType;
        /**
         * Read together with faceAmountType; with 1 it is the amount itself.
         */
        private double couponAmount;
        private double couponOrderAmount;
        /**
         * 0 when never set, which reads as not received.
         */
        private int received;
        /**
         * 0 when never set, which reads as unused.
         */
        private int receivedType;
        /**
         * ableReceive and ableUse are 1 or 0 flags; a missing one reads as 0, no.
         */
        private int ableReceive;
        private int ableUse;
        /** Percent of the coupons already taken; negative when there is no progress to show. */
        private int percentage;
        private String storeLogo;
        private String showClassId;
        private String storeId;
        /**
         * May be null when never set; each entry is one GoodsBean tile.
         */
        private List<GoodsBean> goodsList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponLableName() {
            return couponLableName;
        }

        public void setCouponLableName(String couponLableName) {
            this.couponLableName = couponLableName;
        }

        public String getCouponLableColor() {
            return couponLableColor;
        }

        public void setCouponLableColor(String couponLableColor) {
            this.couponLableColor = couponLableColor;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getFaceAmountType() {
            return faceAmountType;
        }

        public void setFaceAmountType(int faceAmountType) {
            this.faceAmountType = faceAmountType;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getCouponOrderAmount() {
            return couponOrderAmount;
        }

        public void setCouponOrderAmount(double couponOrderAmount) {
            this.couponOrderAmount = couponOrderAmount;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public int getReceivedType() {
            return receivedType;
        }

        public void setReceivedType(int receivedType) {
            this.receivedType = receivedType;
        }

        public int getAbleReceive() {
            return ableReceive;
        }

        public void setAbleReceive(int ableReceive) {
            this.ableReceive = ableReceive;
        }

        public int getAbleUse() {
            return ableUse;
        }

        public void setAbleUse(int ableUse) {
            this.ableUse = ableUse;
        }

        public int getPercentage() {
            return percentage;
        }

        public void setPercentage(int percentage) {
            this.percentage = percentage;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getShowClassId() {
            return showClassId;
        }

        public void setShowClassId(String showClassId) {
            this.showClassId = showClassId;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public List<GoodsBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods tile shown under a coupon.
         */
        public static class GoodsBean {
            /**
             * Image address of the goods tile.
             */
            private String goodsMainPhoto;
            /**
             * Price of the goods, held as a double.
             */
            private double goodsPrice;

            public String getGoodsMainPhoto() {
                return goodsMainPhoto;
            }

            public void setGoodsMainPhoto(String goodsMainPhoto) {
                this.goodsMainPhoto = goodsMainPhoto;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }
        }
    }
}
