package com.prirebex.qdz.buyer.contribution.bean;

/**
 * My hometown ranking (我的排行), as returned by ApiService.getHomeTownInfo.
 */
public class MyHometownBean {
}
