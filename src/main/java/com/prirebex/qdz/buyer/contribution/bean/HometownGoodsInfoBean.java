package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Hometown goods detail (家乡商品详情), as returned by ApiService.getHomeGoodsDetailInfo.
 */
public class HometownGoodsInfoBean {
}
