/*
 * Holds a store's home data as one object: the header fields, the counts for the store's tabs, and
 * one page of its goods with the item and page totals. ShopHomePresenter takes only storeIcon,
 * storeName, favoriteCount, promiseLabel and favorite out of it as separate header arguments. It
 * passes the whole model to updateShopHome as well, so the tab counts and the goods list are read
 * from that model. GoodsListBean implements MultiItemEntity, so a multi-type list adapter can ask
 * each goods item for its layout type.
 */
package com.prirebex.qdz.buyer.shop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * A store's home data and goods pages: the store header (icon, name, follower count, promise label,
 * whether the user follows it), the tab counts, and one page of goods with the paging totals.
 */
public class ShopHomeBean {
    /**
     * storeIcon and storeName are passed unchanged as the first two header arguments of
     * updateShopHome.
     */
    private String storeIcon;
    private String storeName;
    /** Number of followers. */
    private int favoriteCount;
    /**
     * promiseLabel is passed unchanged to the header. It is null until it is set.
     */
    private String promiseLabel;
    /** Whether the current user follows the store. */
    private boolean favorite;
    /**
     * The three tab counts are ints that read as 0 when never set, so a missing count cannot be
     * told apart from a real 0.
     */
    private int activityCount;
    private int billboardCount;
    private int combinCount;
    /**
     * totalCount and totalPage describe all pages, while list holds only the current page of
     * goods.
     */
    private int totalCount;
    private int totalPage;
    /**
     * This is null until it is set. Each element carries its own itemType for the adapter.
     */
    private List<GoodsListBean> list;

    public String getStoreIcon() {
        return storeIcon;
    }

    public void setStoreIcon(String storeIcon) {
        this.storeIcon = storeIcon;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getPromiseLabel() {
        return promiseLabel;
    }

    public void setPromiseLabel(String promiseLabel) {
        this.promiseLabel = promiseLabel;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public int getBillboardCount() {
        return billboardCount;
    }

    public void setBillboardCount(int billboardCount) {
        this.billboardCount = billboardCount;
    }

    public int getCombinCount() {
        return combinCount;
    }

    public void setCombinCount(int combinCount) {
        this.combinCount = combinCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<GoodsListBean> getList() {
        return list;
    }

    public void setList(List<GoodsListBean> list) {
        this.list = list;
    }

    /**
     * One goods item of a store. pin, enoughGive, enoughReduce, healthStatus and crossBorderFlag
     * are 1 for yes; sourceFlag 1 means the place of origin is shown. itemType is set on the client
     * to pick the layout in multi-type lists.
     */
    public static class GoodsListBean implements MultiItemEntity {
        /**
         * The goods id, kept as text.
         */
        private String goodsId;
        private int ownSale;
        private String title;
        /**
         * pictureList is one String, not a List.
         */
        private String pictureList;
        /**
         * pin, enoughGive, enoughReduce and healthStatus are int flags, so they are tested against
         * 1 rather than read as booleans. Each one is 0 when never set, which reads as no.
         */
        private int pin;
        private int enoughGive;
        private int enoughReduce;
        private int healthStatus;
        /**
         * price and healthPrice are plain doubles, unlike the String prices in the returns beans,
         * so they can be compared or formatted directly.
         */
        private double price;
        private double healthPrice;
        /**
         * storeSaleCount and favoriteCount belong to this goods item. This favoriteCount is
         * separate from the store's follower count of the same name in the outer class.
         */
        private int storeSaleCount;
        private int favoriteCount;
        private int sourceFlag;
        /**
         * provinceName, cityName and countyName are three separate Strings, each null until it is
         * set, so joining them needs a null check on each one.
         */
        private String provinceName;
        private String cityName;
        private String countyName;
        /**
         * goodsTagName and sourceCodeKind are kept as received, and nothing here parses them.
         */
        private String goodsTagName;
        private String sourceCodeKind;
        /**
         * crossBorderFlag is an int tested against 1, while nationalityFlag is a String, so the
         * two are not read the same way.
         */
        private int crossBorderFlag;
        private String nationality;
        private String nationalityFlag;
        /**
         * This stays 0 until setItemType is called, so without that call every goods item asks for
         * the layout of type 0.
         */
        private int itemType;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getOwnSale() {
            return ownSale;
        }

        public void setOwnSale(int ownSale) {
            this.ownSale = ownSale;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPictureList() {
            return pictureList;
        }

        public void setPictureList(String pictureList) {
            this.pictureList = pictureList;
        }

        public int getPin() {
            return pin;
        }

        public void setPin(int pin) {
            this.pin = pin;
        }

        public int getEnoughGive() {
            return enoughGive;
        }

        public void setEnoughGive(int enoughGive) {
            this.enoughGive = enoughGive;
        }

        public int getEnoughReduce() {
            return enoughReduce;
        }

        public void setEnoughReduce(int enoughReduce) {
            this.enoughReduce = enoughReduce;
        }

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getHealthPrice() {
            return healthPrice;
        }

        public void setHealthPrice(double healthPrice) {
            this.healthPrice = healthPrice;
        }

        public int getStoreSaleCount() {
            return storeSaleCount;
        }

        public void setStoreSaleCount(int storeSaleCount) {
            this.storeSaleCount = storeSaleCount;
        }

        public int getFavoriteCount() {
            return favoriteCount;
        }

        public void setFavoriteCount(int favoriteCount) {
            this.favoriteCount = favoriteCount;
        }

        public int getSourceFlag() {
            return sourceFlag;
        }

        public void setSourceFlag(int sourceFlag) {
            this.sourceFlag = sourceFlag;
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

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
