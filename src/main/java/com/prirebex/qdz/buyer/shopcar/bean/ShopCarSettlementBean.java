package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Result of settling the cart (购物车列表结算) returned by getSettlement.
 */
public class ShopCarSettlementBean {
}
