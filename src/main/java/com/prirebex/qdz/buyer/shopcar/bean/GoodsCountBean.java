package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Result of changing a cart goods count (修改购物车商品数量) returned by getGoodCount: the count the
 * cart now holds.
 */
public class GoodsCountBean {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
