package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * Followed stores page (收藏的店铺列表) returned by getStoreAttention: the page count and the stores
 * on this page.
 */
public class StoreAttentionBean {

    private int pages;
    private List<StoreBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<StoreBean> getResult() {
        return result;
    }

    public void setResult(List<StoreBean> result) {
        this.result = result;
    }

    /**
     * One followed store: its id (for the store page and unfollowing), name and logo.
     */
    public static class StoreBean {

        private String id;
        private String storeName;
        private String storeLogo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
}
