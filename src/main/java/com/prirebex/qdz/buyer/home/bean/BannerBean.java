package com.prirebex.qdz.buyer.home.bean;

/**
 * Platform banners (获取平台Banner).
 */
public class BannerBean {
    /**
     * One banner picture. pictureUrl may be a full URL or a path on the static host.
     */
    public static class Banner {
        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
