package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Replies to a comment on a culture article or on hometown goods (文化广场页面文章评论回复).
 */
public class CulturalRecommendThemeContextCommentReplayListBean {
}
