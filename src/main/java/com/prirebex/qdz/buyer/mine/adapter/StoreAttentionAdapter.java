/*
 * Fills an item_store_attention row for each store: the name always, the logo through GlideUtils
 * when there is a URL, and tv_cancel as a child click.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * One followed store: logo and name, with an unfollow button that goes to the child click
 * listener.
 */
public class StoreAttentionAdapter extends BaseQuickAdapter<StoreAttentionBean.StoreBean, BaseViewHolder> {

    public StoreAttentionAdapter() {
        super(R.layout.item_store_attention);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAttentionBean.StoreBean item) {
        helper.setText(R.id.tv_name, item.getStoreName());
        // A null or empty logo URL skips the load and leaves the image view as it is.
        if (!TextUtils.isEmpty(item.getStoreLogo())) {
            GlideUtils.load(mContext, item.getStoreLogo(), helper.getView(R.id.iv_logo));
        }
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
