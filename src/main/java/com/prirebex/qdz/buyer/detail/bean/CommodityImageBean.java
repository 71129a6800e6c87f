package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Detail pictures row of the goods detail list. imageUrl holds the rich-text (HTML) detail of the
 * goods.
 */
public class CommodityImageBean implements MultiItemEntity {
    private String imageUrl;

    /**
     * Row type 6 (detail pictures) of the detail list.
     */
    @Override
    public int getItemType() {
        return 6;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
