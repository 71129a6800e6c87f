package com.prirebex.qdz.buyer.home.bean;

/**
 * One area of a one-minute or activity theme (特色馆分类). pictureUrl is relative to the static host and
 * may be empty.
 */
public class MinuteThemeAreas {
    private String name;
    private String pictureUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
