/*
 * Fills an item_venue_collection row for each venue: the name and address always, the picture
 * through GlideUtils when there is a URL, and tv_cancel as a child click that the host's listener
 * receives.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;
import com.prirebex.qdz.utils.GlideUtils;

/**
 * One followed venue: picture, name and address, with an unfollow button that goes to the child
 * click listener.
 */
public class VenueCollectionAdapter extends BaseQuickAdapter<VenueBean.VenueItemBean, BaseViewHolder> {

    public VenueCollectionAdapter() {
        super(R.layout.item_venue_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, VenueBean.VenueItemBean item) {
        helper.setText(R.id.tv_name, item.getVenueName());
        helper.setText(R.id.tv_address, item.getAddress());
        // TextUtils.isEmpty is true for both null and empty text, so either one skips the load and
        // leaves the image view as it is.
        if (!TextUtils.isEmpty(item.getImage())) {
            GlideUtils.load(mContext, item.getImage(), helper.getView(R.id.iv_image));
        }
        helper.addOnClickListener(R.id.tv_cancel);
    }
}
