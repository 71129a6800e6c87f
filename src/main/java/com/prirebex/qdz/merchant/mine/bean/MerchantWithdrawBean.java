/*
 * Holds the withdrawal account figures and bank card as plain fields, with no checks or derived
 * values.
 */
package com.prirebex.qdz.merchant.mine.bean;

/**
 * The merchant's withdrawal account: the amount that can be withdrawn, the total already withdrawn
 * and the bank card.
 */
public class MerchantWithdrawBean {
    private double accountAmount;
    /**
     * Independent of accountAmount; nothing here adds, subtracts or otherwise keeps the two in
     * step.
     */
    private double withdrawaledMoney;
    private String bankName;
    private String bankCard;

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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }
}
