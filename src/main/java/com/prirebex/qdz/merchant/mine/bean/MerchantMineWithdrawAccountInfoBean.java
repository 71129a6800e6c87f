/*
 * Carries three withdrawal amounts for a merchant as plain double fields with getters and setters.
 * No setter checks sign, rounding or how the amounts relate, so each value is stored as given and
 * reads 0.0 until it is set.
 */
package com.prirebex.qdz.merchant.mine.bean;

public class MerchantMineWithdrawAccountInfoBean {

    /**
     * 已提现金额
     */
    private double alreadyWithdrawAmount;
    /**
     * 可提现金额
     */
    private double canWithdrawAmount;
    /**
     * 冻结金额
     */
    private double frozenAmount;

    public double getAlreadyWithdrawAmount() {
        return alreadyWithdrawAmount;
    }

    public void setAlreadyWithdrawAmount(double alreadyWithdrawAmount) {
        this.alreadyWithdrawAmount = alreadyWithdrawAmount;
    }

    public double getCanWithdrawAmount() {
        return canWithdrawAmount;
    }

    public void setCanWithdrawAmount(double canWithdrawAmount) {
        this.canWithdrawAmount = canWithdrawAmount;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }
}
