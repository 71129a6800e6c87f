/*
 * Shows month chips built from EarningsMonthBean items. Each chip is styled by the item's selected
 * flag, and taps on the chip are forwarded to the adapter's child-click listener.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsMonthBean;

public class MerchantMonthPickerAdapter extends BaseCompatAdapter<EarningsMonthBean, BaseViewHolder> {


    public MerchantMonthPickerAdapter() {
        super(R.layout.item_merchant_month_picker_layout);


    }


    @Override
    protected void convert(BaseViewHolder helper, EarningsMonthBean item) {
        TextView tv = helper.getView(R.id.tv_month);
        tv.setText(item.getMonth());
        // Selection is read only from the bean. The caller must change isSelected on the items and
        // refresh the adapter for the highlight to move.
        if (item.isSelected()) {
            tv.setBackgroundResource(R.drawable.merchant_selected);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.merchant_button);
            tv.setTextColor(mContext.getResources().getColor(R.color.earnings_text_color));
        }

        // Registering tv_month here makes taps on it arrive through the adapter's item child click
        // listener, together with the row position.
        helper.addOnClickListener(R.id.tv_month);
    }
}
