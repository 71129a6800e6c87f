package com.prirebex.qdz.buyer.cultural.bean;

import java.util.List;

/**
 * A culture article or video (文化广场文章详情, video list entry) with the goods it recommends.
 */
public class CulturalContextBean {

    private String id;
    private String title;
    private String content;
    /**
     * The article's pictures, full URLs or paths on the CDN.
     */
    private List<String> images;
    /**
     * The video's address; video list entries only.
     */
    private String videoUrl;
    private List<goodsVOSBean> goodsVOS;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<goodsVOSBean> getGoodsVOS() {
        return goodsVOS;
    }

    public void setGoodsVOS(List<goodsVOSBean> goodsVOS) {
        this.goodsVOS = goodsVOS;
    }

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
