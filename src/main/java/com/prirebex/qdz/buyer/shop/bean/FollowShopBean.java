package com.prirebex.qdz.buyer.shop.bean;

/**
 * Result of following or unfollowing a shop: ret is 1 when the shop is now followed.
 */
public class FollowShopBean {
    private int ret;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }
}
