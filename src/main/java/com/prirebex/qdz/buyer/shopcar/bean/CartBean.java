package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Shopping cart (购物车列表). getGoods_cart returns a list of CartListBean.
 */
public class CartBean {

    /**
     * One entry of the cart list.
     */
    public static class CartListBean {
    }
}
