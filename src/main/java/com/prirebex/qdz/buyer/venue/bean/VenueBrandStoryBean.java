package com.prirebex.qdz.buyer.venue.bean;

/**
 * A brand story of a venue (品牌故事, 品牌故事详情).
 */
public class VenueBrandStoryBean {
}
