package com.prirebex.qdz.buyer.contribution.bean;

/**
 * Hometown contribution home page (首页), as returned by ApiService.getHometownContributionHome: the
 * user's contribution value.
 */
public class HometownContributionHomeBean {

    private double contributionValue;

    public double getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(double contributionValue) {
        this.contributionValue = contributionValue;
    }
}
