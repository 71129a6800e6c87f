package com.prirebex.qdz.buyer.venue.bean;

/**
 * Basic heat data of one landmark for the home page (首页地标热点基本数据).
 */
public class VenueHeatOfFirstPageBean {
}
