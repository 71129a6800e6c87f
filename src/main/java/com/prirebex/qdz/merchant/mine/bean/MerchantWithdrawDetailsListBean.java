/*
 * Models one page of withdrawals. The outer class holds the page count and the list, and the
 * nested class holds one withdrawal's amount, status, time and bank, each a plain field.
 */
package com.prirebex.qdz.merchant.mine.bean;

import java.util.List;

/**
 * One page of the merchant's withdrawals, with the page count.
 */
public class MerchantWithdrawDetailsListBean {
    private int pages;
    /**
     * Null until set, so check it before iterating.
     */
    private List<MerchantWithdrawDetailsBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MerchantWithdrawDetailsBean> getResult() {
        return result;
    }

    public void setResult(List<MerchantWithdrawDetailsBean> result) {
        this.result = result;
    }

    /**
     * One withdrawal. withdrawal_status: 5 failed, 10 succeeded, anything else in progress.
     */
    public static class MerchantWithdrawDetailsBean {
        private String id;
        private double withdrawal_amount;
        /**
         * Defaults to 0 when never set, and 0 is neither 5 nor 10. A withdrawal with no status
         * therefore reads as in progress.
         */
        private int withdrawal_status;
        /**
         * Kept as a String with no parsing or ordering done here.
         */
        private String addTime;
        private String bank_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
    }
}
