/*
 * Binds each order card to item_order_list. It maps order_status to a state label and to the
 * buttons that OrderListActivity handles, and it fills a nested list with the order's goods.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.OrderListBean;
import com.prirebex.qdz.utils.MathUtil;

/**
 * One order card of the order list: its store, state, goods (OrderListGoodAdapter) and the
 * actions its state allows: cancel and pay while to pay, confirm receipt once shipped, delete
 * once cancelled or received.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBeanX, BaseViewHolder> {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ListBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getStore_name());
        helper.setText(R.id.tv_total, MathUtil.priceForAppWithSign(item.getPayPrice()));
        int status = item.getOrder_status();
        // Status codes are 0 cancelled, 10 to pay, 20 to ship, 30 to receive and 40 to review; any
        // other value is labelled finished.
        int state;
        if (status == 0) {
            state = R.string.text_order_cancelled;
        } else if (status == 10) {
            state = R.string.text_order_to_pay;
        } else if (status == 20) {
            state = R.string.text_order_to_ship;
        } else if (status == 30) {
            state = R.string.text_order_to_receive;
        } else if (status == 40) {
            state = R.string.text_order_to_review;
        } else {
            state = R.string.text_order_finished;
        }
        helper.setText(R.id.tv_state, mContext.getString(state));
        helper.getView(R.id.tv_cancel).setVisibility(status == 10 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_pay).setVisibility(status == 10 ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_confirm).setVisibility(status == 30 ? View.VISIBLE : View.GONE);
        // Delete shows for 0 and for any status of 40 or more. An order with status 50 gets the
        // finished label and delete, while an unlisted status such as 15 gets finished with no
        // delete.
        helper.getView(R.id.tv_delete).setVisibility(status == 0 || status >= 40 ? View.VISIBLE : View.GONE);
        // All four ids are registered on each bind. Clicks go to the listener set by
        // OrderListActivity, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_cancel, R.id.tv_pay, R.id.tv_confirm, R.id.tv_delete);

        RecyclerView rvGoods = helper.getView(R.id.rv_goods);
        // A new layout manager and goods adapter are made on every bind, so a recycled card never
        // shows the previous order's goods.
        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        OrderListGoodAdapter goodAdapter = new OrderListGoodAdapter(R.layout.item_order_list_goods);
        goodAdapter.bindToRecyclerView(rvGoods);
        rvGoods.setAdapter(goodAdapter);
        goodAdapter.replaceData(item.getList());
    }
}
