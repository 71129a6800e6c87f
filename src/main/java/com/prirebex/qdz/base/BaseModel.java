package com.prirebex.qdz.base;

/**
 * The envelope of every server reply: a business code (10000 or 200 mean success, as each
 * presenter decides), a message and the data.
 */
public class BaseModel<T> {

    private int code;
    private String message;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
