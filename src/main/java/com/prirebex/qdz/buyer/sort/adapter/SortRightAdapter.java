/*
 * Binds each subcategory row with its class name and logo image, loading the image through the
 * shared GlideUtils helper.
 */
package com.prirebex.qdz.buyer.sort.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.sort.bean.SortRightBean;
import com.prirebex.qdz.utils.GlideUtils;

public class SortRightAdapter extends BaseQuickAdapter<SortRightBean.showClassBean, BaseViewHolder> {
    public SortRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortRightBean.showClassBean item) {
        // A null item binds nothing. An empty class name or a null logo clears the text or image
        // a recycled row last showed.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getClassName())) {
                helper.setText(R.id.tv_content, item.getClassName());
            } else {
                helper.setText(R.id.tv_content, "");
            }
            if (item.getLogoUrl() != null) {
                // A logo containing "http" anywhere loads as it is. Any other value is a relative
                // path appended to the fixed static host prefix, so a value like img/a.png loads
                // from that host.
                if (item.getLogoUrl().contains("http")) {
                    GlideUtils.load(mContext, item.getLogoUrl(), (ImageView) helper.getView(R.id.iv_content));
                } else {
                    GlideUtils.load(mContext, "https://static.shop.example/" + item.getLogoUrl(), (ImageView) helper.getView(R.id.iv_content));
                }
            } else {
                helper.setImageDrawable(R.id.iv_content, null);
            }
        }
    }
}
