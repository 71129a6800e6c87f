package com.prirebex.qdz.buyer.daily.bean;

/**
 * Detail data of today's brand goods, delivered to TodayBrandView once loaded (获取今日品牌商品数据成功).
 */
public class TodayBrandDetailBean {
}
