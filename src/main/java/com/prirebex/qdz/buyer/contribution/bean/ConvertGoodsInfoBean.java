package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Goods that can be exchanged (获取可兑换商品), as returned by ApiService.getConvertGoodsInfo.
 */
public class ConvertGoodsInfoBean {
}
