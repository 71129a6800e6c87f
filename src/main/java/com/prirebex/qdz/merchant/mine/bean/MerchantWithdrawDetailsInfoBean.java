/*
 * Carries the fields of one merchant withdrawal record, each behind a getter and setter with no
 * logic. These are identifiers, bank details, amounts, review and withdrawal status codes, and
 * times. Amounts are doubles and status codes are ints. Every identifier, card number and time is
 * a String, kept exactly as set.
 */
package com.prirebex.qdz.merchant.mine.bean;

public class MerchantWithdrawDetailsInfoBean {

    /**
     * Both time fields, addTime and check_time, are plain Strings. Nothing here parses or formats
     * them, so their format is whatever the setter receives.
     */
    private String addTime;
    /**
     * The money fields and fee are stored independently. No code here derives arrival_amount from
     * withdrawal_amount and fee, or keeps after_money consistent with them.
     */
    private double after_money;
    private double arrival_amount;
    private String bank_card;
    private String bank_id;
    private String bank_name;
    private String check_reason;
    /**
     * check_status and withdrawal_status are raw int codes, and no constants or meanings are
     * defined here. Both read 0 when never set, so a default must not be mistaken for a status
     * received from elsewhere.
     */
    private int check_status;
    private String check_time;
    private double fee;
    /**
     * id, seller_id and bank_id are Strings, not numbers, so compare them with equals rather than
     * ==.
     */
    private String id;
    private String seller_id;
    private double withdrawal_amount;
    private String withdrawal_num;
    private int withdrawal_status;
    /**
     * withdrawalerName is camelCase, unlike the snake_case fields around it, and its accessors
     * follow that spelling.
     */
    private String withdrawalerName;

    public String getWithdrawalerName() {
        return withdrawalerName;
    }

    public void setWithdrawalerName(String withdrawalerName) {
        this.withdrawalerName = withdrawalerName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWithdrawal_num() {
        return withdrawal_num;
    }

    public void setWithdrawal_num(String withdrawal_num) {
        this.withdrawal_num = withdrawal_num;
    }

    public double getWithdrawal_amount() {
        return withdrawal_amount;
    }

    public void setWithdrawal_amount(double withdrawal_amount) {
        this.withdrawal_amount = withdrawal_amount;
    }

    public int getWithdrawal_status() {
        return withdrawal_status;
    }

    public void setWithdrawal_status(int withdrawal_status) {
        this.withdrawal_status = withdrawal_status;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }


    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public double getAfter_money() {
        return after_money;
    }

    public void setAfter_money(double after_money) {
        this.after_money = after_money;
    }

    public double getArrival_amount() {
        return arrival_amount;
    }

    public void setArrival_amount(double arrival_amount) {
        this.arrival_amount = arrival_amount;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getCheck_reason() {
        return check_reason;
    }

    public void setCheck_reason(String check_reason) {
        this.check_reason = check_reason;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
