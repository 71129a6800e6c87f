package com.prirebex.qdz.merchant.mine.bean;

/**
 * One name/value row of an account detail; color is the value's text colour as "#RRGGBB".
 */
public class MerchantAccountDetailInfoToolBean {
    private String name;
    private String value;
    private String color;

    public MerchantAccountDetailInfoToolBean(String name, String value, String color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }
}
