/*
 * Holds everything the confirm-order step reads, in one object: the delivery addresses, the goods
 * grouped by store with each store's prices and freight, each goods line with its coupon ids and
 * gifts, the chosen coupon ids, the activity type and the order totals. The nested types follow
 * the data: ConfirmOrderBean holds ListEntity stores, each store holds ListItemEntity goods lines,
 * and each line may hold GiftListEntity gifts. There is no logic here, only fields with getters
 * and setters. Lists are null and numbers are 0 until they are set, so absent data cannot be told
 * apart from an empty or zero value.
 */
package com.prirebex.qdz.buyer.shopcar.bean;

import java.util.List;

/**
 * Confirm-order data: the user's addresses (first one preselected), one ListEntity per store with
 * its goods, the chosen coupon ids and the totals. activityType 8 is paid in contribution value.
 */
public class ConfirmOrderBean {

    /**
     * The first address is the preselected one, so the order of this list matters. It is null
     * until it is set.
     */
    private List<Addrs> addrs;
    /**
     * True when the order needs the receiver's ID card number.
     */
    private boolean crossBorderFlag;
    /**
     * One entry per store, each with its own goods lines.
     */
    private List<ListEntity> list;
    /**
     * Chosen coupon ids, kept as text.
     */
    private List<String> gcCouponIds;
    /**
     * A plain int code; only the value 8 has a meaning given here.
     */
    private int activityType;
    /**
     * The four totals are separate doubles. No code here derives one from the others, so each is
     * read exactly as it was set.
     */
    private double totalPrice;
    private double totalCartGoodsPrice;
    private double totalFreight;
    private double totalReduce;

