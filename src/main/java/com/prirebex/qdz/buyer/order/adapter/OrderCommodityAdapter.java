/*
 * Binds one goods row inside a store group: image, name, spec, unit price, count and an optional
 * nested gift list. When showInfo is set, it also shows that row's coupon, reduction and totals
 * block. OrderAdapter calls the three setters before supplying data. The row exposes
 * ll_change_coupon as a child click, so the parent adapter can forward coupon changes.
 */
package com.prirebex.qdz.buyer.order.adapter;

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
import com.prirebex.qdz.buyer.shopcar.bean.ConfirmOrderBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class OrderCommodityAdapter extends BaseQuickAdapter<ConfirmOrderBean.ListEntity.ListItemEntity, BaseViewHolder> {
    /**
     * True when the parent store group hides its own totals block, so each goods row shows its
     * own.
     */
    private boolean showInfo;
    /**
     * 0 labels an applied coupon with the platform coupon text. Any other value uses the plain
     * coupon text.
     */
    private int couponType;
    private int activityType;
    public void setActivityType(int activityType)
    {
        this.activityType = activityType;
    }
    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
    }

    public OrderCommodityAdapter() {
        super(R.layout.item_order_goods_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderBean.ListEntity.ListItemEntity item) {
        // A path containing "http" anywhere is loaded as given. Otherwise the image host is
        // prepended to the relative path.
        if (item.getPhotoUrl() != null) {
            if (item.getPhotoUrl().contains("http")) {
                GlideUtils.load(mContext, item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_img));
            } else {
                GlideUtils.load(mContext, "https://images.shop.example/" + item.getPhotoUrl(), (ImageView) helper.getView(R.id.iv_img));
            }
        }
        helper.setText(R.id.tv_title, item.getGoods_name());
        //商品规格
        if (item.getSpec_info() != null) {
            // "<br>" separators in the spec text are replaced by spaces.
            helper.setText(R.id.tv_spec, item.getSpec_info().replace("<br>", " "));
        }
        helper.setText(R.id.tv_money, MathUtil.stringKeep2Decimal(item.getPrice()));
        helper.setText(R.id.tv_num, "x" + item.getCount());
        //滨海湾优悦购时
        if (activityType == 8)
        {
            //商品单价
            helper.getView(R.id.tv_symbol).setVisibility(View.GONE);
            // Activity type 8 hides the currency symbol and shows a rounded price with a text
            // suffix. Either branch overwrites the tv_money value set above.
            helper.setText(R.id.tv_money, MathUtil.priceForAppRound(item.getPrice()) + "贡献值");
        }else {
            //商品单价
            helper.getView(R.id.tv_symbol).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_money, MathUtil.stringKeep2Decimal(item.getPrice()));
        }
        //赠品
        if (item.getGiftList() != null && item.getGiftList().size() > 0) {
            // Gifts get their own nested adapter on every bind. A null or empty gift list hides
            // the gift list view.
            helper.getView(R.id.rv_gift_goods).setVisibility(View.VISIBLE);
            RecyclerView rvGiftGoods = helper.getView(R.id.rv_gift_goods);
            rvGiftGoods.setLayoutManager(new LinearLayoutManager(mContext));
            OrderGiftGoodsAdapter mAdapGiftGoods = new OrderGiftGoodsAdapter();
            mAdapGiftGoods.bindToRecyclerView(rvGiftGoods);
            rvGiftGoods.setAdapter(mAdapGiftGoods);
            mAdapGiftGoods.replaceData(item.getGiftList());
        } else {
            helper.getView(R.id.rv_gift_goods).setVisibility(View.GONE);
        }
        //加价购
        helper.getView(R.id.tv_gift).setVisibility(View.GONE);
        if (showInfo) {
            TextView tvCoupon = helper.getView(R.id.tv_coupon);
            helper.getView(R.id.ll_order_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_reduce).setVisibility(View.GONE);
            // There are three cases. A coupon id with reduce above 0 gives a red coupon line. No
            // coupon id with reduce above 0 gives the reduction line instead, so couponId "" with
            // reduce 5 shows -5 as a reduction. Anything else, including a coupon id with reduce
            // 0, shows "暂无可用" in the muted color.
            if (!TextUtils.isEmpty(item.getCouponId()) && item.getReduce() > 0) {
                helper.getView(R.id.rl_coupon).setVisibility(View.VISIBLE);
                tvCoupon.setTextColor(Color.parseColor("#FC0407"));
                helper.setText(R.id.tv_coupon, "-" + MathUtil.priceForAppWithSign(item.getReduce()));
                if (couponType==0)
                {
                    helper.setText(R.id.tv_coupon_name,"平台优惠券");
                }else {
                    helper.setText(R.id.tv_coupon_name,"优惠券");
                }

            } else if (TextUtils.isEmpty(item.getCouponId()) && item.getReduce() > 0) {
                //满减金额
                helper.getView(R.id.rl_reduce).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_reduce, "-" + MathUtil.priceForAppWithSign(item.getReduce()));
                helper.getView(R.id.rl_coupon).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.rl_reduce).setVisibility(View.GONE);
                helper.getView(R.id.rl_coupon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon, "暂无可用");
                tvCoupon.setTextColor(Color.parseColor("#80283347"));
            }
            //商品总额
            helper.setText(R.id.tv_total_money, MathUtil.priceForAppWithSign(item.getGoodsCartTotalPrice()));
            //订单总金额
            helper.setText(R.id.tv_total, MathUtil.priceForAppWithSign(item.getGoodsCartReallyTotalPrice()));
            //运费
            helper.setText(R.id.tv_freight, MathUtil.priceForAppWithSign(item.getFreight()));
            // Registers the change-coupon area as a child click; OrderAdapter's listener maps it
            // to this row's ids.
            helper.addOnClickListener(R.id.ll_change_coupon);
        } else {
            // When the parent shows store-level totals, this row's totals block is hidden.
            helper.getView(R.id.ll_order_info).setVisibility(View.GONE);
        }
    }
}
