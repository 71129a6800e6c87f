/*
 * Shows goods in three layouts chosen by view type: 0 is the center layout, 1 the left and 2 the
 * right. The view type each item reports picks the layout. convert fills in the title, picture,
 * prices and ambassador-price block in the same way for all three types. Only the center type also
 * gets a custom title font.
 */
package com.prirebex.qdz.buyer.shop.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

import java.util.List;

public class ShopHomeNewGoodsAdapter extends BaseMultiItemQuickAdapter<ShopHomeBean.GoodsListBean, BaseViewHolder> {


    public ShopHomeNewGoodsAdapter(List<ShopHomeBean.GoodsListBean> data) {
        super(data);
        // Each view type needs a layout registered here; an item that reports a type with no
        // registered layout has nothing to inflate.
        addItemType(0, R.layout.item_shop_home_new_goods_center);
        addItemType(1, R.layout.item_shop_home_new_goods_left);
        addItemType(2, R.layout.item_shop_home_new_goods_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHomeBean.GoodsListBean item) {
        final TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        // Missing pictures use default_no. Values containing "http" load directly. Other values
        // get the static host prefix, so "x.png" loads from the host URL followed by "x.png".
        if (!TextUtils.isEmpty(item.getPictureList())) {
            if (item.getPictureList().contains("http")) {
                GlideUtils.load(mContext, item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext,"https://static.shop.example/" + item.getPictureList(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        helper.setText(R.id.tv_normal_price, MathUtil.keep2decimal(item.getPrice()));
        helper.setText(R.id.tv_ambassador_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));

        // An explicit else is needed because a recycled holder would otherwise keep the previous
        // item's visibility.
        if (item.getHealthStatus() == 1) {//1开启
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_ambassador_price).setVisibility(View.GONE);
        }

        // No reset branch is needed, because RecyclerView reuses a holder only for items of the
        // same view type, so a type-0 title never shows a left or right item.
        if (helper.getItemViewType() == 0) {//中间
//            设置字体
            Typeface fontType = Typeface.createFromAsset(mContext.getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
            tv_title.setTypeface(fontType);
        }
    }


}
