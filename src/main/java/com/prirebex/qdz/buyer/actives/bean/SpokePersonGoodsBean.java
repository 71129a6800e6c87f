package com.prirebex.qdz.buyer.actives.bean;

/**
 * Activity goods shown in the goods detail page's activity popup (获取商品详情页活动弹框数据), as
 * returned by ApiService.getSpokePersonGoods.
 */
public class SpokePersonGoodsBean {
}
