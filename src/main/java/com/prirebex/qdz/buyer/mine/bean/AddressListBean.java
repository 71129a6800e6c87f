/*
 * Holds a list of addresses. AddressListAdapter renders each AddrsBean, joining the region names
 * into one line and reading default_val to pick the default tag. Every field of an address, the
 * ids included, is a String, so no numeric parsing happens here and an absent field stays null.
 */
package com.prirebex.qdz.buyer.mine.bean;

import java.util.List;

/**
 * A list of addresses (buyer's or, with storeSign "store", the store's return addresses). Region
 * names and ids are Strings; default_val "1" marks the default address.
 */
public class AddressListBean {

    /**
     * Null when unset, so an empty list and a missing one are different cases for readers.
     */
    private List<AddrsBean> addrs;

    public List<AddrsBean> getAddrs() {
        return addrs;
    }

    public void setAddrs(List<AddrsBean> addrs) {
        this.addrs = addrs;
    }

    public static class AddrsBean {

        private String id;
        private String trueName;
        private String mobile;
        /**
         * province, city, district and town each pair with an id field below; AddressListAdapter
         * uses only the names.
         */
        private String province;
        private String city;
        private String district;
        private String town;
        /**
         * The adapter appends this after town, as the last part of the detail line.
         */
        private String area_info;
        /**
         * The region ids are Strings as well, so comparing them needs equals, not ==.
         */
        private String provinceId;
        private String cityId;
        private String districtId;
        private String townId;
        /**
         * The adapter reads this with "1".equals, so null, empty text or any other value counts as
         * not default.
         */
        private String default_val;
        /**
         * AddressListAdapter does not read this field.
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

        public String getDefault_val() {
            return default_val;
        }

        public void setDefault_val(String default_val) {
            this.default_val = default_val;
        }

        public String getIdentityCard() {
            return identityCard;
        }

        public void setIdentityCard(String identityCard) {
            this.identityCard = identityCard;
        }
    }
}
