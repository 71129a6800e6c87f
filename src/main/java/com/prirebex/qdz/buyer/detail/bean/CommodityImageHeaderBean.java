package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header row above the detail pictures of the goods detail list; it carries no data.
 */
public class CommodityImageHeaderBean implements MultiItemEntity {
    /**
     * Row type 4 (detail pictures header) of the detail list.
     */
    @Override
    public int getItemType() {
        return 4;
    }
}
