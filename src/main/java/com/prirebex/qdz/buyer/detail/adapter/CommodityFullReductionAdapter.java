/*
 * Builds each step's text from its two amounts through keepMost2Decimal and shows that step's own
 * begin and end time strings.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.MathUtil;

/**
 * The steps of a spend-and-save campaign, "满100元减10元", each with the campaign's period.
 */
public class CommodityFullReductionAdapter extends BaseCompatAdapter<CommodityGoodsBean.EnoughReduceMapBean.ListBean, BaseViewHolder> {

    public CommodityFullReductionAdapter() {
        super(R.layout.item_full_reduction);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.EnoughReduceMapBean.ListBean item) {
        helper.setText(R.id.tv_title, "满" + MathUtil.keepMost2Decimal(item.getEnoughAmount()) + "元减" + MathUtil.keepMost2Decimal(item.getReduceAmount()) + "元");
        // The times are joined as given, so begin "A" and end "B" show "A - B". A null time
        // appears as the text "null".
        helper.setText(R.id.tv_time, item.getBeginTime() + " - " + item.getEndTime());
    }
}
