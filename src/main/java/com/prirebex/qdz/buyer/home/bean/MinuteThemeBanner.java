package com.prirebex.qdz.buyer.home.bean;

/**
 * One banner of a one-minute or activity theme. pictureUrl is relative to the static host.
 */
public class MinuteThemeBanner {
    private String pictureUrl;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
