/*
 * Shows each year string as given in a year picker row; unlike the month picker, it has no
 * selected styling and registers no child click.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;

public class EarningsYearPickerAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    public EarningsYearPickerAdapter() {
        super(R.layout.item_year_picker_layout);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvYear = helper.getView(R.id.tv_year);
        tvYear.setText(item);
    }
}
