package com.prirebex.qdz.base;

/**
 * A business error handed to BaseView.showBusinessError, such as TokenInterceptor's 444 reply
 * when the login is no longer valid.
 */
public class ErrorBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
