package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Culture square page data, returned by getCultureColumnList and getCultureVideoList (文化广场页面信息).
 */
public class CulturalRecommendBean {
}
