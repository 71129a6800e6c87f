/*
 * Holds seven amounts as plain fields with getters and setters and no computation; six are doubles
 * and settleOrderNum is an int. No value is derived from another here. Because the amounts are
 * binary doubles, a decimal like 0.1 is not stored exactly, so display code should round; for
 * example, 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * Distribution statistics of the user: reward and contribution amounts, estimates, GMV and the
 * number of settled orders.
 */
public class MyEarningsInfoBean {

    private double currentRewardPrice;
    private double contributionValue;
    /**
     * settleOrderNum is the only int in this bean; an unset value reads as 0.
     */
    private int settleOrderNum;
    private double estimateFee;
    private double estimateContributionValue;
    private double gmv;
    /**
     * teamGMV and gmv are separate fields, and nothing here sums or compares them.
     */
    private double teamGMV;

    public double getCurrentRewardPrice() {
        return currentRewardPrice;
    }

    public void setCurrentRewardPrice(double currentRewardPrice) {
        this.currentRewardPrice = currentRewardPrice;
    }

    public double getContributionValue() {
        return contributionValue;
    }

    public void setContributionValue(double contributionValue) {
        this.contributionValue = contributionValue;
    }

    public int getSettleOrderNum() {
        return settleOrderNum;
    }

    public void setSettleOrderNum(int settleOrderNum) {
        this.settleOrderNum = settleOrderNum;
    }

    public double getEstimateFee() {
        return estimateFee;
    }

    public void setEstimateFee(double estimateFee) {
        this.estimateFee = estimateFee;
    }

    public double getEstimateContributionValue() {
        return estimateContributionValue;
    }

    public void setEstimateContributionValue(double estimateContributionValue) {
        this.estimateContributionValue = estimateContributionValue;
    }

    public double getGmv() {
        return gmv;
    }

    public void setGmv(double gmv) {
        this.gmv = gmv;
    }

    public double getTeamGMV() {
        return teamGMV;
    }

    public void setTeamGMV(double teamGMV) {
        this.teamGMV = teamGMV;
    }
}
