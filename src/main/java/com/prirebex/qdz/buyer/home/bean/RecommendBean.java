package com.prirebex.qdz.buyer.home.bean;

/**
 * One recommendation tab of the platform home page (获取平台首页推荐数据); the id selects the goods page of
 * the tab.
 */
public class RecommendBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
