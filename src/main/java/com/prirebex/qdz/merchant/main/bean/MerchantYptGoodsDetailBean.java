/*
 * Holds the detail of one goods item as plain values with getters and setters and no logic of its
 * own: location names, text, stock counts, price ranges, flags, media, and two nested types.
 * attrSkuListBean groups selectable attribute values under one key, and skuListBean holds each
 * SKU's prices, stock and the value strings tied to that SKU. Product-level price bounds are
 * Strings while SKU prices are doubles, so callers must convert before comparing them. Getters
 * return the stored objects themselves, so changing a returned list changes this bean.
 */
package com.prirebex.qdz.merchant.main.bean;

import java.util.List;

public class MerchantYptGoodsDetailBean {
    private String id;
    /**
     * Stored separately from id; nothing in this class links or derives one from the other.
     */
    private String cloudGoodsId ;
    private String cityName ;
    private String code ;
    private String countyName ;
    /**
     * Despite its name this is a single String, not a list; nothing in this class splits or parses
     * it.
     */
    private String goodsParamList ;
    private String goodsTagName ;
    private String paramDetail ;
    private String provinceName ;
    /**
     * Stays 0 until set; this class defines no meaning for its codes.
     */
    private int saleStatus ;
    private int sourceFlag ;
    private String title ;
    /**
     * Kept apart from storeSaleCount and from each SKU's count; nothing here sums the SKU counts
     * into this value, so the totals can differ.
     */
    private long numStore;
    /**
     * A single String, separate from the typed skuList below; setting one does not update the
     * other.
     */
    private String goodsSkusList;
    private String supplyId;
    private String supplyName;
    private String distrbutionDetail;
    private String goodsMainPhoto ;
    private String goodsSourceLogo ;
    /**
     * Null until set, like every list field here, so callers must check for null before iterating.
     */
    private List<String> pictureList;
    /**
     * Each entry is one attribute key with its selectable values; nothing here links these values
     * to the valueList strings in skuList, so callers do that matching.
     */
    private List<attrSkuListBean> attrSku;
    private List<skuListBean> skuList;
    private List<String> skuKeyList;
    private String recommend;
    private String wxAppQrcode;
    private String nationality;//产地
    /**
     * A String, unlike crossBorderFlag and agentFlag, which are ints.
     */
    private String nationalityFlag;
    /**
     * Defaults to 0 when never set; this class gives no meaning to its values.
     */
    private int crossBorderFlag;
    private String subTitle;
    private String sourceCodeKind;
    private String agentWay;
    private int batchQuantityView;
    /**
     * The six price bounds below are Strings, so a value may be empty or not a number and must be
     * parsed before arithmetic; each min and max is set on its own and nothing here keeps min at
     * or below max.
     */
    private String univalenceMin;//市场最低价
    private String univalenceMax;//市场最高价
    private String batchPriceMin;//批发最低价
    private String batchPriceMax;//批发最高价
    private String marketPriceMin;//项目市场最低价
    private String marketPriceMax;//项目市场最高价
    private int agentFlag;//是否有代销 1 代销
    /**
     * A bean that is never given a goodsType keeps 0, which is neither of the two listed codes.
     */
    private int goodsType;//商品管理商品类型：1线上 2线下
    /**
     * A long, like numStore, so counts above 2147483647 still fit.
     */
    private long storeSaleCount;//商品库存（授权门店）


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCloudGoodsId() {
        return cloudGoodsId;
    }

