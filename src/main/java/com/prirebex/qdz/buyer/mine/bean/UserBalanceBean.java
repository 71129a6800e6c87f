/*
 * Stores three double amounts with getters and setters and no arithmetic. None is derived from the
 * others, and an unset amount reads as 0.0.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * The user's money: amount in transit, accumulated commission and account balance.
 */
public class UserBalanceBean {

    /**
     * As doubles these amounts are not exact decimals, so display code should round to the places
     * it shows.
     */
    private double transitAccumulated;
    private double accumulated;
    private double myAccount;

    public double getTransitAccumulated() {
        return transitAccumulated;
    }

    public void setTransitAccumulated(double transitAccumulated) {
        this.transitAccumulated = transitAccumulated;
    }

    public double getAccumulated() {
        return accumulated;
    }

    public void setAccumulated(double accumulated) {
        this.accumulated = accumulated;
    }

    public double getMyAccount() {
        return myAccount;
    }

    public void setMyAccount(double myAccount) {
        this.myAccount = myAccount;
    }
}