    public List<Addrs> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<Addrs> addrs) {
        this.addrs = addrs;
    }

    public boolean isCrossBorderFlag() {
        return crossBorderFlag;
    }

    public void setCrossBorderFlag(boolean crossBorderFlag) {
        this.crossBorderFlag = crossBorderFlag;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<String> getGcCouponIds() {
        return gcCouponIds;
    }

    public void setGcCouponIds(List<String> gcCouponIds) {
        this.gcCouponIds = gcCouponIds;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalCartGoodsPrice() {
        return totalCartGoodsPrice;
    }

    public void setTotalCartGoodsPrice(double totalCartGoodsPrice) {
        this.totalCartGoodsPrice = totalCartGoodsPrice;
    }

    public double getTotalFreight() {
        return totalFreight;
    }

    public void setTotalFreight(double totalFreight) {
        this.totalFreight = totalFreight;
    }

    public double getTotalReduce() {
        return totalReduce;
    }

    public void setTotalReduce(double totalReduce) {
        this.totalReduce = totalReduce;
    }

    /**
     * One delivery address. Every field is a String, including the region ids, so ids compare as
     * text; for example, "110" and "0110" differ.
     */
    public static class Addrs {

        private String id;
        private String trueName;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String town;
        /**
         * area_info is its own text field, kept beside the region names and ids.
         */
        private String area_info;
        /**
         * The region ids follow the same province, city, district and town order as the names
         * above.
         */
        private String provinceId;
        private String cityId;
        private String districtId;
        private String townId;
        /**
         * The receiver's ID card number, which is used when crossBorderFlag is true. It is null
         * until it is set.
         */
        private String identityCard;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTrueName() {
            return trueName;
        }

        public void setTrueName(String trueName) {
            this.trueName = trueName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getArea_info() {
            return area_info;
        }

        public void setArea_info(String area_info) {
            this.area_info = area_info;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getTownId() {
            return townId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }
    }

    /**
     * One store of the order. A store_id of "self" is the platform's own store.
     */
    public static class ListEntity {

        /**
         * store_id is text so that the value "self" can sit beside the other store ids.
         */
        private String store_id;
        private String store_name;
        /**
         * couponPrice, cartPrice, cartGoodsPrice and carFreight are this store's money figures as
         * doubles. Each is 0 when never set.
         */
        private double couponPrice;
        private double cartPrice;
        private double cartGoodsPrice;
        private double carFreight;
        /**
         * This store's goods lines. It is null until it is set.
         */
        private List<ListItemEntity> gc_list;

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public double getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(double couponPrice) {
            this.couponPrice = couponPrice;
        }

        public double getCartPrice() {
            return cartPrice;
        }

        public void setCartPrice(double cartPrice) {
            this.cartPrice = cartPrice;
        }

        public double getCartGoodsPrice() {
            return cartGoodsPrice;
        }

        public void setCartGoodsPrice(double cartGoodsPrice) {
            this.cartGoodsPrice = cartGoodsPrice;
        }

        public double getCarFreight() {
            return carFreight;
        }

        public void setCarFreight(double carFreight) {
            this.carFreight = carFreight;
        }

        public List<ListItemEntity> getGc_list() {
            return gc_list;
        }

        public void setGc_list(List<ListItemEntity> gc_list) {
            this.gc_list = gc_list;
        }

        /**
         * One goods line. price is text as sent; spec_info separates values with {@code <br>}.
         */
        public static class ListItemEntity {

            /**
             * gcId is the cart entry id as text, whereas CartBean.CartListBean holds it as a long.
             * To match them, compare with String.valueOf of the long; for example, 11 becomes
             * "11".
             */
            private String gcId;
            /**
             * couponId and couponUserInfoId are two separate ids, and each is null until it is
             * set.
             */
            private String couponId;
            private String couponUserInfoId;
            private String photoUrl;
            private String goods_name;
            private String spec_info;
            /**
             * The unit price is a String, while the line figures below are doubles, so parse it
             * before any arithmetic.
             */
            private String price;
            /**
             * Count of this goods line. It is 0 when never set.
             */
            private int count;
            /**
             * Gifts attached to this line. It is null until it is set, so check it before
             * iterating.
             */
            private List<GiftListEntity> giftList;
            /**
             * reduce, goodsCartTotalPrice, goodsCartReallyTotalPrice and freight are the line's
             * figures as doubles. No code here relates them to each other or to price and count.
             */
            private double reduce;
            private double goodsCartTotalPrice;
            private double goodsCartReallyTotalPrice;
            private double freight;

            public String getGcId() {
                return gcId;
            }

            public void setGcId(String gcId) {
                this.gcId = gcId;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponUserInfoId() {
                return couponUserInfoId;
            }

            public void setCouponUserInfoId(String couponUserInfoId) {
                this.couponUserInfoId = couponUserInfoId;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSpec_info() {
                return spec_info;
            }

            public void setSpec_info(String spec_info) {
                this.spec_info = spec_info;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public List<GiftListEntity> getGiftList() {
                return giftList;
            }

            public void setGiftList(List<GiftListEntity> giftList) {
                this.giftList = giftList;
            }

            public double getReduce() {
                return reduce;
            }

            public void setReduce(double reduce) {
                this.reduce = reduce;
            }

            public double getGoodsCartTotalPrice() {
                return goodsCartTotalPrice;
            }

            public void setGoodsCartTotalPrice(double goodsCartTotalPrice) {
                this.goodsCartTotalPrice = goodsCartTotalPrice;
            }

            public double getGoodsCartReallyTotalPrice() {
                return goodsCartReallyTotalPrice;
            }

            public void setGoodsCartReallyTotalPrice(double goodsCartReallyTotalPrice) {
                this.goodsCartReallyTotalPrice = goodsCartReallyTotalPrice;
            }

            public double getFreight() {
                return freight;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            /**
             * One gift goods of a goods line.
             */
            public static class GiftListEntity {

                /**
                 * A gift line has no price field, only its picture, name, spec text and count.
                 */
                private String photoUrl;
                private String goods_name;
                private String spec_info;
                /**
                 * Gift count. It is 0 when never set.
                 */
                private int count;

                public String getPhotoUrl() {
                    return photoUrl;
                }

                public void setPhotoUrl(String photoUrl) {
                    this.photoUrl = photoUrl;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getSpec_info() {
                    return spec_info;
                }

                public void setSpec_info(String spec_info) {
                    this.spec_info = spec_info;
                }

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }
            }
        }
    }
}
