/*
 * Binds one after-sale entry per row: the buyer's name and avatar, an order-source tag, a nested
 * list of the returned goods, the item count, the refund amount and a status label. convert builds
 * a fresh MerchantAftermarketGoodsListAdapter for every bound row. Taps on any nested goods row
 * are forwarded to the single OnClickListener as the outer row's position, so the whole card
 * reacts as one item. The status label depends on saleType: 0 reads orderStatus through the
 * two-argument AfterSale. Any other value reads refundStatus and goodsReturnStatus through the
 * three-argument AfterSale, which in turn picks typeRefundState or typeState.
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
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MerchantAftermarketAdapter extends BaseCompatAdapter<MerchantAftermarketListBean.MerchantAftermarketBean, BaseViewHolder> {

    public MerchantAftermarketAdapter() {
        super(R.layout.item_merchant_aftermarket);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MerchantAftermarketListBean.MerchantAftermarketBean item) {
        helper.setText(R.id.tv_user_name, item.getNickName());
        // An empty or null logo falls back to the app logo. A value containing "http" anywhere is
        // loaded as given. Any other value is treated as a relative path and prefixed with the
        // fixed image host.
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
        // orderSource 0 and 1 each set the text, color and background and make the tag visible
        // again, since a recycled row may have hidden it for an earlier item. Any other value
        // hides the tag.
        if (item.getOrderSource() == 0) {
            tv_order_type.setText("代销");
            tv_order_type.setTextColor(Color.parseColor("#005CFF"));
            tv_order_type.setBackgroundResource(R.drawable.bg_merchant_order_type_agency);
            tv_order_type.setVisibility(View.VISIBLE);
        } else if (item.getOrderSource() == 1) {
            tv_order_type.setText("自营");
            tv_order_type.setTextColor(Color.parseColor("#FF7903"));
            tv_order_type.setBackgroundResource(R.drawable.bg_merchant_order_type_autotrophy);
            tv_order_type.setVisibility(View.VISIBLE);
        } else {
            tv_order_type.setVisibility(View.GONE);
        }

        TextView tvStatus = helper.getView(R.id.tv_status);
        // Made visible on every bind because the three-argument AfterSale hides it for unmatched
        // refund states, and a recycled row would otherwise stay hidden.
        tvStatus.setVisibility(View.VISIBLE);
        /*商品详情*/
        RecyclerView rvGoodsList = helper.getView(R.id.rv_goods_list);
        // A new layout manager and goods adapter are set on each bind, so the nested list shows
        // exactly this item's goodsInfo; replaceData makes that list the adapter's data.
        rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        MerchantAftermarketGoodsListAdapter merchantAftermarketGoodsListAdapter = new MerchantAftermarketGoodsListAdapter();
        rvGoodsList.setAdapter(merchantAftermarketGoodsListAdapter);
        merchantAftermarketGoodsListAdapter.replaceData(item.getGoodsInfo());

        // Appending "" turns the int count into text, so the string-resource overload of setText
        // is not chosen.
        helper.setText(R.id.tv_sum_count, item.getSumGoodsCount() + "");
        // The refund amount is formatted through MathUtil.keep2decimal.
        helper.setText(R.id.tv_totalPrice, MathUtil.keep2decimal(item.getRefundPrice()));

        // A tap on any goods row reports the outer row's position, read at tap time with
        // getAdapterPosition so it stays current after the outer list shifts. The nested position
        // is not passed on.
        merchantAftermarketGoodsListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onClickListener != null) {
                    onClickListener.onClick(helper.getAdapterPosition());
                }
            }
        });

        // Taps on the cv_order card go out through the base adapter's child-click listener,
        // separately from onClickListener.
        helper.addOnClickListener(R.id.cv_order);

        // Both status fields are converted to strings so they can match the string case labels in
        // the helpers below.
        if (item.getSaleType() == 0) {
            /*普通订单 申请退款*/
            AfterSale(tvStatus, String.valueOf(item.getOrderStatus()));
        } else {
            /*多子单 退货售后*/
            AfterSale(tvStatus, String.valueOf(item.getRefundStatus()), String.valueOf(item.getGoodsReturnStatus()));
        }
    }

    /**
     * 申请退款
     *
     * @param tvStatus
     * @param orderState
     */
    private void AfterSale(TextView tvStatus, String orderState) {
        // Only codes 21 to 25 change the label. 21 and 22 use #FD5B50, and 23, 24 and 25 use
        // #283347.
        switch (orderState) {
            case "21":
                tvStatus.setText("申请退款中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "22":
                tvStatus.setText("正在退款");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "23":
                tvStatus.setText("退款取消");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "24":
                tvStatus.setText("退款失败");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "25":
                tvStatus.setText("已退款");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
        }
    }

    /**
     * 退货售后 多子单
     *
     * @param tvStatus
     * @param refundState
     * @param status
     */
    private void AfterSale(TextView tvStatus, String refundState, String status) {
        // refundState "2" picks the refund wording, and "0" picks the return wording. Any other
        // value hides the label for this bind, and convert makes it visible again on the next
        // bind.
        if ("2".equals(refundState)) {
            typeRefundState(tvStatus, status);
        } else if ("0".equals(refundState)) {
            typeState(tvStatus, status);
        } else {
            tvStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Maps goodsReturnStatus when refundState is "0". Codes 5, 6, 7 and 9 and the empty string are
     * shown in #FD5B50. Codes 11, 12, 15 and -1 are shown in #283347.
     */
    private void typeState(TextView tvStatus, String status) {
        switch (status) {
            case "5":
                tvStatus.setText("申请退货中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "6":
                tvStatus.setText("审核通过");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "7":
                tvStatus.setText("退货中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "9":
                tvStatus.setText("寄回商品");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "11":
                tvStatus.setText("退款完成");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "12":
                tvStatus.setText("退款失败");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "15":
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "":
                tvStatus.setText("申请售后");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "-1":
                tvStatus.setText("申请被拒绝");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            // Unmatched codes blank the text but keep whatever color the label already had.
            default:
                tvStatus.setText("");
                break;
        }
    }

    /**
     * Same layout as typeState, used when refundState is "2", but it has no case for code 9, and
     * codes 5 and 7 use refund wording. For example, status "7" shows 退款中 here instead of 退货中.
     */
    private void typeRefundState(TextView tvStatus, String status) {
        switch (status) {
            case "5":
                tvStatus.setText("申请退款中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "6":
                tvStatus.setText("审核通过");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "7":
                tvStatus.setText("退款中");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "11":
                tvStatus.setText("退款完成");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "12":
                tvStatus.setText("退款失败");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "15":
                tvStatus.setText("已取消");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            case "":
                tvStatus.setText("申请售后");
                tvStatus.setTextColor(Color.parseColor("#FD5B50"));
                break;
            case "-1":
                tvStatus.setText("申请被拒绝");
                tvStatus.setTextColor(Color.parseColor("#283347"));
                break;
            default:
                tvStatus.setText("");
                break;
        }
    }

    /**
     * Single receiver for taps on nested goods rows. It stays null until setOnClickListener is
     * called, and taps are dropped while it is null.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Receives the outer adapter position of the after-sale entry whose goods row was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
