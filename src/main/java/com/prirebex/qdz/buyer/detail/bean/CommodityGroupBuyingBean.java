package com.prirebex.qdz.buyer.detail.bean;

import java.util.List;

/**
 * Open group-buying orders of a goods (拼团记录列表): rowCount groups in all, result holding this page.
 */
public class CommodityGroupBuyingBean {
    private int rowCount;
    private List<GroupBuyingBean> result;

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public List<GroupBuyingBean> getResult() {
        return result;
    }

    public void setResult(List<GroupBuyingBean> result) {
        this.result = result;
    }

    /**
     * One open group. Its id is the helpDetailsId sent to join it.
     */
    public static class GroupBuyingBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Detail of one group (拼团记录详情).
         */
        public static class PinUserBean {
            /**
             * One member of a group.
             */
            public static class UserBean {
            }
        }
    }
}
