/*
 * Binds each coupon to an item_discount_coupon row and registers no clicks.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.CouponInfoBean;
import com.prirebex.qdz.utils.MathUtil;

/**
 * One coupon of the user: name, amount and validity.
 */
public class DiscountCouponAdapter extends BaseQuickAdapter<CouponInfoBean.CouponBean, BaseViewHolder> {

    public DiscountCouponAdapter() {
        super(R.layout.item_discount_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponInfoBean.CouponBean item) {
        helper.setText(R.id.tv_name, item.getCouponName());
        // The face amount is formatted by MathUtil.priceForAppWithSign rather than shown as a raw
        // double.
        helper.setText(R.id.tv_amount, MathUtil.priceForAppWithSign(item.getFaceAmount()));
        // The end time follows the prefix as sent, with no date parsing.
        helper.setText(R.id.tv_time, "有效期至" + item.getEndTime());
    }
}
