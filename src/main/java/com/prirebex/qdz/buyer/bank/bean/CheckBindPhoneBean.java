package com.prirebex.qdz.buyer.bank.bean;

/**
 * Whether the user has bound a phone before withdrawing (获取绑定手机号状态), returned by getCheckBindPhone.
 */
public class CheckBindPhoneBean {
}
