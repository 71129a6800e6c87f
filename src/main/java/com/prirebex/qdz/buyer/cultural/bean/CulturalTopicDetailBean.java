package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Detail of one culture topic, returned by getCulturalTopicDetail.
 */
public class CulturalTopicDetailBean {
}
