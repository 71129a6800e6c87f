package com.prirebex.qdz.buyer.contribution.bean;

/**
 * One share percentage entry (分享百分比), as returned by ApiService.getShareHelpValue.
 */
public class ShareHelpValueBean {
}
