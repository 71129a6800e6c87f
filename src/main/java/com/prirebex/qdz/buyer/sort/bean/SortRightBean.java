/*
 * Holds the child categories from getSortRight, which SortFragment loads into its three-column
 * grid. A null bean or list leaves the grid as it was.
 */
package com.prirebex.qdz.buyer.sort.bean;

import java.util.List;

/**
 * Right column of the category page. showClassBean is one category with its logo.
 */
public class SortRightBean {

    private List<showClassBean> showClass;

    public List<showClassBean> getShowClass() {
        return showClass;
    }

    public void setShowClass(List<showClassBean> showClass) {
        this.showClass = showClass;
    }

    /**
     * Unlike the left column's entry, this one has no id, only a name and a logo address.
     */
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
