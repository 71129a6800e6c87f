/*
 * Holds one goods record as plain fields with getters and setters and no logic: title, category
 * names and ids, main photo, pictures, delivery area, parameter text, two prices, an id and a
 * status code. It also carries three lists: attrSku groups each attribute key with its values,
 * goodsSkusList holds per-SKU rows, and skuKeyList is a bare list of strings. Every setter stores
 * the given reference and every getter returns it, so callers share and can change the same lists.
 */
package com.prirebex.qdz.merchant.main.bean;

import java.util.List;

public class MerchantGoodsPublishEditBean {

    /**
     * Names and class ids are plain strings. Nothing here checks that showClassId belongs under
     * parentShowClassId.
     */
    private String childShowName;
    private String parentShowName;
    private String parentShowClassId;
    private String goodsMainPhoto;
    private String deliveryArea;
    private String paramDetail;
    private String deliveryAreaId;
    private String title;
    private String showClassId;
    /**
     * These two prices are doubles, while prices and counts inside goodsSkusListBean are strings,
     * so moving values between the levels needs parsing or formatting.
     */
    private double goodsPrice;
    private double storePrice;
    private String id;
    /**
     * A bare int with no constants or range checks here. A record that never sets it reads 0.
     */
    private int publishGoodsStatus;


    public String getChildShowName() {
        return childShowName;
    }

    public void setChildShowName(String childShowName) {
        this.childShowName = childShowName;
    }

    public String getParentShowName() {
        return parentShowName;
    }

    public void setParentShowName(String parentShowName) {
        this.parentShowName = parentShowName;
    }

    public String getParentShowClassId() {
        return parentShowClassId;
    }

    public void setParentShowClassId(String parentShowClassId) {
        this.parentShowClassId = parentShowClassId;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    /**
     * Returns the stored list itself, or null if it was never set. No empty list is supplied as a
     * fallback.
     */
    public List<attrSkuBean> getAttrSku() {
        return attrSku;
    }

    public void setAttrSku(List<attrSkuBean> attrSku) {
        this.attrSku = attrSku;
    }

    /**
     * Declared among the accessors rather than with the other fields. Its position has no effect
     * on behaviour.
     */
    private List<attrSkuBean> attrSku;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowClassId() {
        return showClassId;
    }

    public void setShowClassId(String showClassId) {
        this.showClassId = showClassId;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public double getStorePrice() {
        return storePrice;
    }

    public void setStorePrice(double storePrice) {
        this.storePrice = storePrice;
    }


    public String getDeliveryAreaId() {
        return deliveryAreaId;
    }

    public void setDeliveryAreaId(String deliveryAreaId) {
        this.deliveryAreaId = deliveryAreaId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPublishGoodsStatus() {
        return publishGoodsStatus;
    }

    public void setPublishGoodsStatus(int publishGoodsStatus) {
        this.publishGoodsStatus = publishGoodsStatus;
    }

    public List<goodsSkusListBean> getGoodsSkusList() {
        return goodsSkusList;
    }

    public void setGoodsSkusList(List<goodsSkusListBean> goodsSkusList) {
        this.goodsSkusList = goodsSkusList;
    }

    /**
     * Returns the stored list or null. Nothing here relates its entries to attrSku or
     * goodsSkusList.
     */
    public List<String> getSkuKeyList() {
        return skuKeyList;
    }

    public void setSkuKeyList(List<String> skuKeyList) {
        this.skuKeyList = skuKeyList;
    }

    private List<goodsSkusListBean> goodsSkusList;
    private List<String> skuKeyList;

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public void setDeliveryArea(String deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    public String getParamDetail() {
        return paramDetail;
    }

    public void setParamDetail(String paramDetail) {
        this.paramDetail = paramDetail;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * Like the other lists, this stays null until a setter assigns it.
     */
    private List<String> pictureList;



    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * MerchantGoodsPublishEditBean. Plain construction needs one, as in outer.new attrSkuBean().
     */
    public class attrSkuBean {
        private String attrKey;
        private String attrKeyId;
        /**
         * The selectable values under this attribute key. It may be null when unset.
         */
        private List<goodsSpecsAttrsBean> goodsSpecsAttrs;

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public String getAttrKeyId() {
            return attrKeyId;
        }

        public void setAttrKeyId(String attrKeyId) {
            this.attrKeyId = attrKeyId;
        }

        public List<goodsSpecsAttrsBean> getGoodsSpecsAttrs() {
            return goodsSpecsAttrs;
        }

        public void setGoodsSpecsAttrs(List<goodsSpecsAttrsBean> goodsSpecsAttrs) {
            this.goodsSpecsAttrs = goodsSpecsAttrs;
        }

        /**
         * Nested two levels deep as inner classes, so creating one needs an attrSkuBean instance.
         * Its valueId is a String, while the SKU item adapter in this package reads an int valueId
         * from a different bean type.
         */
        public class goodsSpecsAttrsBean {
            public String getValueId() {
                return valueId;
            }

            public void setValueId(String valueId) {
                this.valueId = valueId;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            private String valueId;
            private String attrValue;
        }
    }

    /**
     * Also an inner class, needing an enclosing instance to construct. Each entry describes one
     * SKU row.
     */
    public class goodsSkusListBean {
        /**
         * A plain list of strings. Nothing here ties its entries to the valueId or attrValue
         * entries of attrSku.
         */
        private List<String> valueList;
        private String agentMarketPrice;
        /**
         * Count, warning stock and price are strings, so a null or non-numeric value only fails
         * where a caller parses it.
         */
        private String count;
        private String gspId;
        private String id;
        private String warnStore;
        /**
         * Both an id and a skuId are kept as separate strings. This class does not enforce any
         * relation between them.
         */
        private String skuId;

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getAgentMarketPrice() {
            return agentMarketPrice;
        }

        public void setAgentMarketPrice(String agentMarketPrice) {
            this.agentMarketPrice = agentMarketPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWarnStore() {
            return warnStore;
        }

        public void setWarnStore(String warnStore) {
            this.warnStore = warnStore;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getGspId() {
            return gspId;
        }

        public void setGspId(String gspId) {
            this.gspId = gspId;
        }
    }

}
