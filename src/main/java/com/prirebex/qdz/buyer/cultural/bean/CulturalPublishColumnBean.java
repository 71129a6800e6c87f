package com.prirebex.qdz.buyer.cultural.bean;

/**
 * One column offered on the culture publish page (文化广场发布页面栏目列表).
 */
public class CulturalPublishColumnBean {
}
