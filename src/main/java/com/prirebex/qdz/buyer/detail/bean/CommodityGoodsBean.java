/*
 * Holds the goods detail reply, with nested types for attribute groups, SKUs, outside links, the
 * group rule, coupons, gift and reduction promotions, combination plans and linked culture
 * content. Nothing here computes anything; every member is a field with plain accessors. Unset
 * ints and doubles read as 0, unset booleans as false, and unset objects and lists as null, so a
 * missing flag reads as off and every list needs a null check. The combination types feed the
 * combination adapters, which send a plan's index and price and toggle and read its goods' checked
 * flags.
 */
package com.prirebex.qdz.buyer.detail.bean;

import java.util.List;

/**
 * Goods detail (getCommodityDetail). defaultPrice is a price text, the other prices are amounts in
 * yuan. Int flags (pin, healthStatus, enoughReduce, combinStatus, orderEnoughGiveStatus,
 * crossBorderFlag, favoriteFlag, sourceFlag) are on when 1; saleStatus "0" means on sale.
 */
public class CommodityGoodsBean {
    /**
     * The goods id as text. CombinationBean keeps its goodsId as an int, so comparing the two
     * needs a conversion.
     */
    private String id;
    /**
     * A second identifier kept apart from id; nothing here links the two.
     */
    private String cloudGoodsId;
    private String title;
    private String subTitle;
    /**
     * Null when absent, so it must be checked before its pictures are used.
     */
    private List<String> pictureList;
    private String showPhoto;
    private String defaultStandard;
    /**
     * Being text, it cannot be added to the double prices without parsing.
     */
    private String defaultPrice;
    /**
     * Reads 0.0 when unset, the same as a real zero price.
     */
    private double defaultPricePinPrice;
    private int healthStatus;
    /**
     * Nothing here ties healthPrice to healthStatus; each is read on its own.
     */
    private double healthPrice;
    private double income;
    /**
     * Reads 0 when unset.
     */
    private int numStore;
    private double weight;
    /**
     * A string, so it must be compared with "0" through equals, not as an int.
     */
    private String saleStatus;
    /**
     * CommodityBasicBean carries the same int flag next to a separate boolean collect.
     */
    private int favoriteFlag;
    private int sourceFlag;
    private String goodsTagName;
    private String sourceCodeKind;
    private int crossBorderFlag;
    /**
     * A string, unlike the int crossBorderFlag beside it.
     */
    private String nationalityFlag;
    private String provinceName;
    private String cityName;
    private String countyName;
    /**
     * A single string rather than a list; nothing here splits or parses it into entries.
     */
    private String goodsParamList;
    private String paramDetail;
    private String recommend;
    private String storeId;
    private String storeName;
    private String storeLogoUrl;
    private int goodsOnSaleCount;
    private String supplyName;
    /**
     * The attribute groups whose chosen values identify one entry of skuList through its gspId.
     */
    private List<GoodsAttrSkuBean> attrSku;
    /**
     * An SKU is matched by building its gspId from the chosen values' valueIds in the same sorted,
     * separator-free form.
     */
    private List<GoodsListBean> skuList;
    /**
     * Each entry's goodsId tells whether it holds links, as its type describes.
     */
    private List<goodsUrlFor3> goodsUrlFor3;
    private int pin;
    /**
     * May be null even when pin is 1, since nothing here requires both to be set.
     */
    private PinRuleBean pinRule;
    /**
     * A field of its own, not the size of couponInfoVos; nothing here keeps the two equal.
     */
    private int couponCount;
    private List<CouponInfoBean> couponInfoVos;
    private int contributionOpenConvert;
    /**
     * An int that reads 0 when unset.
     */
    private int defaultContributionValue;
    private int orderEnoughGiveStatus;
    /**
     * Null when the reply has no gift rule, whatever orderEnoughGiveStatus says.
     */
    private BuyGiftRuleBean buyGiftRule;
    /**
     * A double amount in yuan that reads 0.0 when unset.
     */
    private double buyGiftAmount;
    private int enoughReduce;
    /**
     * Null when the reply has no campaign, so check it before reading its steps.
     */
    private EnoughReduceMapBean enoughReduceMap;
    private int combinStatus;
    /**
     * Each entry is one combination whose type chooses the row style in
     * CommodityCombinationAdapter.
     */
    private List<CombinationBean> combinResult;
    /**
     * Null when no culture content is linked.
     */
    private CultureRelateBean cultureRelate;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public String getShowPhoto() {
        return showPhoto;
    }

