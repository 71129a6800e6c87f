/*
 * Mutable data tree for choosing SKU attributes. The outer bean holds an attribute value, a symbol
 * path string and a list of spec groups. Each group holds a key and its list of options, and each
 * option carries a value, a symbol and a chosen flag. The accessors read and write fields directly
 * and do not check for null.
 */
package com.prirebex.qdz.buyer.detail.bean;

import java.util.List;

public class SkuAttrBean {
    private String attrValue;
    private String attrSymbolPath;
    /**
     * Null until set. The getter returns this same list object, so changes made through it show up
     * in this bean.
     */
    private List<GoodsSpecDataBean> goodsSpecData;

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttrSymbolPath() {
        return attrSymbolPath;
    }

    public void setAttrSymbolPath(String attrSymbolPath) {
        this.attrSymbolPath = attrSymbolPath;
    }

    public List<GoodsSpecDataBean> getGoodsSpecData() {
        return goodsSpecData;
    }

    public void setGoodsSpecData(List<GoodsSpecDataBean> goodsSpecData) {
        this.goodsSpecData = goodsSpecData;
    }

    public static class GoodsSpecDataBean {
        private String attrKey;
        /**
         * Each spec key owns its own option list. A chosen flag set on one option does not clear
         * its siblings from inside these beans.
         */
        private List<GoodsSpecsAttrsBean> goodsSpecsAttrs;

        public String getAttrKey() {
            return attrKey;
        }

        public void setAttrKey(String attrKey) {
            this.attrKey = attrKey;
        }

        public List<GoodsSpecsAttrsBean> getGoodsSpecsAttrs() {
            return goodsSpecsAttrs;
        }

        public void setGoodsSpecsAttrs(List<GoodsSpecsAttrsBean> goodsSpecsAttrs) {
            this.goodsSpecsAttrs = goodsSpecsAttrs;
        }

        public static class GoodsSpecsAttrsBean {
            private String attrValue;
            private String symbol;
            /**
             * Starts false for every new option and changes only through setChoose.
             */
            private boolean isChoose = false;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public boolean isChoose() {
                return isChoose;
            }

            /**
             * Because the setter drops the is prefix, the property is exposed as choose and not
             * isChoose.
             */
            public void setChoose(boolean choose) {
                isChoose = choose;
            }
        }
    }
}
