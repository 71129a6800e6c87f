package com.prirebex.qdz.buyer.actives.bean;

/**
 * Spokesperson share poster (获取代言分享海报), as returned by ApiService.getSharePosters.
 */
public class SpokePersonShareBean {
}
