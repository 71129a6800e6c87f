/*
 * Plain holder for a category tree up to three levels deep: top categories, their children and
 * grandchildren. Each level has id, name, parent id, sort, inspect report flag and logo, all as
 * strings; only the top level has isNewRecord.
 */
package com.prirebex.qdz.buyer.sort.bean;

import java.util.List;

public class SortBean {

    public String id;
    public String categoryName;
    public String parentId;
    public String sort;
    public String inspectReportFlag;
    public String logo;
    public boolean isNewRecord;
    public List<ChildrenBeanX> children;

    public static class ChildrenBeanX {

        public String id;
        public String categoryName;
        public String parentId;
        public String sort;
        public String inspectReportFlag;
        public String logo;
        public List<ChildrenBean> children;

        /**
         * The leaf level has no children list, which caps the tree at three levels.
         */
        public static class ChildrenBean {

            public String id;
            public String categoryName;
            public String parentId;
            public String sort;
            public String inspectReportFlag;
            public String logo;
        }
    }
}
