package com.prirebex.qdz.buyer.venue.bean;

/**
 * Recommendations of a venue home page (首页推荐), returned by getRecommendMapByVenueId.
 */
public class VenueRecommendBean {
}
