package com.prirebex.qdz.buyer.cultural.bean;

/**
 * One hot topic of the culture square, an entry of the getCulturalHotTopicList list.
 */
public class CulturalHotTopicBean {
}
