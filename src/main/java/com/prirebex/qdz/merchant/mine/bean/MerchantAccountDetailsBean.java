package com.prirebex.qdz.merchant.mine.bean;

/**
 * One account ledger entry: type (0 consignment income, 1 own-sale income, 2 withdrawal), time and
 * amount.
 */
public class MerchantAccountDetailsBean {
    private int type;
    private String time;
    private double amount;

    public MerchantAccountDetailsBean(int type, String time, double amount) {
        this.type = type;
        this.time = time;
        this.amount = amount;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public double getAmount() {
        return amount;
    }
}
