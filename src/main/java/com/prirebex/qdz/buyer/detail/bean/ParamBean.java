package com.prirebex.qdz.buyer.detail.bean;

/**
 * One goods parameter, parsed from the goodsParamList JSON array of the goods detail.
 */
public class ParamBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
