/*
 * Holds one home page activity as parsed data: a list of goods, each with a title, a picture, two
 * prices and a health flag. HomeFragment joins the goods of all activities into one sideways row.
 */
package com.prirebex.qdz.buyer.home.bean;

import java.util.List;

/**
 * One activity of the platform home page (获取平台首页活动列表) with its goods.
 */
public class ActiveBean {

    /**
     * May be null; HomeFragment skips an activity whose list is null.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * A goods of the activity. healthStatus 1 means a health (ambassador) price is set; prices are
     * amounts in yuan.
     */
    public static class GoodsListBean {
        private String title;
        private String pictureUrl;
        /**
         * Both prices are plain doubles, with no currency or rounding of their own.
         */
        private double marketPrice;
        private double healthPrice;
        /**
         * As an int it reads 0 until it is set, which under the class rule means no health price.
         */
        private int healthStatus;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }
    }
}
