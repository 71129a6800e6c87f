package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Result of posting a comment or a reply on culture content or hometown goods (getCulturalComment,
 * getHometownGoodsComment).
 */
public class CulturalCommentBean {
}
