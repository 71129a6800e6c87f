package com.prirebex.qdz.buyer.sort.bean;

/**
 * Left column of the category page. showClassBean is one category.
 */
public class SortLeftBean {

    public static class showClassBean {

        private String className;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
