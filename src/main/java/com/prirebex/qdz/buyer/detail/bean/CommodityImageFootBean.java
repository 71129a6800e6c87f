package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Footer row below the detail pictures of the goods detail list; it carries no data.
 */
public class CommodityImageFootBean implements MultiItemEntity {
    /**
     * Row type 7 (detail pictures footer) of the detail list.
     */
    @Override
    public int getItemType() {
        return 7;
    }
}
