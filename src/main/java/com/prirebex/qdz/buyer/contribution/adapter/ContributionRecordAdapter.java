/*
 * Binds each contribution record to a row of item_contribution_record, filling in its title, its
 * time and its value.
 */
package com.prirebex.qdz.buyer.contribution.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.contribution.bean.ContributionRecordBean;
import com.prirebex.qdz.utils.MathUtil;

/**
 * One contribution record a row: what for, when, and the value with its sign.
 */
public class ContributionRecordAdapter extends BaseCompatAdapter<ContributionRecordBean.ListBean, BaseViewHolder> {

    public ContributionRecordAdapter() {
        super(R.layout.item_contribution_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContributionRecordBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        String value = MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getContributionValue());
        // Only a value above zero gets a plus added, so 3 shows as "+" before its formatted text,
        // while zero and negative values are shown as formatted.
        helper.setText(R.id.tv_value, item.getContributionValue() > 0 ? "+" + value : value);
    }
}
