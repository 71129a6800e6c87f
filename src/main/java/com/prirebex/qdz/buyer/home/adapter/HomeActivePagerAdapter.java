/*
 * Binds goods from a home-page activity block to cards showing title, picture and one price, using
 * the fixed item_active_content layout. The price shown depends on the item's health-price flag
 * and on the global Constant.isAmbassador read at bind time. Cards bound before that flag changes
 * keep their old price until they are rebound.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.home.bean.ActiveBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class HomeActivePagerAdapter extends BaseCompatAdapter<ActiveBean.GoodsListBean, BaseViewHolder> {
    public HomeActivePagerAdapter() {
        super(R.layout.item_active_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean.GoodsListBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getTitle());
        ImageView imageView = helper.getView(R.id.iv_goods_image);
        GlideUtils.load(mContext, item.getPictureUrl(), imageView);
        TextView price = helper.getView(R.id.tv_price);
        ImageView iv_goods_image = helper.getView(R.id.iv_goods_image);
        GlideUtils.load(mContext, item.getPictureUrl(), iv_goods_image);


        //商品价格
        //是否有健康大使价格配置
        if (item.getHealthStatus() == 1) {
            //是否是大使身份
            if (Constant.isAmbassador) {
                // The health price shows only for a health-price item seen by an ambassador; every
                // other case shows the market price in the normal block. Both containers are set
                // each time so a recycled card switches layout cleanly.
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.GONE);
                helper.setText(R.id.tv_health_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            } else {
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
                price.setText(MathUtil.priceForAppWithOutSign(item.getMarketPrice()));
            }
        } else {
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_normal_price).setVisibility(View.VISIBLE);
            price.setText(MathUtil.priceForAppWithOutSign(item.getMarketPrice()));
        }
    }
}
