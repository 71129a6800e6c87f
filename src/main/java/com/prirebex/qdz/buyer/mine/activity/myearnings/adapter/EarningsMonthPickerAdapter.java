/*
 * Shows each month of an earnings month picker in one TextView, using the selected background and
 * white text when the bean is selected and the plain button style otherwise.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsMonthBean;

public class EarningsMonthPickerAdapter extends BaseCompatAdapter<EarningsMonthBean, BaseViewHolder> {


    public EarningsMonthPickerAdapter() {
        super(R.layout.item_month_picker_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsMonthBean item) {
        TextView tvMonth = helper.getView(R.id.tv_month);
        tvMonth.setText(item.getMonth());
        if (item.isSelected()) {
            tvMonth.setBackgroundResource(R.drawable.earnings_selected);
            tvMonth.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvMonth.setBackgroundResource(R.drawable.earnings_button);
            tvMonth.setTextColor(mContext.getResources().getColor(R.color.earnings_text_color));
        }
        // Registering the child click sends taps on the month to the owner's item-child-click
        // listener; nothing in this adapter changes the selected flag, so the owner must update it
        // and refresh.
        helper.addOnClickListener(R.id.tv_month);
    }
}
