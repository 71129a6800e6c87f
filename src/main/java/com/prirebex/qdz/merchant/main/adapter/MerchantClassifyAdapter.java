/*
 * Shows category names as a single-choice list. convert compares each row's layout position with
 * defItem: the matching row gets white 13-size text on the selected background, and every other
 * row gets the unselected look at size 12.
 */
package com.prirebex.qdz.merchant.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.bean.MerchantClassifyBean;
import com.prirebex.qdz.utils.ResourUtils;

public class MerchantClassifyAdapter extends BaseQuickAdapter<MerchantClassifyBean, BaseViewHolder> {
    /**
     * Starts at -1, which matches no layout position, so no row is highlighted until setDefSelect
     * is called.
     */
    private int defItem = -1;

    public MerchantClassifyAdapter( int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantClassifyBean item) {
        TextView tvClassName = helper.getView(R.id.left_name);
        tvClassName.setText(item.getClassName());
        final int position = helper.getLayoutPosition();
        tvClassName.setTextColor(ResourUtils.getColor(defItem == position ? R.color.white : R.color.color_ff));
        tvClassName.setBackgroundResource(defItem == position ? R.drawable.merchant_sort_select_bg : R.drawable.sort_unselect_bg);
        tvClassName.setTextSize(defItem == position ? 13 : 12);
    }

    /**
     * Stores the new position and rebinds every row, so the old row loses its highlight in the
     * same pass. Passing -1 clears the highlight.
     */
    public void setDefSelect(int position) {
        defItem = position;
        this.notifyDataSetChanged();
    }
}
