/*
 * Renders each team as one row: the team name with the fixed suffix "会员" appended, plus a picker
 * icon shown only when the item's selected flag is set. The row layout is fixed in the
 * constructor.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.DistributionTeamListBean;

public class DistributionTeamAdapter extends BaseQuickAdapter<DistributionTeamListBean, BaseViewHolder> {

    public DistributionTeamAdapter() {
        super(R.layout.item_distribution_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistributionTeamListBean item) {
        helper.setText(R.id.tv_team_name, item.getTeamName() + "会员");
        // Both branches set the visibility because rows are recycled, so without the else branch a
        // reused row could keep the icon from an earlier selected item.
        if (item.isSelected())
            helper.getView(R.id.iv_picker).setVisibility(View.VISIBLE);
        else
            helper.getView(R.id.iv_picker).setVisibility(View.GONE);
    }
}
