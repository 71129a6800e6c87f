/*
 * Renders each job entry as a list row. When the entry reports itself selected, the name turns
 * green and the selection image is shown; otherwise the name is grey and the image is hidden.
 */
package com.prirebex.qdz.buyer.ambassador.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.bean.JobBean;

public class AuthenticationProfessionAdapter extends BaseQuickAdapter<JobBean, BaseViewHolder> {

    public AuthenticationProfessionAdapter(){
        super(R.layout.item_authentication_profession_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobBean item) {
        helper.setText(R.id.tvAddressName,item.getName());
        // Both branches set the colour and the visibility, because a recycled row may still carry
        // the other state from its previous item.
        if(item.isImgSelect()){
            helper.getView(R.id.imgSelect).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tvAddressName, Color.parseColor("#03C343"));
        }else{
            helper.setTextColor(R.id.tvAddressName,Color.parseColor("#525C6C"));
            helper.getView(R.id.imgSelect).setVisibility(View.GONE);
        }
    }
}
