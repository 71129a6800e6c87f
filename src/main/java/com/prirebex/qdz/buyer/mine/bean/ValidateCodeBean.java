package com.prirebex.qdz.buyer.mine.bean;

/**
 * Validate code for the login and register pages (获取验证码) returned by getValidateCode.
 */
public class ValidateCodeBean {
}
