/*
 * Holds the earnings records that EarningsRecordPresent fetches; the reply reaches
 * EarningsRecordView.onEarningsRecordSuccess wrapped in a BaseModel, with this object as its data.
 * The outer class is just the list. Each ResultBean is one flat record that carries the fields of
 * both record kinds, so a reader picks the fields that apply by looking at type.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.bean;

import java.util.List;

/**
 * Earnings records. ResultBean is one record: type 1 a reward settlement, type 2 a withdrawal
 * (withdrawalStatus 0 in progress, 5 failed, 10 done). Times are epoch milliseconds.
 */
public class EarningsRecordBean {

    /**
     * Stays null until set, and nothing here turns a missing list into an empty one, so readers
     * check for null before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * An unset type stays 0, which is neither the settlement code nor the withdrawal code.
         */
        private int type;
        private String orderNo;
        private String buyName;
        private double withdrawalAmount;
        /**
         * Both times are longs, and an unset one stays 0, which formats as the start of the epoch.
         */
        private long settlementTime;
        private String withdrawalNum;
        private String bankCard;
        private long addTime;
        /**
         * An unset status stays 0, the same value as the in-progress code, so a missing status
         * cannot be told apart from one that is in progress.
         */
        private int withdrawalStatus;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getBuyName() {
            return buyName;
        }

        public void setBuyName(String buyName) {
            this.buyName = buyName;
        }

        public double getWithdrawalAmount() {
            return withdrawalAmount;
        }

        public void setWithdrawalAmount(double withdrawalAmount) {
            this.withdrawalAmount = withdrawalAmount;
        }

        public long getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(long settlementTime) {
            this.settlementTime = settlementTime;
        }

        public String getWithdrawalNum() {
            return withdrawalNum;
        }

        public void setWithdrawalNum(String withdrawalNum) {
            this.withdrawalNum = withdrawalNum;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getWithdrawalStatus() {
            return withdrawalStatus;
        }

        public void setWithdrawalStatus(int withdrawalStatus) {
            this.withdrawalStatus = withdrawalStatus;
        }
    }
}
