/*
 * Binds one merchant sub-order per row: the buyer's name and avatar, an order-source tag, a nested
 * goods list, the item count, the total price and a status label. convert creates a new
 * MerchantOrderChildGoodsListAdapter per bind and forwards taps on its rows to the single
 * OnClickListener as the outer row's position. The order_status switch sets the label text and
 * color and decides whether rl_option is shown. Clicks on cv_order and tv_shipments go out through
 * the base adapter's child-click listener.
 */
package com.prirebex.qdz.merchant.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantOrderChildAdapter extends BaseCompatAdapter<MerchantOrderChildListBean.MerchantOrderChildGoodsListBean, BaseViewHolder> {

    public MerchantOrderChildAdapter() {
        super(R.layout.item_merchant_order_child);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MerchantOrderChildListBean.MerchantOrderChildGoodsListBean item) {
        helper.setText(R.id.tv_user_name, item.getNickName());
        // An empty or null logo falls back to qdz_logo. Values containing "http" load unchanged,
        // and others are prefixed with the fixed image host.
        if (!TextUtils.isEmpty(item.getUserLogo())) {
            if (item.getUserLogo().contains("http")) {
                GlideUtils.load(mContext, item.getUserLogo(), (ImageView) helper.getView(R.id.user_icon));
            } else {
                GlideUtils.load(mContext, "https://img.shop.example/" + item.getUserLogo(), (ImageView) helper.getView(R.id.user_icon));
            }
        } else {
            GlideUtils.load(mContext, R.mipmap.qdz_logo, (ImageView) helper.getView(R.id.user_icon));
        }

        TextView tv_order_type = helper.getView(R.id.tv_order_type);
        // order_source 0 or 1 sets text, color and background and makes the tag visible again,
        // since a recycled row may have hidden it. Any other value hides the tag.
        if (item.getOrder_source() == 0) {
            tv_order_type.setText("代销");
            tv_order_type.setTextColor(Color.parseColor("#005CFF"));
            tv_order_type.setBackgroundResource(R.drawable.bg_merchant_order_type_agency);
            tv_order_type.setVisibility(View.VISIBLE);
        } else if (item.getOrder_source() == 1) {
            tv_order_type.setText("自营");
            tv_order_type.setTextColor(Color.parseColor("#FF7903"));
            tv_order_type.setBackgroundResource(R.drawable.bg_merchant_order_type_autotrophy);
            tv_order_type.setVisibility(View.VISIBLE);
        } else {
            tv_order_type.setVisibility(View.GONE);
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        /*商品详情*/
        RecyclerView rvGoodsList = helper.getView(R.id.rv_goods_list);
        // A fresh adapter per bind keeps the nested list bound to this order's getGoodsList only.
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        MerchantOrderChildGoodsListAdapter merchantOrderChildGoodsListAdapter = new MerchantOrderChildGoodsListAdapter();
        rvGoodsList.setAdapter(merchantOrderChildGoodsListAdapter);
        merchantOrderChildGoodsListAdapter.replaceData(item.getGoodsList());

        // Only statuses 20 and 26 show rl_option; every other listed status hides it. For example,
        // 26 falls through to the 20 case and shows 待发货 in #FD5B50 with rl_option visible. A
        // status outside the listed cases changes neither the label nor rl_option.
        switch (item.getOrder_status()) {
            //付款前
            case 0:
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#BEC1C7"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            case 10:
                tvStatus.setText("待付款");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            //付款后
            case 20:
            case 26:
                tvStatus.setText("待发货");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.VISIBLE);
                break;

            case 30:
                tvStatus.setText("待收货");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;

            case 40:
                tvStatus.setText("已收货");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            // 60 and 65 share one label and are the only cases here that use #283347.
            case 60:
            case 65:
                tvStatus.setText("已完成");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            //退款
            case 21:
                tvStatus.setText("申请退款中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            case 22:
                tvStatus.setText("正在退款");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            case 23:
                tvStatus.setText("退款取消");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            case 24:
                tvStatus.setText("退款失败");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
            case 25:
                tvStatus.setText("已退款");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                helper.getView(R.id.rl_option).setVisibility(View.GONE);
                break;
        }

        // The int count gets "" appended so it is passed as text rather than as a string resource
        // id.
        helper.setText(R.id.tv_sum_count, item.getSum_count() + "");
        // totalPrice is formatted through MathUtil.stringKeep2Decimal, whereas the after-sale list
        // uses keep2decimal for its refund amount.
        helper.setText(R.id.tv_totalPrice, MathUtil.stringKeep2Decimal(item.getTotalPrice()));

        // A tap on a goods row reports helper.getAdapterPosition(), the outer order row read at
        // tap time; the position inside the nested list is not passed on.
        merchantOrderChildGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onClickListener != null) {
                    onClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });

        // cv_order and tv_shipments are both registered, so the child-click listener must tell
        // them apart by view id.
        helper.addOnClickListener(R.id.cv_order);
        helper.addOnClickListener(R.id.tv_shipments);
    }

    /**
     * Stays null until setOnClickListener is called, and goods-row taps are dropped while it is
     * null.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the outer adapter position of the sub-order whose goods row was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
