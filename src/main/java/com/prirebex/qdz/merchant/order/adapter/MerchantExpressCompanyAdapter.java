/*
 * Shows each express company as a single item_logistics row holding only its company_name; no
 * click handling is set up within this adapter itself.
 */
package com.prirebex.qdz.merchant.order.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;

public class MerchantExpressCompanyAdapter extends BaseCompatAdapter<MerchantExpressCompanyBean, BaseViewHolder> {

    public MerchantExpressCompanyAdapter() {
        super(R.layout.item_logistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantExpressCompanyBean item) {
        helper.setText(R.id.tv_name, item.getCompany_name());
    }
}
