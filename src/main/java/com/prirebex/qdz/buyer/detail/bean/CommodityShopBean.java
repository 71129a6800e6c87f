package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Shop row of the goods detail list: shop name, number of goods on sale and shop logo.
 */
public class CommodityShopBean implements MultiItemEntity {
    private String companyName;
    private int commodityNum;
    private String imageUrl;

    /**
     * Row type 5 (shop) of the detail list.
     */
    @Override
    public int getItemType() {
        return 5;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCommodityNum() {
        return commodityNum;
    }

    public void setCommodityNum(int commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
