/*
 * Carries five independent int counters with getters and setters and no logic. A counter that is
 * never set reads as 0, so a zero cannot be told apart from a missing value.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * Counts for the mine page header: favourite goods, venues, published culture content, contribution
 * value and fans.
 */
public class MineNumBean {

    private int goodsFavoriteCount;
    private int venueCount;
    /**
     * The field and its accessors keep the spelling cultrue; renaming the field alone breaks the
     * match with getCultrueCount and setCultrueCount for anything that pairs them by name.
     */
    private int cultrueCount;
    private int contribution;
    private int fansCount;

    public int getGoodsFavoriteCount() {
        return goodsFavoriteCount;
    }

    public void setGoodsFavoriteCount(int goodsFavoriteCount) {
        this.goodsFavoriteCount = goodsFavoriteCount;
    }

    public int getVenueCount() {
        return venueCount;
    }

    public void setVenueCount(int venueCount) {
        this.venueCount = venueCount;
    }

    public int getCultrueCount() {
        return cultrueCount;
    }

    public void setCultrueCount(int cultrueCount) {
        this.cultrueCount = cultrueCount;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
