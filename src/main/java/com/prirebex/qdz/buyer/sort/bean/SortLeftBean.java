/*
 * Holds the top categories from getSortLeft. SortFragment loads showClass into its left list and
 * passes the chosen entry's id to getSortRight.
 */
package com.prirebex.qdz.buyer.sort.bean;

import java.util.List;

/**
 * Left column of the category page. showClassBean is one category.
 */
public class SortLeftBean {

    private List<showClassBean> showClass;

    public List<showClassBean> getShowClass() {
        return showClass;
    }

    public void setShowClass(List<showClassBean> showClass) {
        this.showClass = showClass;
    }

    public static class showClassBean {

        /**
         * id is a string and is passed unchanged as the argument of getSortRight.
         */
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
}
