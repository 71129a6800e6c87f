package com.prirebex.qdz.buyer.detail.bean;

/**
 * Result of adding goods to the cart (add_goods_cart, add_goods_cart_combin). isSettlement "0"
 * means buy now, and cartId is then the cart entry to settle.
 */
public class CommodityAddShopCartBean {
    private String isSettlement;
    private String cartId;

    public String getIsSettlement() {
        return isSettlement;
    }

    public void setIsSettlement(String isSettlement) {
        this.isSettlement = isSettlement;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
