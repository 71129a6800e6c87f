package com.prirebex.qdz.buyer.shop.bean;

import java.util.List;

/**
 * One goods combination plan of a store: its goods, the total price of all goods and its type (1
 * shows the tip mark).
 */
public class ShopMatchGoodsBean {
    private int type;
    private double all_goods_price;
    private List<MatchGoodsBean> goods_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAll_goods_price() {
        return all_goods_price;
    }

    public void setAll_goods_price(double all_goods_price) {
        this.all_goods_price = all_goods_price;
    }

    public List<MatchGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<MatchGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One goods item in a combination plan.
     */
    public static class MatchGoodsBean {
        private String id;
        private String goodsName;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
