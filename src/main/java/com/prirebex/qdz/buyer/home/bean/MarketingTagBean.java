package com.prirebex.qdz.buyer.home.bean;

/**
 * A marketing tag shown before a goods title: its text and its colour as a "#RRGGBB" string.
 */
public class MarketingTagBean {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
