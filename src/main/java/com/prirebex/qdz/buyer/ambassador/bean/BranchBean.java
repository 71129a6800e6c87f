/*
 * Plain holder for one page of a bank branch search; it keeps what its setters receive and does no
 * checking.
 */
package com.prirebex.qdz.buyer.ambassador.bean;

import java.util.List;

/**
 * One page of bank branches found by a keyword search, with the total page count.
 */
public class BranchBean {
    /**
     * Defaults to 0 if never set, which reads the same as a reply with no pages.
     */
    private int totalPage;
    /**
     * Null until set rather than empty.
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
     * One bank branch with its bank number and province/area codes and names.
     */
    public static class ListBean {
        private String bankBranchName;
        /**
         * The bank, province and area numbers are kept as strings, so any leading zeros survive
         * and no arithmetic is done on them.
         */
        private String bankNo;
        private String provNo;
        /**
         * Codes and names are separate fields; nothing here checks that a code matches its name.
         */
        private String provName;
        private String areaNo;
        private String areaName;

        public String getBankBranchName() {
            return bankBranchName;
        }

        public void setBankBranchName(String bankBranchName) {
            this.bankBranchName = bankBranchName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public void setBankNo(String bankNo) {
            this.bankNo = bankNo;
        }

        public String getProvNo() {
            return provNo;
        }

        public void setProvNo(String provNo) {
            this.provNo = provNo;
        }

        public String getProvName() {
            return provName;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public String getAreaNo() {
            return areaNo;
        }

        public void setAreaNo(String areaNo) {
            this.areaNo = areaNo;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
