package com.prirebex.qdz.buyer.sort.bean;

/**
 * Right column of the category page. showClassBean is one category with its logo.
 */
public class SortRightBean {

    public static class showClassBean {

        private String className;
        private String logoUrl;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }
    }
}
