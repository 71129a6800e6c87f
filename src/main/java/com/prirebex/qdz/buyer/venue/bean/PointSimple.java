package com.prirebex.qdz.buyer.venue.bean;

/**
 * One venue point of the home map (首页基本数据, 首页全区域基本数据), an entry of getVenueOfFirstPage and
 * getAllVenueOfFirstPage.
 */
public class PointSimple {
}
