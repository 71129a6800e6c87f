/*
 * Binds one of the merchant's customers per row. A row shows the nickname, avatar, mobile number,
 * first order time, order/refund/return counts, the order amount, and one combined amount for
 * returns plus refunds.
 */
package com.prirebex.qdz.merchant.mine.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantUserManagementAdapter extends BaseCompatAdapter<MerchantUserManagementListBean.MerchantUserManagementUserBean, BaseViewHolder> {


    public MerchantUserManagementAdapter() {
        super(R.layout.item_merchant_user_management);

    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantUserManagementListBean.MerchantUserManagementUserBean item) {
        helper.setText(R.id.tv_user_name, item.getNickName());

        // The avatar source is chosen in three ways. A null or empty logo falls back to the
        // bundled app logo. A value containing "http" is used as a full URL. Anything else is
        // treated as a path and appended to the static host prefix, so "a/b.png" becomes that
        // prefix followed by "a/b.png".
        if (!TextUtils.isEmpty(item.getUserLogo())){
            if (item.getUserLogo().contains("http")){
                GlideUtils.load(mContext,item.getUserLogo(),(ImageView)helper.getView(R.id.user_icon));
            }else {
                GlideUtils.load(mContext,"https://static.shop.example/"+item.getUserLogo(),(ImageView)helper.getView(R.id.user_icon));
            }
        }else {
            GlideUtils.load(mContext,R.mipmap.qdz_logo,(ImageView)helper.getView(R.id.user_icon));
        }

        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_time, "首次下单时间：" + item.getPayTime());
        // Each count is concatenated with an empty string so the String overload of setText is
        // used; an int argument would be taken as a string resource id.
        helper.setText(R.id.tv_orderCount, item.getOrderCount() + "");
        helper.setText(R.id.tv_refundCount, item.getRefundCount() + "");
        helper.setText(R.id.tv_returnCount, item.getReturnCount() + "");
        helper.setText(R.id.tv_orderAmount, "￥" + MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getOrderAmount()));
        // The second amount is the return amount and the refund amount added before formatting, so
        // 10 and 5 are shown as one value of 15.
        helper.setText(R.id.tv_returnAmount, "￥" + MathUtil.priceForAppWithOutSignOrKeep2decimal((item.getReturnAmount() + item.getRefundAmount())));

    }

}
