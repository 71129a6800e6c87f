/*
 * Plain data holder pairing a token string with an auth code.
 */
package com.prirebex.qdz.buyer.order.bean;

public class TokenCodeBean {
    public String token;
    public String authCode;
}
