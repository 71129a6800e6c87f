/*
 * Nests the user data. The outer bean holds a UserBean, a store status, a level name and an
 * OrderCountBean, and the UserBean in turn holds a PhotoBean, so a photo is reached through
 * getUser and then getPhoto. Each nested object is null until set, so every step of that path
 * needs a null check before the next call. The types only store and return values, and no field is
 * derived here.
 */
package com.prirebex.qdz.buyer.mine.bean;

/**
 * User center data: the user, the store status, the ambassador level name and the order counts. A
 * photo with only a name holds a full URL; with path and name it is a file on the static host.
 */
public class UserCenter {

    private UserBean user;
    /**
     * storeStatus is a plain int with no constants here; unset reads as 0.
     */
    private int storeStatus;
    private String levelName;
    /**
     * Null until set; in that case the three order counts cannot be reached at all, rather than
     * reading as 0.
     */
    private OrderCountBean orderCount;

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public OrderCountBean getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(OrderCountBean orderCount) {
        this.orderCount = orderCount;
    }

    public static class UserBean {

        /**
         * UserBean's id is an int while vipId and store_id are Strings, so comparing ids across
         * them needs a conversion.
         */
        private int id;
        private String nickName;
        private String vipId;
        private String mobile;
        private String password;
        /**
         * store_id is a String here, while UserMessageBean keeps store_id as an int. Moving a
         * value between the two needs Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String store_id;
        /**
         * 1 when the user has been synchronized.
         */
        private int sync_type;
        /**
         * Null until set; check it before reading path or name.
         */
        private PhotoBean photo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getVipId() {
            return vipId;
        }

        public void setVipId(String vipId) {
            this.vipId = vipId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public int getSync_type() {
            return sync_type;
        }

        public void setSync_type(int sync_type) {
            this.sync_type = sync_type;
        }

        public PhotoBean getPhoto() {
            return photo;
        }

        public void setPhoto(PhotoBean photo) {
            this.photo = photo;
        }
    }

    /**
     * PhotoBean is a static nested class, so it can be built without a UserCenter; its path and
     * name are independent Strings that are null until set.
     */
    public static class PhotoBean {

        private String path;
        private String name;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds three int order counts, each 0 when unset.
     */
    public static class OrderCountBean {

        private int noPayCount;
        private int noSendGoodsCount;
        private int noGetGoodsCount;

        public int getNoPayCount() {
            return noPayCount;
        }

        public void setNoPayCount(int noPayCount) {
            this.noPayCount = noPayCount;
        }

        public int getNoSendGoodsCount() {
            return noSendGoodsCount;
        }

        public void setNoSendGoodsCount(int noSendGoodsCount) {
            this.noSendGoodsCount = noSendGoodsCount;
        }

        public int getNoGetGoodsCount() {
            return noGetGoodsCount;
        }

        public void setNoGetGoodsCount(int noGetGoodsCount) {
            this.noGetGoodsCount = noGetGoodsCount;
        }
    }
}
