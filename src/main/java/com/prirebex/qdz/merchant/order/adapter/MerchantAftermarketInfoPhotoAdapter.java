/*
 * Loads each string of the list as one after-sale photo into iv_photo, resolving it to a full
 * image address or a placeholder.
 */
package com.prirebex.qdz.merchant.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.utils.GlideUtils;

public class MerchantAftermarketInfoPhotoAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    public MerchantAftermarketInfoPhotoAdapter() {
        super(R.layout.item_merchant_aftermarket_info_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An empty or null string shows default_no. A string containing "http" anywhere is used as
        // a full address, and anything else is taken as a path relative to the fixed image host.
        if (!TextUtils.isEmpty(item)) {
            if (item.contains("http")) {
                GlideUtils.load(mContext, item, (ImageView) helper.getView(R.id.iv_photo));
            } else {
                GlideUtils.load(mContext, "https://img.shop.example/" + item, (ImageView) helper.getView(R.id.iv_photo));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.default_no, (ImageView) helper.getView(R.id.iv_photo));
        }
    }
}
