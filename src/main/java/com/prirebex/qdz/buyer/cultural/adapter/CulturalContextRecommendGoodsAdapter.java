/*
 * Binds recommended goods on a content screen with name, logo thumbnail and one price. A
 * health-status item shows the health price block to ambassadors, going by the global
 * Constant.isAmbassador, and the regular price to everyone else; non-health items always show the
 * regular price. Every branch sets both visibilities, so a recycled row never keeps the other
 * layout.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class CulturalContextRecommendGoodsAdapter extends BaseCompatAdapter<CulturalContextBean.goodsVOSBean, BaseViewHolder> {
    public CulturalContextRecommendGoodsAdapter() {
        super(R.layout.item_cultural_context_recommend_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalContextBean.goodsVOSBean item) {
        helper.setText(R.id.tv_goods_title, item.getName());

        // For example healthStatus 1 with isAmbassador false lands in the inner else and looks the
        // same as a non-health item, with tv_price showing the regular price.
        if (item.getHealthStatus() == 1) {
            if (Constant.isAmbassador) {
                helper.getView(R.id.ll_health_price).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_price).setVisibility(View.GONE);
                helper.setText(R.id.tv_health_price, MathUtil.priceForAppWithOutSign(item.getHealthPrice()));
            } else {
                helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
                helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
            }
        } else {
            helper.getView(R.id.ll_health_price).setVisibility(View.GONE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, MathUtil.priceForAppWithOutSign(item.getPrice()));
        }
        GlideUtils.load(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_thumbnail));
    }
}
