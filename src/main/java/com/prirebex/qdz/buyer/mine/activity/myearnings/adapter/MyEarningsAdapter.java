/*
 * Fills each order row of the earnings list: the avatar, a tag shown only for user type 1, the
 * order details, a colored status label, and two reward texts that depend on cancellation, settle
 * state and fee type. Each item carries its own expand flag. convert draws the extra section from
 * that flag, and the toggle button flips the flag and updates the same views in place. The state
 * survives recycling because it lives on the item rather than the view.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.MyEarningsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

public class MyEarningsAdapter extends BaseCompatAdapter<MyEarningsBean.OrderInfoBean, BaseViewHolder> {

    public MyEarningsAdapter() {
        super(R.layout.item_my_earnings);
    }
    @Override
    protected void convert(BaseViewHolder helper, MyEarningsBean.OrderInfoBean item) {
        // 如果空 显示默认的图片
        if( !TextUtils.isEmpty(item.getHeadUrl())){
            if(item.getHeadUrl().contains("http")){
                GlideUtils.loadIsError(mContext,item.getHeadUrl(),helper.getView(R.id.user_icon),R.mipmap.qdz_logo);
            }else{
                GlideUtils.loadIsError(mContext, "https://static.example/" +item.getHeadUrl(),helper.getView(R.id.user_icon),R.mipmap.qdz_logo);
            }
        }else {
            // A null or empty head URL loads the logo directly without a request.
            GlideUtils.load(mContext, R.mipmap.qdz_logo, helper.getView(R.id.user_icon));
        }
        // Visibility is set in both branches because the row view is recycled and would otherwise
        // keep the previous row's tag.
        if(item.getUserType() == 1){
            helper.getView(R.id.cv_ab).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.cv_ab).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_fans_name,item.getNickName());
        TextView tv_rebateFee = helper.getView(R.id.tv_rebateFee);
        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        TextView tvAward = helper.getView(R.id.tv_award);
        // Sets both text and color for known states; see getOrderStatus for the codes.
        getOrderStatus(tvOrderState,item.getOrderState());
        helper.setText(R.id.tv_pay_time,item.getCreateTime());
        helper.setText(R.id.tv_mobile,item.getMobile());
        helper.setText(R.id.tv_orderId,item.getOrderId());
        helper.setText(R.id.tv_payFee,"¥"+ MathUtil.priceForAppWithOutSign(item.getPayFee()));

        //0 已取消
        if(item.getOrderState() == 0){
            // A cancelled order (state 0) shows 已取消 in both reward fields, whatever its settle
            // state or fee type.
            tv_rebateFee.setText("已取消");
            tvAward.setText("已取消");

        }else{
            //结算之前
            if(item.getSettleState() == 0){
                // Before settlement, the amount goes in tv_rebateFee and tvAward says when it will
                // be paid. After settlement they swap: tv_rebateFee reads 已结算 and tvAward holds
                // the amount. Fee type 0 shows the distribution value with the 贡献值 suffix; any
                // other type shows ¥ and the rebate fee.
                if(item.getFeeType() == 0){
                    tv_rebateFee.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getDistributionValue()) + "贡献值");
                }else {
                    tv_rebateFee.setText("¥"+MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getRebateFee()));
                }
                tvAward.setText("交易成功后结算到可提");
            }else{ //结算之后
                tv_rebateFee.setText("已结算");
                if(item.getFeeType() == 0){
                    tvAward.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getDistributionValue()) + "贡献值");
                }else {
                    tvAward.setText("¥"+MathUtil.priceForAppWithOutSignOrKeep2decimal(item.getRebateFee()));
                }
            }
        }
        //展开状态
        if(item.isExpand()){
            // Drawn from item.isExpand() on every bind, so a recycled view shows this item's state
            // rather than the last one's.
            helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_expand,"收起");
            ((ImageView)helper.getView(R.id.iv_expand)).setImageResource(R.drawable.ic_my_earnings_pack_up);
        }else{//收起状态
            helper.getView(R.id.ll_more).setVisibility(View.GONE);
            helper.setText(R.id.tv_expand,"展开");
            ((ImageView)helper.getView(R.id.iv_expand)).setImageResource(R.drawable.ic_my_earnings_expand);
        }

        //展开点击
        helper.getView(R.id.ll_expand_button).setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on each bind and captures this item and helper, so a tap
            // flips the flag of the item shown now and updates the views directly without
            // notifying the adapter.
            @Override
            public void onClick(View v) {
                //已展开则收起
                if(item.isExpand()){
                    item.setExpand(false);
                    helper.getView(R.id.ll_more).setVisibility(View.GONE);
                    helper.setText(R.id.tv_expand,"展开");
                    ((ImageView)helper.getView(R.id.iv_expand)).setImageResource(R.drawable.ic_my_earnings_expand);
                }else{//已收起则展开
                    item.setExpand(true);
                    helper.getView(R.id.ll_more).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_expand,"收起");
                    ((ImageView)helper.getView(R.id.iv_expand)).setImageResource(R.drawable.ic_my_earnings_pack_up);
                }
            }
        });

    }

    //订单状态字典
    private void getOrderStatus(TextView mTextView,int OrderState){
        // Codes 0 and 21 to 25 use #E70000; 10, 20, 26, 30 and 40 use #FF7328; 60 and 65 use
        // #03C343. Code 26 shares 30's label, and 65 shares 60's.
        switch (OrderState){
            case 0:
                mTextView.setText("已取消");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 10:
                mTextView.setText("待付款");
                mTextView.setTextColor(Color.parseColor("#FF7328"));
                break;
            case 20:
                mTextView.setText("待发货");
                mTextView.setTextColor(Color.parseColor("#FF7328"));
                break;
            case 21://申请退款中
                mTextView.setText("申请退款中");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 22://退款中
                mTextView.setText("正在退款");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 23://退款取消
                mTextView.setText("退款取消");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 24://退款失败
                mTextView.setText("退款失败");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 25:
                mTextView.setText("已退款");
                mTextView.setTextColor(Color.parseColor("#E70000"));
                break;
            case 26:
            case 30:
                mTextView.setText("待收货");
                mTextView.setTextColor(Color.parseColor("#FF7328"));
                break;
            case 40:
                mTextView.setText("已收货");
                mTextView.setTextColor(Color.parseColor("#FF7328"));
                break;
            case 60:
            case 65:
                mTextView.setText("交易完成");
                mTextView.setTextColor(Color.parseColor("#03C343"));
                break;
            // An unknown code clears the text but leaves whatever color this recycled view last
            // had.
            default:
                mTextView.setText("");
                break;
        }
    }

}
