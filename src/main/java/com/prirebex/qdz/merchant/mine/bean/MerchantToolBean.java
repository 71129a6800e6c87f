package com.prirebex.qdz.merchant.mine.bean;

/**
 * One tool entry on the merchant "mine" page: its name, icon resource and whether it can be opened.
 */
public class MerchantToolBean {
    private String name;
    private int icon;
    private boolean clickable;

    public MerchantToolBean(String name, int icon, boolean clickable) {
        this.name = name;
        this.icon = icon;
        this.clickable = clickable;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isClickable() {
        return clickable;
    }
}
