package com.prirebex.qdz.merchant.mine.bean;

/**
 * The merchant's own store as shown on the "mine" page: id, name and logo (full URL or path on the
 * static host).
 */
public class MerchantMineStoreInfoBean {
    private String storeId;
    private String storeName;
    private String storeLogo;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }
}
