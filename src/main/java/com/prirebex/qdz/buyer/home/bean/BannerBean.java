package com.prirebex.qdz.buyer.home.bean;

import java.util.List;

/**
 * Platform banners (获取平台Banner).
 */
public class BannerBean {

    private List<Banner> bannerList;

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<Banner> bannerList) {
        this.bannerList = bannerList;
    }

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
