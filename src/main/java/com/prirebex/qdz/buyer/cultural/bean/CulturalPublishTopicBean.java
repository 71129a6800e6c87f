package com.prirebex.qdz.buyer.cultural.bean;

/**
 * One topic offered on the culture publish page (文化广场发布页面话题列表).
 */
public class CulturalPublishTopicBean {
}
