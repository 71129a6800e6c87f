package com.prirebex.qdz.buyer.shopcar.bean;

/**
 * Shopping cart (购物车列表). getGoods_cart returns a list of CartListBean.
 */
public class CartBean {

    /**
     * One entry of the cart list: a goods in the cart (id is the cart entry's id, which
     * getRemoveGood, getGoodCount and the settlement's gcs take), price in yuan.
     */
    public static class CartListBean {
        private long id;
        private String goods_name;
        private String photoUrl;
        private String spec_info;
        private double price;
        private int count;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(String spec_info) {
            this.spec_info = spec_info;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
