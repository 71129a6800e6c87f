/*
 * Binds one delivery-cycle row: its name, its receiving status text and the ship-time block. The
 * status also decides whether the logistics entry shows. Receiving status 0, 1 or 2 picks the
 * status text, the logistics visibility and whether the ship block stays. The current cycle's
 * status is drawn in a highlight color and all other cycles in grey.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.order.bean.DeliverGoodsListBean;
import com.prirebex.qdz.utils.TimeUtil;

public class OrderCycleAdapter extends BaseQuickAdapter<DeliverGoodsListBean, BaseViewHolder> {


    public OrderCycleAdapter() {
        super(R.layout.item_order_cycle_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliverGoodsListBean item) {
        // With no delivery record, the ship block is hidden and the status text keeps what the
        // recycled view last had.
        if (item.getDeliverGoods() != null) {
            helper.getView(R.id.rl_ship).setVisibility(View.VISIBLE);
            //收货状态 0未发货  1待收货 2已收货
            switch (item.getDeliverGoods().getReceivingStatus()) {
                case 0:
                    helper.setText(R.id.tv_receivingStatus, "（未发货）");
                    // Status 0 uses INVISIBLE rather than GONE, so the logistics area keeps its
                    // space in the layout.
                    helper.getView(R.id.ll_show_logistics).setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    helper.setText(R.id.tv_receivingStatus, "（待收货）");
                    helper.getView(R.id.ll_show_logistics).setVisibility(View.VISIBLE);
                    // The ship time is filled only for status 1. Status 2 hides the whole ship
                    // block.
                    helper.setText(R.id.tv_ship_time, TimeUtil.timestamp4Date(item.getDeliverGoods().getShipTime()));
                    helper.getView(R.id.rl_ship).setVisibility(View.VISIBLE);
                    break;
                case 2:
                    helper.setText(R.id.tv_receivingStatus, "（已收货）");
                    helper.getView(R.id.ll_show_logistics).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_ship).setVisibility(View.GONE);
                    break;
                // Other status values leave the status text and logistics visibility as the
                // recycled view last had them.
                default:
                    break;

            }
            TextView tvReceivingStatus = helper.getView(R.id.tv_receivingStatus);
            if (item.isCurrent()) {
                tvReceivingStatus.setTextColor(Color.parseColor("#FC080B"));
            } else {
                tvReceivingStatus.setTextColor(Color.parseColor("#9399A3"));
            }
        } else {
            helper.getView(R.id.rl_ship).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_nub, item.getName());
        // Both views are registered as child clicks on every bind, whatever the status, for the
        // host's item child click listener.
        helper.addOnClickListener(R.id.ll_show_logistics);
        helper.addOnClickListener(R.id.tv_affirm);
    }
}
