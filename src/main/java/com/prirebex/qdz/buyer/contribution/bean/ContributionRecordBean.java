package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Contribution record page (贡献记录), as returned by ApiService.getContributionRecord.
 */
public class ContributionRecordBean {
}
