/*
 * Renders each account ledger entry as a row with a type label, a signed amount and a time. The
 * entry's integer type decides the label, the sign put before the amount and the amount's colour,
 * and the time is shown as the bean supplies it.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantAccountDetailsBean;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantAccountDetailsAdapter extends BaseCompatAdapter<MerchantAccountDetailsBean, BaseViewHolder> {


    public MerchantAccountDetailsAdapter() {
        super(R.layout.item_merchant_account_details);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantAccountDetailsBean item) {

        TextView tv_amount = helper.getView(R.id.tv_amount);
        // Types 0 (consignment income) and 1 (self-operated income) get a plus sign and share one
        // colour. Type 2 (income withdrawal) gets a minus sign and a second colour. Any other type
        // sets neither the label nor the amount, so those views keep what they held before.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_type_name, "代销收益");
                // The sign is written here in front of the formatted amount rather than taken from
                // the value.
                tv_amount.setText("+" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getAmount()));
                tv_amount.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case 1:
                helper.setText(R.id.tv_type_name, "自营收益");
                tv_amount.setText("+" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getAmount()));
                tv_amount.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case 2:
                helper.setText(R.id.tv_type_name, "收益提现");
                tv_amount.setText("-" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getAmount()));
                tv_amount.setTextColor(Color.parseColor("#03C343"));
                break;
        }

        helper.setText(R.id.tv_time, item.getTime());
    }

}
