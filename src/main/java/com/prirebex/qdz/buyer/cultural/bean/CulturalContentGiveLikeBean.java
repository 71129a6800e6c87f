package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Result of liking or unliking a culture comment or a hometown goods comment (文化广场点赞或者取消点赞).
 */
public class CulturalContentGiveLikeBean {
}
