/*
 * Adapter for a merchant FAQ list in which each item_merchant_faq row shows only the entry's
 * title.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;

public class MerchantFAQAdapter extends BaseCompatAdapter<MerchantFAQListBean.MerchantFAQBean, BaseViewHolder> {

    public MerchantFAQAdapter() {
        super(R.layout.item_merchant_faq);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantFAQListBean.MerchantFAQBean item) {
        helper.setText(R.id.tv_faq_title, item.getTitle());
    }


}
