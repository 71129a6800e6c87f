/*
 * Plain holder for one page of health gift exchange records; it keeps what its setters receive and
 * does no checking or conversion.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

import java.util.List;

/**
 * One page of health gift exchange records received from other users, with the total page count.
 */
public class AmbassadorRecommendationListBean {
    /**
     * Defaults to 0 if never set.
     */
    private int totalPage;
    /**
     * Null until set, not an empty list.
     */
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One exchange record. status (0-7) drives the row's action area; failReason is shown for a
     * failed sale.
     */
    public static class ListBean {
        private String id;
        private String fromUserLogo;
        private String fromUserNickName;
        /**
         * Kept as the text received; nothing here parses it.
         */
        private String createTime;
        /**
         * An int that defaults to 0 when never set, so a record with no status reads the same as
         * one with status 0.
         */
        private int status;
        /**
         * Null until set.
         */
        private String failReason;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFromUserLogo() {
            return fromUserLogo;
        }

        public void setFromUserLogo(String fromUserLogo) {
            this.fromUserLogo = fromUserLogo;
        }

        public String getFromUserNickName() {
            return fromUserNickName;
        }

        public void setFromUserNickName(String fromUserNickName) {
            this.fromUserNickName = fromUserNickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getFailReason() {
            return failReason;
        }

        public void setFailReason(String failReason) {
            this.failReason = failReason;
        }
    }
}
