/*
 * Shows each bank branch entry as a list row with only its branch name, using the same item layout
 * as the profession list.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.bean.BranchBean;

public class AuthenticationBranchAdapter extends BaseQuickAdapter<BranchBean.ListBean, BaseViewHolder> {

   public AuthenticationBranchAdapter(){
       super(R.layout.item_authentication_profession_layout);
   }

    @Override
    protected void convert(BaseViewHolder helper, BranchBean.ListBean item) {
        helper.setText(R.id.tvAddressName,item.getBankBranchName());
        // The selection image is always hidden here, so branch rows never show a selected state.
        helper.getView(R.id.imgSelect).setVisibility(View.GONE);
    }
}
