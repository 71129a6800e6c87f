/*
 * Carries a store's saved details as plain strings for the text fields and as ImageBean objects
 * for the logo and both sides of the owner's ID card. The two ID card sides also have separate int
 * id fields next to their ImageBean, and the region is held as three separate names. The class
 * only stores values and checks nothing.
 */
package com.prirebex.qdz.merchant.authentication;

/**
 * A store's saved details for editing: name, logo, owner, phone, ID card number and photos, address
 * and region names. Image ids are the server ids of uploaded files.
 */
public class MerchantInfoBean {
    private String store_name;
    /**
     * The logo is an ImageBean, so its id, path and file name arrive together rather than as one
     * address string.
     */
    private ImageBean store_logo;
    private String store_ower;
    private String store_telephone;
    private String store_ower_card;
    private ImageBean license_legal_idCard_image;
    private ImageBean license_legal_idCard_imageBack;
    /**
     * These two ints are separate from the id inside the matching ImageBean. Setting one does not
     * change the other, and as ints they read 0 until set.
     */
    private int license_legal_idCard_image_id;
    private int license_legal_idCard_imageback_id;
    /**
     * store_address is kept apart from the province, city and district names, and nothing here
     * joins them.
     */
    private String store_address;
    private String province;
    private String city;
    private String district;

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public ImageBean getStore_logo() {
        return store_logo;
    }

    public void setStore_logo(ImageBean store_logo) {
        this.store_logo = store_logo;
    }

    public String getStore_ower() {
        return store_ower;
    }

    public void setStore_ower(String store_ower) {
        this.store_ower = store_ower;
    }

    public String getStore_telephone() {
        return store_telephone;
    }

    public void setStore_telephone(String store_telephone) {
        this.store_telephone = store_telephone;
    }

    public String getStore_ower_card() {
        return store_ower_card;
    }

    public void setStore_ower_card(String store_ower_card) {
        this.store_ower_card = store_ower_card;
    }

    public ImageBean getLicense_legal_idCard_image() {
        return license_legal_idCard_image;
    }

    public void setLicense_legal_idCard_image(ImageBean license_legal_idCard_image) {
        this.license_legal_idCard_image = license_legal_idCard_image;
    }

    public ImageBean getLicense_legal_idCard_imageBack() {
        return license_legal_idCard_imageBack;
    }

    public void setLicense_legal_idCard_imageBack(ImageBean license_legal_idCard_imageBack) {
        this.license_legal_idCard_imageBack = license_legal_idCard_imageBack;
    }

    public int getLicense_legal_idCard_image_id() {
        return license_legal_idCard_image_id;
    }

    public void setLicense_legal_idCard_image_id(int license_legal_idCard_image_id) {
        this.license_legal_idCard_image_id = license_legal_idCard_image_id;
    }

    public int getLicense_legal_idCard_imageback_id() {
        return license_legal_idCard_imageback_id;
    }

    public void setLicense_legal_idCard_imageback_id(int license_legal_idCard_imageback_id) {
        this.license_legal_idCard_imageback_id = license_legal_idCard_imageback_id;
    }

    public String getStore_address() {
        return store_address;
    }

    public void setStore_address(String store_address) {
        this.store_address = store_address;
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

    /**
     * An uploaded image: its server id, and the path and file name on the static host.
     */
    public static class ImageBean {
        /**
         * id is an int, so an ImageBean without one reads 0.
         */
        private int id;
        /**
         * path and name are stored separately, and this class does not join them.
         */
        private String path;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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
}
