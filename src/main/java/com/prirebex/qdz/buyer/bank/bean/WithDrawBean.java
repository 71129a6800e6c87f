package com.prirebex.qdz.buyer.bank.bean;

/**
 * Total amount that can be withdrawn (总可提现金额) returned by withDraw: the balance and the amount
 * withdrawn so far.
 */
public class WithDrawBean {

    private double accountAmount;
    private double withdrawaledMoney;

    public double getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(double accountAmount) {
        this.accountAmount = accountAmount;
    }

    public double getWithdrawaledMoney() {
        return withdrawaledMoney;
    }

    public void setWithdrawaledMoney(double withdrawaledMoney) {
        this.withdrawaledMoney = withdrawaledMoney;
    }
}
