package com.prirebex.qdz.buyer.cultural.bean;

/**
 * A saved draft read back into the publish page (文化广场页面根据草稿ID查找文章), with the goods chosen for it.
 */
public class CulturalPublishDraftsEchoBean {
    /**
     * A goods chosen for the draft. pictureList is the picture address; healthStatus 1 means a
     * health price is set.
     */
    public static class EchoGoodsBean {
        private String title;
        private String pictureList;
        private double price;
        private double healthPrice;
        private int healthStatus;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictureList() {
            return pictureList;
        }

        public void setPictureList(String pictureList) {
            this.pictureList = pictureList;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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
