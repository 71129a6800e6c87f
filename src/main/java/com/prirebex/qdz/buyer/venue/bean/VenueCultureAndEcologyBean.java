package com.prirebex.qdz.buyer.venue.bean;

/**
 * Culture and ecology content of a venue (场馆文化与生态内容), returned by getContentByVenueId.
 */
public class VenueCultureAndEcologyBean {
}
