package com.prirebex.qdz.buyer.home.bean;

/**
 * One activity banner of the home page (获取活动Banner), an entry of getActivityBannerList.
 */
public class HomeActivityBannerBean {
}
