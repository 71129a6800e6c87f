package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Result of changing a cart goods count (修改购物车商品数量) returned by getGoodCount.
 */
public class GoodsCountBean {
}
