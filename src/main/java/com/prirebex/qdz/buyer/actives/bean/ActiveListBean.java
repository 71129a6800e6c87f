package com.prirebex.qdz.buyer.actives.bean;

/**
 * My activity list (查看我的收藏的活动), as returned by ApiService.getMyActiveList.
 */
public class ActiveListBean {
}
