package com.prirebex.qdz.buyer.cultural.bean;

/**
 * A culture article or video (文化广场文章详情, video list entry) with the goods it recommends.
 */
public class CulturalContextBean {
    /**
     * A goods recommended by the content. Prices are amounts in yuan; healthStatus 1 means a health
     * (ambassador) price is set.
     */
    public static class goodsVOSBean {
        private String name;
        private String logo;
        private double price;
        private double healthPrice;
        private int healthStatus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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
