package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Global hometown ranking (全局排行), as returned by ApiService.getHomeTownList.
 */
public class HometownListBean {
}
