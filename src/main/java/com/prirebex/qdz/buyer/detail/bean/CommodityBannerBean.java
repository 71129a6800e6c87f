/*
 * Carries the data of the banner row of a multi-type list. BaseRecyclerViewAdapterHelper picks the
 * row's layout by the fixed type that getItemType returns. The bean has no logic besides that
 * type, and its fields keep Java defaults until set.
 */
package com.prirebex.qdz.buyer.detail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Banner row of the goods detail list: the goods pictures and the traced-origin marks shown over
 * them.
 */
public class CommodityBannerBean implements MultiItemEntity {
    /**
     * Null until set, so callers must check it before building pages from it.
     */
    private List<String> images;
    private String goodsId;
    /**
     * An int that reads 0 when unset, the same as an off flag.
     */
    private int sourceFlag;
    private String goodsTagName;
    /**
     * Reads 0.0 when unset, which cannot be told apart from a real zero income.
     */
    private double income;

    /**
     * Row type 1 (banner) of the detail list.
     */
    @Override
    public int getItemType() {
        // A constant, so every banner shares one view type. It must differ from the other row
        // types, such as CommodityBasicBean's 2.
        return 1;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }
}
