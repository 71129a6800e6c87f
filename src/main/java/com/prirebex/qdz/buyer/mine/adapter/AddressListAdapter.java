/*
 * Binds each address to an item_address_list row: a detail line built from the region names, the
 * name and phone, and one of two tags chosen by default_val. Taps on set-default and delete go to
 * the host's child click listener along with the row position.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;

/**
 * One of the buyer's addresses; the default one is tagged, the others offer to become it.
 */
public class AddressListAdapter extends BaseQuickAdapter<AddressListBean.AddrsBean, BaseViewHolder> {

    public AddressListAdapter() {
        super(R.layout.item_address_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.AddrsBean item) {
        // The parts are joined with no separator, province first and area_info last.
        helper.setText(R.id.address_manage_item_detail, item.getProvince() + item.getCity() + item.getDistrict() + item.getTown() + item.getArea_info());
        helper.setText(R.id.address_manage_item_name, item.getTrueName());
        helper.setText(R.id.address_manage_phone, item.getMobile());
        // Calling equals on the literal keeps a null default_val in the else branch, so only the
        // exact string 1 shows the default tag.
        if ("1".equals(item.getDefault_val())) {
            helper.getView(R.id.tv_defuilt).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_set_default).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_defuilt).setVisibility(View.GONE);
            helper.getView(R.id.tv_set_default).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.tv_set_default);
        helper.addOnClickListener(R.id.tv_delete);
    }
}
