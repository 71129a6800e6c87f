/*
 * Holds six String values of a login result with getters and setters and no checks; every field is
 * null until set.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * Login result: token, user ids and sign. bindFlag is "true" when the account is already bound.
 */
public class TokenBean {

    /**
     * bindFlag is a String, not a boolean, so a test must compare text. For example,
     * "true".equals(getBindFlag()) also gives false when the field is null, where calling equals
     * on the field would throw.
     */
    private String bindFlag;
    private String token;
    /**
     * userId, vipId and publicId are Strings, so compare them with equals, not ==.
     */
    private String userId;
    private String vipId;
    private String sign;
    private String publicId;

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVipId() {
        return vipId;
    }

    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }
}
