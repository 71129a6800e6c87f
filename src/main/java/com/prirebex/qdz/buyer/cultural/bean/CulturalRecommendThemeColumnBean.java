package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Column list of a culture theme (文化主题专栏列表), returned by getCulturalRecommendThemeColumnList.
 */
public class CulturalRecommendThemeColumnBean {
}
