/*
 * Holds one courier's id and display name as plain get and set pairs with no checks; either field
 * stays null until its setter runs.
 */
package com.prirebex.qdz.merchant.order.bean;

/**
 * One express (courier) company a merchant can ship with.
 */
public class MerchantExpressCompanyBean {
    private String id;
    private String company_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }
}
