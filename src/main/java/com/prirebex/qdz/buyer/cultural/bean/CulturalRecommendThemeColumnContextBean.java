package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Contents of one theme column, looked up by time line id (文化广场列表根据专栏ID).
 */
public class CulturalRecommendThemeColumnContextBean {
}
