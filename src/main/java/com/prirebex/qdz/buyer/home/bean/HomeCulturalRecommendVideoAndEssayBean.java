package com.prirebex.qdz.buyer.home.bean;

/**
 * Home page culture recommendation page of essays or of videos (getCulturalRecommendEssayList,
 * getCulturalRecommendVideoList).
 */
public class HomeCulturalRecommendVideoAndEssayBean {
}
