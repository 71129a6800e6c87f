package com.prirebex.qdz.buyer.mine.activity.fans.bean;

/**
 * One fan's details (获取粉丝详情信息) returned by getFavoriteFansDetailInfo.
 */
public class FansInfoBean {
}
