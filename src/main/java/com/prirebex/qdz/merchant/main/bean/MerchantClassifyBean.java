package com.prirebex.qdz.merchant.main.bean;

/**
 * One goods category (first or second level) offered when a merchant picks a category.
 */
public class MerchantClassifyBean {
    private String id;
    private String className;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