    public void setShowPhoto(String showPhoto) {
        this.showPhoto = showPhoto;
    }

    public String getDefaultStandard() {
        return defaultStandard;
    }

    public void setDefaultStandard(String defaultStandard) {
        this.defaultStandard = defaultStandard;
    }

    public String getDefaultPrice() {
        return defaultPrice;
    }

    public void setDefaultPrice(String defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public double getDefaultPricePinPrice() {
        return defaultPricePinPrice;
    }

    public void setDefaultPricePinPrice(double defaultPricePinPrice) {
        this.defaultPricePinPrice = defaultPricePinPrice;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    public double getHealthPrice() {
        return healthPrice;
    }

    public void setHealthPrice(double healthPrice) {
        this.healthPrice = healthPrice;
    }

    public double getIncome() {
        return income;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public int getNumStore() {
        return numStore;
    }

    public void setNumStore(int numStore) {
        this.numStore = numStore;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public int getSourceFlag() {
        return sourceFlag;
    }

    public void setSourceFlag(int sourceFlag) {
        this.sourceFlag = sourceFlag;
    }

    public String getGoodsTagName() {
        return goodsTagName;
    }

    public void setGoodsTagName(String goodsTagName) {
        this.goodsTagName = goodsTagName;
    }

    public String getSourceCodeKind() {
        return sourceCodeKind;
    }

    public void setSourceCodeKind(String sourceCodeKind) {
        this.sourceCodeKind = sourceCodeKind;
    }

    public int getCrossBorderFlag() {
        return crossBorderFlag;
    }

    public void setCrossBorderFlag(int crossBorderFlag) {
        this.crossBorderFlag = crossBorderFlag;
    }

    public String getNationalityFlag() {
        return nationalityFlag;
    }

    public void setNationalityFlag(String nationalityFlag) {
        this.nationalityFlag = nationalityFlag;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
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

    public String getParamDetail() {
        return paramDetail;
    }

    public void setParamDetail(String paramDetail) {
        this.paramDetail = paramDetail;
    }

    public String getRecommend() {
        return recommend;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreLogoUrl() {
        return storeLogoUrl;
    }

    public void setStoreLogoUrl(String storeLogoUrl) {
        this.storeLogoUrl = storeLogoUrl;
    }

    public int getGoodsOnSaleCount() {
        return goodsOnSaleCount;
    }

    public void setGoodsOnSaleCount(int goodsOnSaleCount) {
        this.goodsOnSaleCount = goodsOnSaleCount;
    }

    public String getSupplyName() {
        return supplyName;
    }

    public void setSupplyName(String supplyName) {
        this.supplyName = supplyName;
    }

    public List<GoodsAttrSkuBean> getAttrSku() {
        return attrSku;
    }

    public void setAttrSku(List<GoodsAttrSkuBean> attrSku) {
        this.attrSku = attrSku;
    }

    public List<GoodsListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<GoodsListBean> skuList) {
        this.skuList = skuList;
    }

    public List<goodsUrlFor3> getGoodsUrlFor3() {
        return goodsUrlFor3;
    }

    public void setGoodsUrlFor3(List<goodsUrlFor3> goodsUrlFor3) {
        this.goodsUrlFor3 = goodsUrlFor3;
    }

    /**
     * Returns the raw int; a value of 1 is on, and any other value is off.
     */
    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public PinRuleBean getPinRule() {
        return pinRule;
    }

    public void setPinRule(PinRuleBean pinRule) {
        this.pinRule = pinRule;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public List<CouponInfoBean> getCouponInfoVos() {
        return couponInfoVos;
    }

    public void setCouponInfoVos(List<CouponInfoBean> couponInfoVos) {
        this.couponInfoVos = couponInfoVos;
    }

    public int getContributionOpenConvert() {
        return contributionOpenConvert;
    }

    public void setContributionOpenConvert(int contributionOpenConvert) {
        this.contributionOpenConvert = contributionOpenConvert;
    }

    public int getDefaultContributionValue() {
        return defaultContributionValue;
    }

    public void setDefaultContributionValue(int defaultContributionValue) {
        this.defaultContributionValue = defaultContributionValue;
    }

    public int getOrderEnoughGiveStatus() {
        return orderEnoughGiveStatus;
    }

    public void setOrderEnoughGiveStatus(int orderEnoughGiveStatus) {
        this.orderEnoughGiveStatus = orderEnoughGiveStatus;
    }

    public BuyGiftRuleBean getBuyGiftRule() {
        return buyGiftRule;
    }

    public void setBuyGiftRule(BuyGiftRuleBean buyGiftRule) {
        this.buyGiftRule = buyGiftRule;
    }

    public double getBuyGiftAmount() {
        return buyGiftAmount;
    }

    public void setBuyGiftAmount(double buyGiftAmount) {
        this.buyGiftAmount = buyGiftAmount;
    }

    public int getEnoughReduce() {
        return enoughReduce;
    }

    public void setEnoughReduce(int enoughReduce) {
        this.enoughReduce = enoughReduce;
    }

    public EnoughReduceMapBean getEnoughReduceMap() {
        return enoughReduceMap;
    }

    public void setEnoughReduceMap(EnoughReduceMapBean enoughReduceMap) {
        this.enoughReduceMap = enoughReduceMap;
    }

    public int getCombinStatus() {
        return combinStatus;
    }

    public void setCombinStatus(int combinStatus) {
        this.combinStatus = combinStatus;
    }

    public List<CombinationBean> getCombinResult() {
        return combinResult;
    }

    public void setCombinResult(List<CombinationBean> combinResult) {
        this.combinResult = combinResult;
    }

    public CultureRelateBean getCultureRelate() {
        return cultureRelate;
    }

    public void setCultureRelate(CultureRelateBean cultureRelate) {
        this.cultureRelate = cultureRelate;
    }

    /**
     * One attribute group of the goods (e.g. colour) with its values.
     */
    public static class GoodsAttrSkuBean {
        /**
         * The group's label, such as a colour group, shown above its values.
         */
        private String attrKey;
        /**
         * Null when the group has no values.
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

        /**
         * One value of an attribute group. choose is the local selection state.
         */
        public static class GoodsSpecsAttrsBean {
            /**
             * The value id that appears, with the other chosen ids, in an SKU's gspId.
             */
            private int valueId;
            private String attrValue;
            /**
             * Defaults to false. Nothing here clears the group's other values when one is chosen,
             * so keeping one choice per group is up to the caller.
             */
            private boolean choose;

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

            public boolean isChoose() {
                return choose;
            }

            public void setChoose(boolean choose) {
                this.choose = choose;
            }
        }
    }

    /**
     * One SKU of the goods.
     */
    public static class GoodsListBean {
        /**
         * Distinct from CombinationBean's mainGoodsSkuId only in where it appears; both are text.
         */
        private String skuId;
        private String gspId;
        /**
         * A double in yuan, unlike the plan goods' price text, although both nested types are
         * named GoodsListBean.
         */
        private double price;
        /**
         * Reads 0.0 when the reply has no group price.
         */
        private double pinPrice;
        private double healthPrice;
        /**
         * Reads 0 when unset, the same as no stock.
         */
        private int count;

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        /**
         * The value ids of the SKU's specification, sorted and joined with no separator.
         */
        public String getGspId() {
            return gspId;
        }

        public void setGspId(String gspId) {
            this.gspId = gspId;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Takes a double, so a price text must be parsed before it is set here.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public double getPinPrice() {
            return pinPrice;
        }

        public void setPinPrice(double pinPrice) {
            this.pinPrice = pinPrice;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        /**
         * Stock of the SKU.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * Links to the same goods on outside shops (Tmall, Pinduoduo, JD, Douyin). A null goodsId means
     * there are none.
     */
    public static class goodsUrlFor3 {
        private String goodsId;
        /**
         * Each link field may be null on its own, even when goodsId is set.
         */
        private String tmallUrl;
        private String pddUrl;
        private String jdUrl;
        private String tiktokUrl;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getTmallUrl() {
            return tmallUrl;
        }

        public void setTmallUrl(String tmallUrl) {
            this.tmallUrl = tmallUrl;
        }

        public String getPddUrl() {
            return pddUrl;
        }

        public void setPddUrl(String pddUrl) {
            this.pddUrl = pddUrl;
        }

        public String getJdUrl() {
            return jdUrl;
        }

        public void setJdUrl(String jdUrl) {
            this.jdUrl = jdUrl;
        }

        public String getTiktokUrl() {
            return tiktokUrl;
        }

        public void setTiktokUrl(String tiktokUrl) {
            this.tiktokUrl = tiktokUrl;
        }
    }

    /**
     * The group-buying rule; its id is sent as activityId.
     */
    public static class PinRuleBean {
        /**
         * Reads 0 when unset; a 0 id and a missing rule read the same.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * A coupon usable for the goods. faceAmountType 1 is an amount off and 2 a discount
     * (couponAmount 85 means 8.5折). received 1 means taken; timeType 1 counts receiveDayUse days
     * from taking, otherwise startTime to endTime applies. showMore is the local expanded state of
     * its row.
     */
    public static class CouponInfoBean {
        /**
         * The coupon id as text, distinct from the other int ids of this bean.
         */
        private String id;
        private String couponName;
        private int couponType;
        private String issuer;
        /**
         * Read by faceAmountType: with type 1, a value of 10 is 10 yuan off; with type 2, 85 is
         * divided by 10 to give 8.5折.
         */
        private double couponAmount;
        /**
         * A double in yuan that reads 0.0 when unset.
         */
        private double couponOrderAmount;
        private int faceAmountType;
        /**
         * Reads 0 when unset, that is, not taken.
         */
        private int received;
        private int ableReceive;
        private int timeType;
        /**
         * Used with timeType 1, so a value of 7 gives a seven-day window from taking; otherwise
         * startTime and endTime apply.
         */
        private int receiveDayUse;
        private String startTime;
        private String endTime;
        /**
         * A time string kept as given; nothing here parses it.
         */
        private String getTime;
        /**
         * Local state that defaults to false, so a freshly read list starts with every row
         * collapsed.
         */
        private boolean showMore;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getCouponOrderAmount() {
            return couponOrderAmount;
        }

        public void setCouponOrderAmount(double couponOrderAmount) {
            this.couponOrderAmount = couponOrderAmount;
        }

        public int getFaceAmountType() {
            return faceAmountType;
        }

        public void setFaceAmountType(int faceAmountType) {
            this.faceAmountType = faceAmountType;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }

        public int getAbleReceive() {
            return ableReceive;
        }

        public void setAbleReceive(int ableReceive) {
            this.ableReceive = ableReceive;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public int getReceiveDayUse() {
            return receiveDayUse;
        }

        public void setReceiveDayUse(int receiveDayUse) {
            this.receiveDayUse = receiveDayUse;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGetTime() {
            return getTime;
        }

        public void setGetTime(String getTime) {
            this.getTime = getTime;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }
    }

    /**
     * The spend-and-get-a-gift rule. giftState 1 means active.
     */
    public static class BuyGiftRuleBean {
        /**
         * Declared first, though its accessors come last; it reads 0 when unset, that is, not
         * active.
         */
        private int giftState;
        /**
         * Name and picture are read independently of giftState.
         */
        private String giftName;
        private String giftPicture;
        private String beginTime;
        private String endTime;

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftPicture() {
            return giftPicture;
        }

        public void setGiftPicture(String giftPicture) {
            this.giftPicture = giftPicture;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }


        public int getGiftState() {
            return giftState;
        }

        public void setGiftState(int giftState) {
            this.giftState = giftState;
        }
    }

    /**
     * The spend-and-save campaign: its title, period and reduction steps.
     */
    public static class EnoughReduceMapBean {
        private String title;
        private String beginTime;
        private String endTime;
        /**
         * Each step carries its own copy of the period, and the full-reduction adapter shows that
         * copy rather than the campaign's begin and end.
         */
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One reduction step; it carries the campaign period for display.
         */
        public static class ListBean {
            /**
             * Formatted by the full-reduction adapter with keepMost2Decimal for its "满…元" part.
             */
            private double enoughAmount;
            /**
             * Formatted the same way for the "减…元" part.
             */
            private double reduceAmount;

            /**
             * Spend this much (yuan) ...
             */
            public double getEnoughAmount() {
                return enoughAmount;
            }

            public void setEnoughAmount(double enoughAmount) {
                this.enoughAmount = enoughAmount;
            }

            /**
             * ... and this much (yuan) comes off.
             */
            public double getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(double reduceAmount) {
                this.reduceAmount = reduceAmount;
            }

            /**
             * The step's own period, which the full-reduction adapter joins with " - ".
             */
            private String beginTime;
            private String endTime;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }

    /**
     * A combination plan of the goods. type 0 is a free combo and 1 an accessory set.
     */
    public static class CombinationBean {
        /**
         * An int, while the outer id is text.
         */
        private int goodsId;
        /**
         * CommodityCombinationAdapter treats 1 as an accessory set and any other value as a set.
         */
        private int type;
        /**
         * The main goods' SKU id as text.
         */
        private String mainGoodsSkuId;
        /**
         * Null or empty when the combination has no plans.
         */
        private List<CombinPlanGoodsSkuInfoBean> combinPlanGoodsSkuInfo;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMainGoodsSkuId() {
            return mainGoodsSkuId;
        }

        public void setMainGoodsSkuId(String mainGoodsSkuId) {
            this.mainGoodsSkuId = mainGoodsSkuId;
        }

        public List<CombinPlanGoodsSkuInfoBean> getCombinPlanGoodsSkuInfo() {
            return combinPlanGoodsSkuInfo;
        }

        public void setCombinPlanGoodsSkuInfo(List<CombinPlanGoodsSkuInfoBean> combinPlanGoodsSkuInfo) {
            this.combinPlanGoodsSkuInfo = combinPlanGoodsSkuInfo;
        }

        /**
         * One plan of the combination: its index, plan price and goods.
         */
        public static class CombinPlanGoodsSkuInfoBean {
            /**
             * Sent by the buy button as the plan index, converted to a string; it is not the row
             * position.
             */
            private int index;
            /**
             * Shown and sent for sets; accessory rows build their own total from the goods' prices
             * instead.
             */
            private double plan_goods_price;
            /**
             * In an accessory set, entry 0 is the main goods, which the mountings adapter never
             * lets be toggled. The combination adapter reads get(0), so this list must not be
             * empty.
             */
            private List<GoodsListBean> goods_list;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public double getPlan_goods_price() {
                return plan_goods_price;
            }

            public void setPlan_goods_price(double plan_goods_price) {
                this.plan_goods_price = plan_goods_price;
            }

            public List<GoodsListBean> getGoods_list() {
                return goods_list;
            }

            public void setGoods_list(List<GoodsListBean> goods_list) {
                this.goods_list = goods_list;
            }

            /**
             * A goods of the plan. price is a number text; checked is the local tick state of an
             * accessory.
             */
            public static class GoodsListBean {
                /**
                 * The ids of ticked accessories are joined with commas for the buy listener.
                 */
                private String id;
                /**
                 * Parsed with Double.valueOf when totals are built, so it must be a plain number
                 * text; a value like "abc" throws NumberFormatException.
                 */
                private String price;
                /**
                 * Shared state: the mountings adapter writes it on tap, and the combination
                 * adapter reads it for the total and the ids. It lives on the bean, so it survives
                 * rebinding.
                 */
                private boolean checked;
                private String title;
                private String showPhoto;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getShowPhoto() {
                    return showPhoto;
                }

                public void setShowPhoto(String showPhoto) {
                    this.showPhoto = showPhoto;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public boolean isChecked() {
                    return checked;
                }

                /**
                 * Written by the mountings adapter on each tap of an accessory row.
                 */
                public void setChecked(boolean checked) {
                    this.checked = checked;
                }
            }
        }
    }

    /**
     * Culture content linked to the goods. relateType 0 is an article (cultureType 1) or a video
     * (cultureType 2) given by cultureId; relateType 1 is a custom link.
     */
    public static class CultureRelateBean {
        private int relateType;
        /**
         * Read only with relateType 0, where 1 is an article and 2 a video.
         */
        private int cultureType;
        /**
         * The id of that article or video, as text.
         */
        private String cultureId;
        private String title;
        private String subTitle;
        private String pictureUrl;
        /**
         * Used with relateType 1, where the link stands for the content.
         */
        private String linkUrl;

        public int getRelateType() {
            return relateType;
        }

        public void setRelateType(int relateType) {
            this.relateType = relateType;
        }

        public int getCultureType() {
            return cultureType;
        }

        public void setCultureType(int cultureType) {
            this.cultureType = cultureType;
        }

        public String getCultureId() {
            return cultureId;
        }

        public void setCultureId(String cultureId) {
            this.cultureId = cultureId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
