package com.prirebex.qdz.merchant.mine.bean;

/**
 * One SKU row of goods being published: id (the value ids joined with "_"), stock count, stock
 * warning level and price. Filled on the client and written as JSON with Gson.
 */
public class MerchantPublishSpecificationBean {
    private String id;
    private String count;
    private String warnStore;
    private String agentMarketPrice;

    public void setId(String id) {
        this.id = id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setWarnStore(String warnStore) {
        this.warnStore = warnStore;
    }

    public void setAgentMarketPrice(String agentMarketPrice) {
        this.agentMarketPrice = agentMarketPrice;
    }
}
