/*
 * Binds each activity of the paged list to one row of item_active_list: the title and start time
 * are set as text and the picture is loaded through GlideUtils.
 */
package com.prirebex.qdz.buyer.actives.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.actives.bean.ActiveListBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * One activity of the user: picture, title and start time.
 */
public class ActiveListAdapter extends BaseQuickAdapter<ActiveListBean.ActiveBean, BaseViewHolder> {

    public ActiveListAdapter() {
        super(R.layout.item_active_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveListBean.ActiveBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getStartTime());
        // The picture request is skipped when the image value is null or empty.
        if (!TextUtils.isEmpty(item.getImage())) {
            GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_image));
        }
    }
}
