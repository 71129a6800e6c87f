package com.prirebex.qdz.buyer.mine.bean;

/**
 * One entry of the mine page tool grid, built by the code: an icon resource id and the display
 * name.
 */
public class ToolBean {

    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
