/*
 * Plain data holder for payment parameters: pay type, URLs, version, token, check value and
 * merchant number, plus a nested PayInfo carrying app id, nonce, timestamp, sign and sign type.
 */
package com.prirebex.qdz.buyer.order.bean;

public class PayBean {
    public int payType;
    public String payUrl;
    public String url;
    public String version;
    public String tokenId;
    public String check_value;
    public String mer_cust_id;//商家号
    public PayInfo payInfo;

    public static class PayInfo {
        public String appId;
        public String nonceStr;
        public String timeStamp;
        public String paySign;
        public String signType;
    }
}
