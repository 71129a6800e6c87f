package com.prirebex.qdz.buyer.ambassador.bean;

/**
 * Result of checking the user before an exchange: the exchange id and the check status (1 means
 * identity authentication is already done).
 */
public class CheckHealthUserInfoBean {
    private int checkStatus;
    private String exchangeId;

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(String exchangeId) {
        this.exchangeId = exchangeId;
    }
}
