/*
 * Fills the merchant's tool list. Each row shows a tool name, an icon loaded through GlideUtils
 * from the bean's icon value, and an arrow whose visibility follows the tool's clickable flag.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantToolBean;
import com.prirebex.qdz.utils.GlideUtils;

public class MerchantMineToolAdapter extends BaseCompatAdapter<MerchantToolBean, BaseViewHolder> {


    public MerchantMineToolAdapter() {
        super(R.layout.item_merchant_tool_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantToolBean item) {
        TextView tv = helper.getView(R.id.tv_title);
        tv.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.load(mContext,item.getIcon(),imageView);

        // Both branches set the arrow's visibility because rows are recycled: setting only VISIBLE
        // would leave an arrow hidden from an earlier bind. GONE also removes the arrow's space
        // from the layout.
        if (item.isClickable()) {
            helper.getView(R.id.iv_into).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_into).setVisibility(View.GONE);
        }


    }
}
