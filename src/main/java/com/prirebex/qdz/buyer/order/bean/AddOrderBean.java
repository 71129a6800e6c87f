/*
 * Holds the reply to submitting an order. Its id, platformCode and payMoney are the same three
 * values that PayPresent.payOrder sends as payId, platformCode and payMoney; payMoney is a double
 * and goes into that JSON body as a number.
 */
package com.prirebex.qdz.buyer.order.bean;

/**
 * Submitted order: tradeType 0 still has to be paid, 1 was exchanged. addTime is "yyyy-MM-dd
 * HH:mm:ss"; id is the pay id.
 */
public class AddOrderBean {

    private int tradeType;
    private String addTime;
    private String id;
    private double payMoney;
    private String platformCode;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }
}
