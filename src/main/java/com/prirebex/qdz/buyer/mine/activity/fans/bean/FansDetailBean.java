package com.prirebex.qdz.buyer.mine.activity.fans.bean;

/**
 * Fan management list page (粉丝管理) returned by getFavoriteFansList.
 */
public class FansDetailBean {
}
