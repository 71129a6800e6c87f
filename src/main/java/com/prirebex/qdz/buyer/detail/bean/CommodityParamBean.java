package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Parameter row of the goods detail list: origin place, parameter summary and the chosen
 * specification text.
 */
public class CommodityParamBean implements MultiItemEntity {
    private String originPlace;
    private String commodityParam;
    private String sku;

    /**
     * Row type 3 (origin, parameters and specification) of the detail list.
     */
    @Override
    public int getItemType() {
        return 3;
    }

    public String getOriginPlace() {
        return originPlace;
    }

    public void setOriginPlace(String originPlace) {
        this.originPlace = originPlace;
    }

    public String getCommodityParam() {
        return commodityParam;
    }

    public void setCommodityParam(String commodityParam) {
        this.commodityParam = commodityParam;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
