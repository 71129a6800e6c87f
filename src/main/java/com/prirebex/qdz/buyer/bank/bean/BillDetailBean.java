/*
 * Plain holder for one withdrawal record that BillDetailPresent hands to the bill detail view,
 * with no checks between its fields.
 */
package com.prirebex.qdz.buyer.bank.bean;

/**
 * One withdrawal: card, amount, time in epoch milliseconds, status (0 in progress, 5 failed, 10
 * succeeded, 15 awaiting payment, 20 payment failed) and number.
 */
public class BillDetailBean {

    private String bank_card;
    private String bank_name;
    /**
     * The amount is a double, so the stored value may be a close binary approximation of a decimal
     * amount.
     */
    private double withdrawal_amount;
    /**
     * Epoch milliseconds need a long: an int would overflow about 24.8 days after the epoch, since
     * 2^31 ms is roughly 24.86 days.
     */
    private long addTime;
    /**
     * The status is a bare int; values outside the listed codes carry no meaning in this class.
     */
    private int withdrawal_status;
    /**
     * The withdrawal number is text, so any leading zeros are kept.
     */
    private String withdrawal_num;

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public double getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public void setWithdrawal_amount(double withdrawal_amount) {
        this.withdrawal_amount = withdrawal_amount;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getWithdrawal_status() {
        return withdrawal_status;
    }

    public void setWithdrawal_status(int withdrawal_status) {
        this.withdrawal_status = withdrawal_status;
    }

    public String getWithdrawal_num() {
        return withdrawal_num;
    }

    public void setWithdrawal_num(String withdrawal_num) {
        this.withdrawal_num = withdrawal_num;
    }
}
