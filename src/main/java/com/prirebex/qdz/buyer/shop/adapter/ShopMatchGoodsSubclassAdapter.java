/*
 * Binds one good's picture in each cell of the nested grid inside a matched-goods row. An empty
 * image uses default_no. A value containing "http" is used as the URL as it is. Any other value is
 * appended to the static host prefix, so "g.jpg" loads from the host URL followed by "g.jpg".
 */
package com.prirebex.qdz.buyer.shop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;

public class ShopMatchGoodsSubclassAdapter extends BaseQuickAdapter<ShopMatchGoodsBean.MatchGoodsBean, BaseViewHolder> {

    public ShopMatchGoodsSubclassAdapter() {
        super(R.layout.item_shop_match_goods_subclass);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopMatchGoodsBean.MatchGoodsBean item) {
        if (!TextUtils.isEmpty(item.getImg())) {
            if (item.getImg().contains("http")) {
                GlideUtils.load(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext,"https://static.shop.example/" + item.getImg(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }

    }
}
