/*
 * Carries identity card details as plain mutable fields: the card number, card date and real name
 * as strings, and an int side.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

public class IdentityAuthenticationIdCardInfoBean {

    private String idCard;
    private String idCardDate;
    private String realName;
    /**
     * Defaults to 0 until set, and the setter enforces no range.
     */
    private int side;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardDate() {
        return idCardDate;
    }

    public void setIdCardDate(String idCardDate) {
        this.idCardDate = idCardDate;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSide() {
        return side;
    }

    public void setSide(int side) {
        this.side = side;
    }
}
