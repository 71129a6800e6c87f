package com.prirebex.qdz.buyer.venue.bean;

/**
 * Share parameters of a venue (场馆分享参数), returned by getVenueShareParam.
 */
public class VenueShareParamBean {
}
