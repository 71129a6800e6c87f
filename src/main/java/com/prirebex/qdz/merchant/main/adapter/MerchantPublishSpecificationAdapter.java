/*
 * Renders each specification group as a title followed by a flowing row of value chips, with a
 * trailing edit chip. convert clears the FlowLabelLayout, adds the edit chip, then inserts the
 * values in front of it. A tap on the edit chip reports the group's adapter position through
 * onNewSpecificationValueListener, so the host screen decides how new values are entered. The
 * listener can be set or replaced at any time and is read at tap time.
 */
package com.prirebex.qdz.merchant.main.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.merchant.main.bean.MerchantPublishSpecificationListBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.widgets.FlowLabelLayout;

public class MerchantPublishSpecificationAdapter extends BaseCompatAdapter<MerchantPublishSpecificationListBean, BaseViewHolder> {

    /**
     * Can be null. The click handler checks it, so taps before registration are ignored.
     */
    private onNewSpecificationValueListener onNewSpecificationValueListener;

    public MerchantPublishSpecificationAdapter() {
        super(R.layout.item_merchant_publish_specification);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantPublishSpecificationListBean item) {
        helper.setText(R.id.tv_specification_title, item.getSpecificationName());
        FlowLabelLayout ll_specifications = helper.getView(R.id.ll_specifications);
        // Must run before the values are added. It empties the recycled layout and seeds it with
        // the edit chip, which the index-0 inserts then push to the end.
        initializeSpecification(helper, ll_specifications);
        if (item.getSpecificationValue() != null) {
            // Walking backwards while inserting at index 0 keeps the original order. For [S, M,
            // L], adding L gives [L, edit], adding M gives [M, L, edit], and adding S gives [S, M,
            // L, edit]. A null list leaves only the edit chip.
            for (int i = item.getSpecificationValue().size() - 1; i >= 0; i--) {
                AddSpecification(ll_specifications, item.getSpecificationValue().get(i));
            }
        }
    }

    private void initializeSpecification(BaseViewHolder helper, FlowLabelLayout ll_specifications) {
        // Rows are recycled, so without this a rebind would append new chips to the previous
        // item's chips.
        ll_specifications.removeAllViews();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_publish_specification_layout, null, false);
        TextView textView = view.findViewById(R.id.tv_specification);
        textView.setText("编辑");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that fastDoubleClick flags as too quick are dropped, so one gesture does
                // not fire onNew twice.
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                if (onNewSpecificationValueListener != null) {
                    // The position is read when the tap happens, not when the row was bound, so it
                    // follows later inserts and removals above this row.
                    onNewSpecificationValueListener.onNew(helper.getAdapterPosition());
                }
            }
        });
        ll_specifications.addView(view);
    }

    private void AddSpecification(FlowLabelLayout ll_specifications, String value) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_publish_specification_layout, null, false);
        TextView textView = view.findViewById(R.id.tv_specification);
        textView.setText(value);
        textView.setBackgroundResource(R.drawable.bg_merchant_publish_specification_gray);
        textView.setTextColor(Color.parseColor("#9399A3"));
        // Index 0 places each value before everything already added, including the edit chip.
        ll_specifications.addView(view, 0);
    }

    public interface onNewSpecificationValueListener {
        void onNew(int position);
    }

    public void setOnNewSpecificationValueListener(onNewSpecificationValueListener listener) {
        this.onNewSpecificationValueListener = listener;
    }
}
