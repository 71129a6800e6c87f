/*
 * Carries a merchant's order figures for today and overall (order count, amount and user count)
 * plus delivered and after-sale counts, each with its own flag, as plain fields with getters and
 * setters.
 */
package com.prirebex.qdz.merchant.order.bean;

public class MerchantOrderCountBean {
    private int todayOrderCount;
    /**
     * Amounts are doubles and counts ints, so an unset amount reads 0.0 and an unset count 0, the
     * same as a real zero.
     */
    private double todayOrderAmount;
    private int todayOrderUserCount;
    private int orderCount;
    private double orderAmount;
    private int orderUserCount;
    /**
     * Each flag is stored apart from its count; deliveredCount 3 with deliveredFlag false is
     * allowed, since nothing derives one from the other.
     */
    private int deliveredCount;
    private int aftermarketCount;
    private boolean deliveredFlag;
    private boolean aftermarketFlag;

    public int getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(int todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public double getTodayOrderAmount() {
        return todayOrderAmount;
    }

    public void setTodayOrderAmount(double todayOrderAmount) {
        this.todayOrderAmount = todayOrderAmount;
    }

    public int getTodayOrderUserCount() {
        return todayOrderUserCount;
    }

    public void setTodayOrderUserCount(int todayOrderUserCount) {
        this.todayOrderUserCount = todayOrderUserCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public int getOrderUserCount() {
        return orderUserCount;
    }

    public void setOrderUserCount(int orderUserCount) {
        this.orderUserCount = orderUserCount;
    }

    public int getDeliveredCount() {
        return deliveredCount;
    }

    public void setDeliveredCount(int deliveredCount) {
        this.deliveredCount = deliveredCount;
    }

    public int getAftermarketCount() {
        return aftermarketCount;
    }

    public void setAftermarketCount(int aftermarketCount) {
        this.aftermarketCount = aftermarketCount;
    }

    /**
     * Boolean getters use the is prefix; an unset flag reads false.
     */
    public boolean isDeliveredFlag() {
        return deliveredFlag;
    }

    public void setDeliveredFlag(boolean deliveredFlag) {
        this.deliveredFlag = deliveredFlag;
    }

    public boolean isAftermarketFlag() {
        return aftermarketFlag;
    }

    /**
     * The last setter; it stores the flag without touching aftermarketCount.
     */
    public void setAftermarketFlag(boolean aftermarketFlag) {
        this.aftermarketFlag = aftermarketFlag;
    }
}
