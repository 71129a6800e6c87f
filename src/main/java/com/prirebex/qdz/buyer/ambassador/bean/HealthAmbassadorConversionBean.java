/*
 * Holds a conversion summary as five mutable fields: the sold and selling amounts and the user
 * money as doubles, and two counts kept as strings. Each field has a plain getter and setter with
 * no checks or conversion.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

public class HealthAmbassadorConversionBean {

    private double saledCount;
    private double salingCount;
    /**
     * Stored as a String, unlike the double amounts, so callers must parse it before doing
     * arithmetic; it stays null until set.
     */
    private String succeedCount;
    private String unExchangeCount;
    private double userMoney;

    public double getSaledCount() {
        return saledCount;
    }

    public void setSaledCount(double saledCount) {
        this.saledCount = saledCount;
    }

    public double getSalingCount() {
        return salingCount;
    }

    public void setSalingCount(double salingCount) {
        this.salingCount = salingCount;
    }

    public String getSucceedCount() {
        return succeedCount;
    }

    public void setSucceedCount(String succeedCount) {
        this.succeedCount = succeedCount;
    }

    public String getUnExchangeCount() {
        return unExchangeCount;
    }

    public void setUnExchangeCount(String unExchangeCount) {
        this.unExchangeCount = unExchangeCount;
    }

    public double getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(double userMoney) {
        this.userMoney = userMoney;
    }
}
