/*
 * Fills each return-address row with the joined address, contact name, phone and a default tag,
 * and makes the edit icon report taps to the child-click listener.
 */
package com.prirebex.qdz.merchant.order.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;

public class MerchantReturnsAddressListAdapter extends BaseQuickAdapter<AddressListBean.AddrsBean, BaseViewHolder> {

    public MerchantReturnsAddressListAdapter() {
        super(R.layout.item_merchant_returns_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListBean.AddrsBean item) {
        // Parts are joined with no separator, and Java string joining turns a null part into the
        // text "null".
        helper.setText(R.id.address_manage_item_detail, item.getProvince() + item.getCity() + item.getDistrict() + item.getTown() + item.getArea_info());
        helper.setText(R.id.address_manage_item_name, item.getTrueName());
        helper.setText(R.id.address_manage_phone, item.getMobile());
        // Only the exact string "1" shows the tag; both branches set visibility because reused row
        // views keep their old state.
        if ("1".equals(item.getDefault_val())) {
            helper.getView(R.id.tv_defuilt).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_defuilt).setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ivEdit);
    }
}
