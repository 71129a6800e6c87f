/*
 * Binds each name/value row of a merchant account detail list into
 * item_merchant_account_detail_info. The name is shown as given, and the value text takes its
 * colour from the item's own colour string.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantAccountDetailInfoToolBean;

public class MerchantAccountDetailInfoAdapter extends BaseCompatAdapter<MerchantAccountDetailInfoToolBean, BaseViewHolder> {


    public MerchantAccountDetailInfoAdapter() {
        super(R.layout.item_merchant_account_detail_info);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantAccountDetailInfoToolBean item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_value = helper.getView(R.id.tv_value);
        tv_value.setText(item.getValue());
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
        // anything it cannot parse, so the bean's colour string must be in such a form.
        tv_value.setTextColor(Color.parseColor(item.getColor()));

    }

}
