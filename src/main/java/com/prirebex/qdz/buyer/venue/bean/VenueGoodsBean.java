package com.prirebex.qdz.buyer.venue.bean;

/**
 * Goods list of a venue (场馆商品列表), returned by getGoodsListByVenueId.
 */
public class VenueGoodsBean {
}
