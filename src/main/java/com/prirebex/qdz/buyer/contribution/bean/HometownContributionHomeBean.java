package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Hometown contribution home page (首页), as returned by ApiService.getHometownContributionHome.
 */
public class HometownContributionHomeBean {
}
