package com.prirebex.qdz.merchant.main.bean;

import java.util.List;

/**
 * A platform goods item's distribution setting: name, pictures, listing status (0 means listed) and
 * the SKUs with their supply and retail prices.
 */
public class MerchantGoodsDistributionBean {
    private String goodsName;
    private List<String> pictureList;
    private int goodsStatus;
    private List<MerchantGoodsDistributionSkuListBean> skuList;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public List<MerchantGoodsDistributionSkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<MerchantGoodsDistributionSkuListBean> skuList) {
        this.skuList = skuList;
    }

    /**
     * One SKU. flag 0 means the retail price is fixed at agentMarketPrice; flag 1 lets the merchant
     * set ownPrice between agent_min_price and agent_max_price (those two are decimal strings).
     */
    public static class MerchantGoodsDistributionSkuListBean {
        private String attrValueId;
        private String attrValue;
        private double univalence;
        private int flag;
        private double agentMarketPrice;
        private double ownPrice;
        private String agent_min_price;
        private String agent_max_price;

        public String getAttrValueId() {
            return attrValueId;
        }

        public void setAttrValueId(String attrValueId) {
            this.attrValueId = attrValueId;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public double getUnivalence() {
            return univalence;
        }

        public void setUnivalence(double univalence) {
            this.univalence = univalence;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public double getAgentMarketPrice() {
            return agentMarketPrice;
        }

        public void setAgentMarketPrice(double agentMarketPrice) {
            this.agentMarketPrice = agentMarketPrice;
        }

        public double getOwnPrice() {
            return ownPrice;
        }

        public void setOwnPrice(double ownPrice) {
            this.ownPrice = ownPrice;
        }

        public String getAgent_min_price() {
            return agent_min_price;
        }

        public void setAgent_min_price(String agent_min_price) {
            this.agent_min_price = agent_min_price;
        }

        public String getAgent_max_price() {
            return agent_max_price;
        }

        public void setAgent_max_price(String agent_max_price) {
            this.agent_max_price = agent_max_price;
        }
    }

    /**
     * One SKU's retail price as sent back when saving the setting; the code fills it and Gson
     * writes its fields as JSON.
     */
    public static class MerchantGoodsDistributionSkuBean {
        private String skuId;
        private String marketPrice;

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }
    }
}
