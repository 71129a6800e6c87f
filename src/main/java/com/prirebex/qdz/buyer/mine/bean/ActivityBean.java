package com.prirebex.qdz.buyer.mine.bean;

/**
 * Past activities list (往期活动列表) returned by getActivityOnPin.
 */
public class ActivityBean {
}
