package com.prirebex.qdz.buyer.venue.bean;

/**
 * Landmark venue list (特色地标) and favourite venue list (收藏列表), returned by getVenueList and
 * getFavoriteVenueList.
 */
public class VenueBean {
}
