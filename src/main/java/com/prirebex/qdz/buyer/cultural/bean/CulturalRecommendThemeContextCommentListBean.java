package com.prirebex.qdz.buyer.cultural.bean;

/**
 * Comments on a culture article or on hometown goods (文化广场页面文章评论).
 */
public class CulturalRecommendThemeContextCommentListBean {
}
