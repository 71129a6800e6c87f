package com.prirebex.qdz.buyer.contribution.bean;

/**
 * My hometown goods list (我的商品列表), as returned by ApiService.getHomeTownGoodsInfo.
 */
public class MyHometownGoodsBean {
}
