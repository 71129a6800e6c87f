/*
 * Binds goods listed under a recommended theme, showing an image, the name and an unsigned price.
 * It extends BaseQuickAdapter directly rather than the project's BaseCompatAdapter.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.cultural.bean.CulturalRecommendThemeContextBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class CulturalPublishGoodsAdapter extends BaseQuickAdapter<CulturalRecommendThemeContextBean.ThemeContextBean.ContextBean.ContextGoodsBean, BaseViewHolder> {
    public CulturalPublishGoodsAdapter() {
        super(R.layout.item_cultural_theme_goods_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalRecommendThemeContextBean.ThemeContextBean.ContextBean.ContextGoodsBean item) {
        // A null logo falls back to the bundled default image; a logo containing "http" loads as
        // given; any other logo gets a fixed base address prefix.
        if (item.getLogo() != null) {
            if (item.getLogo().contains("http")) {
                GlideUtils.load(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_goods_image));
            } else {
                GlideUtils.load(mContext, "https://cdn.example/" + item.getLogo(), (ImageView) helper.getView(R.id.iv_goods_image));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_goods_image));
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
    }
}
