/*
 * Binds category names into a left-hand list where only the row at position defItem looks
 * selected, with white text, the selected background and 13sp text, while every other row gets the
 * unselected colour, background and 12sp.
 */
package com.prirebex.qdz.buyer.sort.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.sort.bean.SortLeftBean;
import com.prirebex.qdz.utils.ResourUtils;

public class SortLeftAdapter extends BaseQuickAdapter<SortLeftBean.showClassBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected until setDefSelect is called.
     */
    private int defItem = 0;

    public SortLeftAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortLeftBean.showClassBean item) {
        TextView name = helper.getView(R.id.left_name);
        name.setText(item.getClassName());

        int position = helper.getLayoutPosition();
        name.setTextColor(ResourUtils.getColor(defItem == position ? R.color.white : R.color.color_ff));
        name.setBackgroundResource(defItem == position ? R.drawable.sort_select_bg : R.drawable.sort_unselect_bg);
        name.setTextSize(defItem == position ? 13 : 12);
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        // Rebinds every row so the row that was selected before is redrawn with the unselected
        // look.
        notifyDataSetChanged();
    }

}
