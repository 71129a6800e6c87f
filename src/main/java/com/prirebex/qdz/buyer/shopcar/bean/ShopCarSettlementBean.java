package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Result of settling the cart (购物车列表结算) returned by getSettlement: the total of the chosen
 * entries, in yuan.
 */
public class ShopCarSettlementBean {

    private double totalPrice;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
