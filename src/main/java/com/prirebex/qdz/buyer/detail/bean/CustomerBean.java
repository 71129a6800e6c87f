/*
 * A plain getter-and-setter holder for a seller's customer-service reply: a nested pair of id
 * strings plus two free-text fields, info and remark. It has no logic of its own, and any field
 * that is never set stays null.
 */
package com.prirebex.qdz.buyer.detail.bean;

/**
 * Customer service information of a seller (获取联系客服), used to build the live800 chat address.
 */
public class CustomerBean {
    /**
     * Null until setCusInfo runs, so callers must check it before reading companyID or configID.
     */
    private CusInfoBean cusInfo;
    private String info;
    private String remark;

    public CusInfoBean getCusInfo() {
        return cusInfo;
    }

    public void setCusInfo(CusInfoBean cusInfo) {
        this.cusInfo = cusInfo;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The live800 company and config ids.
     */
    public static class CusInfoBean {
        /**
         * Both ids are kept as the strings given; nothing here checks their format.
         */
        private String companyID;
        private String configID;

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public String getConfigID() {
            return configID;
        }

        public void setConfigID(String configID) {
            this.configID = configID;
        }
    }
}
