package com.prirebex.qdz.buyer.home.bean;

/**
 * Culture recommendation block of the home page (文化广场页面信息), returned by getCulturalRecommendList.
 */
public class HomeCulturalRecommendBean {
}
