/*
 * Lists the merchant's withdrawal records. Each row shows the amount with a leading minus, a
 * status label coloured by its status code, the time the record was added, and the bank name.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsListBean;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantWithdrawDetailsAdapter extends BaseCompatAdapter<MerchantWithdrawDetailsListBean.MerchantWithdrawDetailsBean, BaseViewHolder> {


    public MerchantWithdrawDetailsAdapter() {
        super(R.layout.item_merchant_withdraw_details);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantWithdrawDetailsListBean.MerchantWithdrawDetailsBean item) {

        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_type_name = helper.getView(R.id.tv_type_name);

        // The minus sign is prepended for every status, failed withdrawals included.
        tv_amount.setText("-" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getWithdrawal_amount()));
        // Status 5 shows as failed and 10 as successful. Every other code, unknown ones included,
        // falls to the default and is labelled as in progress. Each bind therefore sets both the
        // label text and its colour.
        switch (item.getWithdrawal_status()) {
            case 5:
                tv_type_name.setText("提现失败");
                tv_type_name.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case 10:
                tv_type_name.setText("提现成功");
                tv_type_name.setTextColor(Color.parseColor("#03C343"));
                break;
            default:
                tv_type_name.setText("提现中");
                tv_type_name.setTextColor(Color.parseColor("#005CFF"));
                break;
        }
        helper.setText(R.id.tv_time, item.getAddTime());
        helper.setText(R.id.tv_bank_name, item.getBank_name());

    }

}
