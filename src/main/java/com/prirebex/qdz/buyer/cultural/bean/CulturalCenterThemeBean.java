package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Theme series list of the culture square page (文化广场页面主题系列列表), returned by getCultureThemeList.
 */
public class CulturalCenterThemeBean {
}
