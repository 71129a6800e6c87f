package com.prirebex.qdz.buyer.venue.bean;

/**
 * Detail of a venue (地点详情), returned by getVenueById.
 */
public class VenueDetailBean {
}
