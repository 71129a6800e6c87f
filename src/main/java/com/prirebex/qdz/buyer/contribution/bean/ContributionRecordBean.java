package com.prirebex.qdz.buyer.contribution.bean;

import java.util.List;

/**
 * Contribution record page (贡献记录), as returned by ApiService.getContributionRecord: one page of
 * records and the page count. ListBean is one record: what it was for, the value (negative when
 * used) and when.
 */
public class ContributionRecordBean {

    private int totalPage;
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

    public static class ListBean {

        private String title;
        private double contributionValue;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getContributionValue() {
            return contributionValue;
        }

        public void setContributionValue(double contributionValue) {
            this.contributionValue = contributionValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
