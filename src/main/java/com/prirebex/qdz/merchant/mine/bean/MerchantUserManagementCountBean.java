/*
 * Carries six user counts for a merchant as int fields with matching getters and setters and no
 * logic. Four are split by period (today, yesterday, month, total) and two are for refunds and
 * returns.
 */
package com.prirebex.qdz.merchant.mine.bean;

public class MerchantUserManagementCountBean {
    /**
     * Every count is a primitive int, so a count that was never set reads 0 and cannot be told
     * apart from a real zero. The setters also accept negative values unchanged.
     */
    private int monthOrderUserCount;
    private int refundUserCount;
    private int returnUserCount;
    private int todayOrderUserCount;
    private int totalOrderUserCount;
    private int yesterdayOrderUserCount;


    /**
     * Getters return the stored value as it is. No count is derived from another, so
     * totalOrderUserCount is never checked against the period counts.
     */
    public int getMonthOrderUserCount() {
        return monthOrderUserCount;
    }

    public void setMonthOrderUserCount(int monthOrderUserCount) {
        this.monthOrderUserCount = monthOrderUserCount;
    }

    public int getRefundUserCount() {
        return refundUserCount;
    }

    public void setRefundUserCount(int refundUserCount) {
        this.refundUserCount = refundUserCount;
    }

    public int getReturnUserCount() {
        return returnUserCount;
    }

    public void setReturnUserCount(int returnUserCount) {
        this.returnUserCount = returnUserCount;
    }

    public int getTodayOrderUserCount() {
        return todayOrderUserCount;
    }

    public void setTodayOrderUserCount(int todayOrderUserCount) {
        this.todayOrderUserCount = todayOrderUserCount;
    }

    public int getTotalOrderUserCount() {
        return totalOrderUserCount;
    }

    public void setTotalOrderUserCount(int totalOrderUserCount) {
        this.totalOrderUserCount = totalOrderUserCount;
    }

    public int getYesterdayOrderUserCount() {
        return yesterdayOrderUserCount;
    }

    public void setYesterdayOrderUserCount(int yesterdayOrderUserCount) {
        this.yesterdayOrderUserCount = yesterdayOrderUserCount;
    }
}
