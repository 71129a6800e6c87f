/*
 * Binds one store group of the confirm-order list. Each row builds its own nested goods list with
 * OrderCommodityAdapter and passes it the coupon kind and the activity type. It then decides
 * whether totals show once for the store or on each goods row. A coupon-change tap on a goods row
 * is forwarded through CouponClickListener with that goods row's ids plus the store id.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.utils.MathUtil;

public class OrderAdapter extends BaseQuickAdapter<ConfirmOrderBean.ListEntity, BaseViewHolder> {
    private CouponClickListener couponClickListener;
    public void setActivityType(int type)
    {
        // Must be set before rows bind: convert reads it both for its own branching and to forward
        // it to every nested adapter.
        this.activityType = type;
    }
    private int activityType;
    public OrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfirmOrderBean.ListEntity item) {
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        RecyclerView rvCommodity = helper.getView(R.id.rv_commodity);
        // A fresh layout manager and nested adapter are created on every bind, so nested list
        // state is not carried across recycled holders.
        rvCommodity.setLayoutManager(new LinearLayoutManager(mContext));
        OrderCommodityAdapter mAdapter = new OrderCommodityAdapter();
        mAdapter.bindToRecyclerView(rvCommodity);
        rvCommodity.setAdapter(mAdapter);
        // Store id "self" gives nested rows coupon type 0 (the platform coupon label). Any other
        // store id gives type 1.
        if (item.getStore_id().equals("self"))
        {
            mAdapter.setCouponType(0);
        }else {
            mAdapter.setCouponType(1);
        }
        mAdapter.setActivityType(activityType);

        View llOrderInfo = helper.getView(R.id.ll_order_info);
        // Goods rows show their own totals only when the activity type is none of 1, 5, 6, 7 and 8
        // and the store has no coupon discount. For example, type 0 with couponPrice 0 hides this
        // block. Type 5, or any positive couponPrice, shows one store-level block instead.
        if (activityType != 1 && activityType != 5 && !(item.getCouponPrice() > 0) && activityType != 6 && activityType != 7 && activityType != 8) {
            mAdapter.setShowInfo(true);
            llOrderInfo.setVisibility(View.GONE);
        } else {
            mAdapter.setShowInfo(false);
            if (item.getCouponPrice() > 0) {
                helper.getView(R.id.rl_coupon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon, "-" + MathUtil.priceForAppWithSign(item.getCouponPrice()));
            } else {
                helper.getView(R.id.rl_coupon).setVisibility(View.GONE);
            }
            //滨海湾优悦购商品总额
            if (activityType == 8) {
                //运费
                helper.getView(R.id.rl_freight).setVisibility(View.GONE);
                //订单金额
                helper.setText(R.id.tv_total, MathUtil.priceForAppRoundWithSignjin(item.getCartPrice()) + "贡献值");
                helper.setText(R.id.tv_total_money, MathUtil.priceForAppRoundWithSignjin(item.getCartGoodsPrice()) + "贡献值");
            } else {
                // Activity types other than 8 show freight and both totals with the currency sign.
                // Type 8 hides freight and suffixes rounded amounts with a text label.
                helper.getView(R.id.rl_freight).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_freight, MathUtil.priceForAppWithSign(item.getCarFreight()));
                helper.setText(R.id.tv_total, MathUtil.priceForAppWithSign(item.getCartPrice()));
                helper.setText(R.id.tv_total_money, MathUtil.priceForAppWithSign(item.getCartGoodsPrice()));
            }
            llOrderInfo.setVisibility(View.VISIBLE);
        }
        // The position passed to the child-click listener indexes this list.
        mAdapter.replaceData(item.getGc_list());
        //更改优惠券
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The goods category, coupon and coupon-user ids come from the tapped nested row. The
            // store id comes from the enclosing store item.
            if (couponClickListener!=null)
            {
                couponClickListener.onCouponClick(mAdapter.getData().get(position).getGcId(), mAdapter.getData().get(position).getCouponId(),mAdapter.getData().get(position).getCouponUserInfoId(),item.getStore_id());
            }
        });
    }

    public void setCouponClickListener(CouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }
    /**
     * Arguments arrive in the order gc id, coupon id, coupon-user record id, store id.
     */
    public interface CouponClickListener{
        void onCouponClick(String gc_id, String couponId, String couponUserInfoId,String store_id);
    }
}