    public void setCloudGoodsId(String cloudGoodsId) {
        this.cloudGoodsId = cloudGoodsId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getGoodsParamList() {
        return goodsParamList;
    }

    public void setGoodsParamList(String goodsParamList) {
        this.goodsParamList = goodsParamList;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public String getParamDetail() {
        return paramDetail;
    }

    public void setParamDetail(String paramDetail) {
        this.paramDetail = paramDetail;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getNumStore() {
        return numStore;
    }

    public void setNumStore(long numStore) {
        this.numStore = numStore;
    }

    public String getGoodsSkusList() {
        return goodsSkusList;
    }

    public void setGoodsSkusList(String goodsSkusList) {
        this.goodsSkusList = goodsSkusList;
    }

    public String getSupplyId() {
        return supplyId;
    }

    public void setSupplyId(String supplyId) {
        this.supplyId = supplyId;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public String getDistrbutionDetail() {
        return distrbutionDetail;
    }

    public void setDistrbutionDetail(String distrbutionDetail) {
        this.distrbutionDetail = distrbutionDetail;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    public String getGoodsSourceLogo() {
        return goodsSourceLogo;
    }

    public void setGoodsSourceLogo(String goodsSourceLogo) {
        this.goodsSourceLogo = goodsSourceLogo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * Returns the stored list; a null result means no attributes were ever set.
     */
    public List<attrSkuListBean> getAttrSku() {
        return attrSku;
    }

    public void setAttrSku(List<attrSkuListBean> attrSku) {
        this.attrSku = attrSku;
    }

    public List<skuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<skuListBean> skuList) {
        this.skuList = skuList;
    }

    public List<String> getSkuKeyList() {
        return skuKeyList;
    }

    public void setSkuKeyList(List<String> skuKeyList) {
        this.skuKeyList = skuKeyList;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getWxAppQrcode() {
        return wxAppQrcode;
    }

    public void setWxAppQrcode(String wxAppQrcode) {
        this.wxAppQrcode = wxAppQrcode;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationalityFlag() {
        return nationalityFlag;
    }

    public void setNationalityFlag(String nationalityFlag) {
        this.nationalityFlag = nationalityFlag;
    }

    public int getCrossBorderFlag() {
        return crossBorderFlag;
    }

    public void setCrossBorderFlag(int crossBorderFlag) {
        this.crossBorderFlag = crossBorderFlag;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSourceCodeKind() {
        return sourceCodeKind;
    }

    public void setSourceCodeKind(String sourceCodeKind) {
        this.sourceCodeKind = sourceCodeKind;
    }

    public String getAgentWay() {
        return agentWay;
    }

    public void setAgentWay(String agentWay) {
        this.agentWay = agentWay;
    }

    public int getBatchQuantityView() {
        return batchQuantityView;
    }

    public void setBatchQuantityView(int batchQuantityView) {
        this.batchQuantityView = batchQuantityView;
    }

    public String getUnivalenceMin() {
        return univalenceMin;
    }

    public void setUnivalenceMin(String univalenceMin) {
        this.univalenceMin = univalenceMin;
    }

    public String getUnivalenceMax() {
        return univalenceMax;
    }

    public void setUnivalenceMax(String univalenceMax) {
        this.univalenceMax = univalenceMax;
    }

    public String getBatchPriceMin() {
        return batchPriceMin;
    }

    public void setBatchPriceMin(String batchPriceMin) {
        this.batchPriceMin = batchPriceMin;
    }

    public String getBatchPriceMax() {
        return batchPriceMax;
    }

    public void setBatchPriceMax(String batchPriceMax) {
        this.batchPriceMax = batchPriceMax;
    }

    public String getMarketPriceMin() {
        return marketPriceMin;
    }

    public void setMarketPriceMin(String marketPriceMin) {
        this.marketPriceMin = marketPriceMin;
    }

    public String getMarketPriceMax() {
        return marketPriceMax;
    }

    public void setMarketPriceMax(String marketPriceMax) {
        this.marketPriceMax = marketPriceMax;
    }

    public int getAgentFlag() {
        return agentFlag;
    }

    public void setAgentFlag(int agentFlag) {
        this.agentFlag = agentFlag;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public long getStoreSaleCount() {
        return storeSaleCount;
    }

    public void setStoreSaleCount(long storeSaleCount) {
        this.storeSaleCount = storeSaleCount;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing instance, e.g.
     * detail.new attrSkuListBean().
     */
    public class attrSkuListBean {
        private String attrKey;
        /**
         * Null until set; holds every value offered under attrKey.
         */
        private List<attrSkuBean> goodsSpecsAttrs;

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public List<attrSkuBean> getGoodsSpecsAttrs() {
            return goodsSpecsAttrs;
        }

        public void setGoodsSpecsAttrs(List<attrSkuBean> goodsSpecsAttrs) {
            this.goodsSpecsAttrs = goodsSpecsAttrs;
        }

        /**
         * Nested two levels deep and non-static, so creating one needs an attrSkuListBean
         * instance, e.g. group.new attrSkuBean().
         */
        public class attrSkuBean {
            private String attrValue;
            /**
             * An int that stays 0 when never set, so 0 cannot be told apart from an unset id.
             */
            private int valueId;
            /**
             * Starts false; the accessors are isChoose() and setChoose(), so bean-style tools see
             * the property as "choose", not "isChoose".
             */
            private boolean isChoose ;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public int getValueId() {
                return valueId;
            }

            public void setValueId(int valueId) {
                this.valueId = valueId;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }
        }
    }

    /**
     * Non-static like attrSkuListBean, so creating one needs an outer MerchantYptGoodsDetailBean,
     * e.g. detail.new skuListBean().
     */
    public class skuListBean {
        /**
         * SKU prices are binary doubles, so sums can drift: 0.1 + 0.2 gives 0.30000000000000004,
         * and values need rounding before display.
         */
        private double marketPrice ;
        private double univalence ;
        /**
         * A long stock count for this SKU, separate from warnStore; nothing here compares the two.
         */
        private long count ;
        private int batchQuantity ;
        private String sourceStatus ;
        private double agentMarketPrice ;
        /**
         * Kept alongside skuId; both are stored as given and neither is derived from the other.
         */
        private String id ;
        private long warnStore ;
        private double batchPrice ;
        private String skuId ;
        private String platformCode ;
        private String gspId ;
        /**
         * Holds this SKU's attribute value strings; null until set.
         */
        private List<String> valueList;
        /**
         * A String, unlike the other SKU amounts, which are doubles, so it must be parsed before
         * arithmetic.
         */
        private String commission;
        /**
         * Has the same name as the outer agentWay field; inside this class the name refers to this
         * field, and the two are stored and set separately.
         */
        private String agentWay ;

        public double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public double getUnivalence() {
            return univalence;
        }

        public void setUnivalence(double univalence) {
            this.univalence = univalence;
        }

        public long getCount() {
            return count;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public int getBatchQuantity() {
            return batchQuantity;
        }

        public void setBatchQuantity(int batchQuantity) {
            this.batchQuantity = batchQuantity;
        }

        public String getSourceStatus() {
            return sourceStatus;
        }

        public void setSourceStatus(String sourceStatus) {
            this.sourceStatus = sourceStatus;
        }

        public double getAgentMarketPrice() {
            return agentMarketPrice;
        }

        public void setAgentMarketPrice(double agentMarketPrice) {
            this.agentMarketPrice = agentMarketPrice;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getAgentWay() {
            return agentWay;
        }

        public void setAgentWay(String agentWay) {
            this.agentWay = agentWay;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getWarnStore() {
            return warnStore;
        }

        public void setWarnStore(long warnStore) {
            this.warnStore = warnStore;
        }

        public double getBatchPrice() {
            return batchPrice;
        }

        public void setBatchPrice(double batchPrice) {
            this.batchPrice = batchPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public String getGspId() {
            return gspId;
        }

        public void setGspId(String gspId) {
            this.gspId = gspId;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }
    }
}
