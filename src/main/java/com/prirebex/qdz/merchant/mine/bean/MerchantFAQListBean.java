/*
 * Holds one page of handbook entries: pages gives the page count and result the entries, each a
 * title and an HTML body, with no checks.
 */
package com.prirebex.qdz.merchant.mine.bean;

import java.util.List;

/**
 * One page of the merchant handbook (FAQ) entries, with the page count.
 */
public class MerchantFAQListBean {
    private int pages;
    /**
     * Null until set, so check it before iterating.
     */
    private List<MerchantFAQBean> result;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<MerchantFAQBean> getResult() {
        return result;
    }

    public void setResult(List<MerchantFAQBean> result) {
        this.result = result;
    }

    /**
     * One FAQ entry; content is HTML.
     */
    public static class MerchantFAQBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw HTML, so it must be rendered as markup.
         */
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
