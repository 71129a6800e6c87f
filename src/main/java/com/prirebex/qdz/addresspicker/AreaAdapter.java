/*
 * Lists the areas of one picker level, one item_address_picker row each. Each row shows the area's
 * name, in red when its id equals selectedId and dark otherwise.
 */
package com.prirebex.qdz.addresspicker;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.model.AreaListBean;
import com.prirebex.qdz.base.BaseCompatAdapter;

/**
 * The areas of one level; the chosen one is shown in red.
 */
public class AreaAdapter extends BaseCompatAdapter<AreaListBean.ListBean, BaseViewHolder> {

    private String selectedId;

    public AreaAdapter() {
        super(R.layout.item_address_picker);
    }

    public void setSelectedId(String selectedId) {
        // Every row is rebound, since the old and new chosen rows can be anywhere in the list.
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaListBean.ListBean item) {
        helper.setText(R.id.tv_name, item.getAreaName());
        helper.setTextColor(R.id.tv_name, item.getId() != null && item.getId().equals(selectedId)
                ? Color.parseColor("#E53935") : Color.parseColor("#283347"));
    }
}
