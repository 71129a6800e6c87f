package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Brief description of a culture theme, returned by getCulturalRecommendThemeBrief.
 */
public class CulturalRecommendThemeBriefBean {
}
