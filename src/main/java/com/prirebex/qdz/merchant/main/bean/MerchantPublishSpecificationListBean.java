package com.prirebex.qdz.merchant.main.bean;

import java.util.List;

/**
 * One specification of goods being published: its name (for example a colour or size) and its
 * values. Built on the client, not read from the server.
 */
public class MerchantPublishSpecificationListBean {
    private String specificationName;
    private List<String> specificationValue;

    public MerchantPublishSpecificationListBean(String specificationName) {
        this.specificationName = specificationName;
    }

    public MerchantPublishSpecificationListBean(String specificationName, List<String> specificationValue) {
        this.specificationName = specificationName;
        this.specificationValue = specificationValue;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public List<String> getSpecificationValue() {
        return specificationValue;
    }

    public void setSpecificationValue(List<String> specificationValue) {
        this.specificationValue = specificationValue;
    }
}
