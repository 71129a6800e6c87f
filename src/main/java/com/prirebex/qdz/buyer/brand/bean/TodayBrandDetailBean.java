package com.prirebex.qdz.buyer.brand.bean;

/**
 * Detail of today's brand (今日品牌详情), returned by getTodayBrandDetail.
 */
public class TodayBrandDetailBean {
}
