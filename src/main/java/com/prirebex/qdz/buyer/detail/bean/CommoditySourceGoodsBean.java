/*
 * Holds one goods' origin record as plain mutable state: scalar fields plus four lists whose
 * elements are the nested static types declared below. Nothing is computed or validated; each
 * getter returns its field as stored and each setter overwrites it, so calls may come in any
 * order. No constructor is declared, so the implicit no-argument one leaves strings and lists null
 * and both prices at 0.0 until set. List fields are shared by reference, so a list passed to a
 * setter and later changed by its caller changes what the matching getter returns.
 */
package com.prirebex.qdz.buyer.detail.bean;

import java.util.List;

/**
 * Traced-origin (一县一特溯源) data of a goods: prices, supplier, brand, contacts, block-chain record and
 * warehouses.
 */
public class CommoditySourceGoodsBean {
    /**
     * The id is a String, so comparing two ids needs equals rather than ==.
     */
    private String id;
    private String title;
    private List<String> pictureList;
    /**
     * lowPrice and topPrice are set independently; nothing here keeps lowPrice at or below
     * topPrice, and an unset price reads 0.0, which looks the same as a real zero price.
     */
    private double lowPrice;
    private double topPrice;
    private String code;
    private String brandName;
    private String provinceName;
    private String cityName;
    private String countyName;
    /**
     * idCardCode, code and qrCode are kept as given, with no format check in this class.
     */
    private String idCardCode;
    /**
     * sourceData is null until set and may also be set to an empty list, so code that loops over
     * it has to handle both cases.
     */
    private List<SourceDataBean> sourceData;
    private String supplierLogo;
    private String supplierName;
    private String companyDescription;
    private String supplierAddress;
    private List<OperationalBean> operational;
    private String brandCompany;
    private String brandAddress;
    /**
     * shelfTime is raw text; no date parsing or time-zone handling happens here, so readers must
     * interpret its format themselves.
     */
    private String shelfTime;
    private List<ExclusiveBean> exclusive;
    private String qrCode;
    private List<WarehouseListBean> warehouseList;
    /**
     * storeQRCodeUrl and qrCode are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String storeQRCodeUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's state.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    /**
     * Keeps the caller's list reference directly; passing null makes getPictureList return null
     * again.
     */
    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    /**
     * Reads 0.0 until setLowPrice is called, because the field is a primitive double.
     */
    public double getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(double lowPrice) {
        this.lowPrice = lowPrice;
    }

    public double getTopPrice() {
        return topPrice;
    }

    public void setTopPrice(double topPrice) {
        this.topPrice = topPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public String getIdCardCode() {
        return idCardCode;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public List<SourceDataBean> getSourceData() {
        return sourceData;
    }

    public void setSourceData(List<SourceDataBean> sourceData) {
        this.sourceData = sourceData;
    }

    public String getSupplierLogo() {
        return supplierLogo;
    }

    public void setSupplierLogo(String supplierLogo) {
        this.supplierLogo = supplierLogo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public String getSupplierAddress() {
        return supplierAddress;
    }

    public void setSupplierAddress(String supplierAddress) {
        this.supplierAddress = supplierAddress;
    }

    public List<OperationalBean> getOperational() {
        return operational;
    }

    public void setOperational(List<OperationalBean> operational) {
        this.operational = operational;
    }

    public String getBrandCompany() {
        return brandCompany;
    }

    public void setBrandCompany(String brandCompany) {
        this.brandCompany = brandCompany;
    }

    public String getBrandAddress() {
        return brandAddress;
    }

    public void setBrandAddress(String brandAddress) {
        this.brandAddress = brandAddress;
    }

    public String getShelfTime() {
        return shelfTime;
    }

    public void setShelfTime(String shelfTime) {
        this.shelfTime = shelfTime;
    }

    public List<ExclusiveBean> getExclusive() {
        return exclusive;
    }

    public void setExclusive(List<ExclusiveBean> exclusive) {
        this.exclusive = exclusive;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<WarehouseListBean> getWarehouseList() {
        return warehouseList;
    }

    public void setWarehouseList(List<WarehouseListBean> warehouseList) {
        this.warehouseList = warehouseList;
    }

    public String getStoreQRCodeUrl() {
        return storeQRCodeUrl;
    }

    public void setStoreQRCodeUrl(String storeQRCodeUrl) {
        this.storeQRCodeUrl = storeQRCodeUrl;
    }

    /**
     * A block-chain record of the goods.
     */
    public static class SourceDataBean {
        private String transactionHash;
        /**
         * timestamp is stored as text, so sorting records by it orders them character by
         * character, which matches time order only if every value shares one fixed-width format.
         */
        private String timestamp;

        public String getTransactionHash() {
            return transactionHash;
        }

        public void setTransactionHash(String transactionHash) {
            this.transactionHash = transactionHash;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
    }

    /**
     * An operations contact: name and phone number.
     */
    public static class OperationalBean {
        /**
         * OperationalBean and ExclusiveBean declare the same two fields but are distinct types, so
         * a list of one cannot be assigned to the other's field; moving contacts across needs new
         * instances.
         */
        private String name;
        private String iphone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }
    }

    /**
     * An exclusive agent contact: name and phone number.
     */
    public static class ExclusiveBean {
        /**
         * Both fields start null; an entry built without setters carries no name or phone.
         */
        private String name;
        private String iphone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIphone() {
            return iphone;
        }

        public void setIphone(String iphone) {
            this.iphone = iphone;
        }
    }

    /**
     * One warehouse of the goods.
     */
    public static class WarehouseListBean {
        /**
         * Each warehouse pairs a name with an address; the outer warehouseList keeps entries in
         * whatever order the list passed to setWarehouseList holds.
         */
        private String warehouseName;
        private String warehouseAddress;

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getWarehouseAddress() {
            return warehouseAddress;
        }

        public void setWarehouseAddress(String warehouseAddress) {
            this.warehouseAddress = warehouseAddress;
        }
    }
}
