package com.prirebex.qdz.buyer.mine.bean;

/**
 * Followed stores page (收藏的店铺列表) returned by getStoreAttention.
 */
public class StoreAttentionBean {
}
