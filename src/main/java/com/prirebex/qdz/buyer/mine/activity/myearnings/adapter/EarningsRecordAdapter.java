/*
 * Lists earnings records in a plain RecyclerView, each one either a reward settlement (type 1) or
 * a withdrawal (type 2). addDatas replaces the whole list and refreshes; onBindViewHolder then
 * picks labels, sign, text color, timestamp and the visibility of the bank card and status from
 * the record type. Holder's view fields are filled through ButterKnife when each row is created.
 */
package com.prirebex.qdz.buyer.mine.activity.myearnings.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.EarningsRecordBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class EarningsRecordAdapter extends RecyclerView.Adapter<EarningsRecordAdapter.Holder> {

    private Activity mActivity;
    /**
     * Backing list for getItemCount and onBindViewHolder; it starts empty, so no rows show until
     * addDatas runs.
     */
    private List<EarningsRecordBean.ResultBean> mList = new ArrayList<>();

    public EarningsRecordAdapter(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Replaces rather than appends: old rows are dropped first, so an empty list clears the
     * screen. Only the elements are copied, so later changes to the caller's list appear only
     * after another addDatas call.
     */
    public void addDatas(List<EarningsRecordBean.ResultBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public EarningsRecordAdapter.Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_earnings_record, viewGroup, false);
        return new EarningsRecordAdapter.Holder(view);
    }


    @Override
    public void onBindViewHolder(Holder holder, int i) {
        EarningsRecordBean.ResultBean ritem = mList.get(i);
        // Settlements show the order number, buyer, a plus sign and the settlement time, and hide
        // the bank card and status views.
        if (ritem.getType() == 1) {//结算
            holder.tv_tv_order_no_name.setText("订单号：");
            holder.tv_order_no.setText(ritem.getOrderNo());
            //隐藏银行卡布局
            holder.ll_bank_card.setVisibility(View.GONE);

            holder.tv_tv_buyer_name.setText("购买人：");
            holder.tv_buyName.setText(ritem.getBuyName());
            holder.tv_withdrawalAmount.setText("+" + MathUtil.priceForAppWithOutSign(ritem.getWithdrawalAmount()));
            holder.tv_withdrawalAmount.setTextColor(Color.parseColor("#F42019"));
            holder.tv_generated_time.setText(TimeUtil.timestamp4Date(ritem.getSettlementTime()));
            holder.tv_type.setText("奖励结算");
            holder.tv_status.setVisibility(View.GONE);
        } else if (ritem.getType() == 2) {//提现

            holder.tv_tv_order_no_name.setText("提现单号：");
            holder.tv_order_no.setText(ritem.getWithdrawalNum());
            //显示银行卡布局
            holder.ll_bank_card.setVisibility(View.VISIBLE);
            holder.tv_bank_card.setText(ritem.getBankCard());

            holder.tv_tv_buyer_name.setText("提现户名：");
            holder.tv_buyName.setText(ritem.getBuyName());
            holder.tv_withdrawalAmount.setText("-" + MathUtil.priceForAppWithOutSign(ritem.getWithdrawalAmount()));
            holder.tv_withdrawalAmount.setTextColor(Color.parseColor("#283347"));
            holder.tv_generated_time.setText(TimeUtil.timestamp4Date(ritem.getAddTime()));
            holder.tv_type.setText("奖励提现");//类型
            // For statuses 0, 5 and 10, tv_status is made visible again along with its text and
            // color, since a settlement row may have hidden it.
            if (ritem.getWithdrawalStatus() == 0) {
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("提现中");
                holder.tv_status.setTextColor(Color.parseColor("#0079F5"));
            } else if (ritem.getWithdrawalStatus() == 5) {
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("提现失败-已返回");
                holder.tv_status.setTextColor(Color.parseColor("#FC0407"));
            } else if (ritem.getWithdrawalStatus() == 10) {
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText("已提现");
                holder.tv_status.setTextColor(Color.parseColor("#03C343"));
            }


        }


    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_no)
        TextView tv_order_no;
        @BindView(R.id.tv_buyName)
        TextView tv_buyName;
        @BindView(R.id.tv_tv_buyer_name)
        TextView tv_tv_buyer_name;
        @BindView(R.id.tv_generated_time)
        TextView tv_generated_time;
        @BindView(R.id.tv_withdrawalAmount)
        TextView tv_withdrawalAmount;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_tv_order_no_name)
        TextView tv_tv_order_no_name;
        @BindView(R.id.tv_bank_card)
        TextView tv_bank_card;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.ll_bank_card)
        LinearLayout ll_bank_card;




        Holder(View itemView) {
            super(itemView);
            // Binding fills every annotated field from itemView; if it were skipped, the fields
            // would stay null and onBindViewHolder would throw.
            ButterKnife.bind(this, itemView);
        }
    }
}
