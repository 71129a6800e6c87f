package com.prirebex.qdz.buyer.mine.activity.fans.bean;

/**
 * The user's fan counts (用户粉丝数量) returned by getFavoriteFansCount.
 */
public class FansCountBean {
}
