/*
 * Shows each entry of a shipment trace as a timeline row with a description, a time, a dot icon
 * and a connecting line. The first position gets the highlight color and icon, and the last
 * position hides its line. The row's look therefore depends on its position in getData, not on the
 * item itself.
 */
package com.prirebex.qdz.buyer.order.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.ship.bean.ShipDetailBean;
import com.prirebex.qdz.utils.GlideUtils;

public class ShipAdapter extends BaseQuickAdapter<ShipDetailBean.TransBean.transInfoBean, BaseViewHolder> {
    public ShipAdapter() {
        super(R.layout.item_ship_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipDetailBean.TransBean.transInfoBean item) {
        // Both branches set the color and the icon because rows are reused; without the else
        // branch a reused view would keep the highlight.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_desc, ContextCompat.getColor(mContext, R.color.color_43));
            GlideUtils.load(mContext, R.mipmap.icon_ship_dizhi, (ImageView) helper.getView(R.id.tvDot));
        } else {
            helper.setTextColor(R.id.tv_desc, Color.parseColor("#FF283347"));
            GlideUtils.load(mContext, R.mipmap.icon_ship_undizhi, (ImageView) helper.getView(R.id.tvDot));
        }
        helper.setText(R.id.tv_desc, item.getContext());
        helper.setText(R.id.tv_date, item.getTime());
        // With a single entry, position 0 is both first and last, so that row is highlighted and
        // has no line.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
    }
}
