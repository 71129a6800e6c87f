package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Paged list of people who joined a culture topic, returned by getCulturalTopicJoinPerson.
 */
public class CulturalTopicMemberBean {
}
