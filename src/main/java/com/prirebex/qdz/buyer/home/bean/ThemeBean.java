package com.prirebex.qdz.buyer.home.bean;

/**
 * One theme module of the platform home page (获取平台首页主题数据). logoUrl is relative to the static host.
 */
public class ThemeBean {
    private String name;
    private String logoUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
