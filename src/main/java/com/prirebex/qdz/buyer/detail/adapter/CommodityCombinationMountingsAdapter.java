/*
 * Shows the goods of an accessory set and toggles the checked flag on the goods bean itself when a
 * row other than the first is tapped. Because that flag lives in the plan's goods list, the
 * combination adapter later reads the same flags to build its total and its id list. The listener
 * is told the position and the new state after the flag flips, so it can add or subtract that
 * entry's price.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MathUtil;

/**
 * The goods of an accessory set, side by side: the first is the goods itself, always bought; a
 * tap on any other ticks or unticks it and tells the listener, which keeps the total.
 */
public class CommodityCombinationMountingsAdapter extends BaseCompatAdapter<CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean, BaseViewHolder> {

    /**
     * Optional. While it is null, a tap still flips the flag and redraws the row, but no total
     * changes.
     */
    private myOnItemClickSpModel mListener;

    public CommodityCombinationMountingsAdapter() {
        super(R.layout.item_combination_goods);
        setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the main goods and can never be toggled.
            if (position == 0) {
                return;
            }
            CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean item = getData().get(position);
            // This writes the shared bean, so the tick outlives rebinding and is seen by the buy
            // button.
            item.setChecked(!item.isChecked());
            // Redraws only the tapped row, so its box matches the new flag.
            notifyItemChanged(position);
            if (mListener != null) {
                mListener.myOnItemClickSpModel(position, item.isChecked());
            }
        });
    }

    public void setOnClickListenterSpModel(myOnItemClickSpModel listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean item) {
        GlideUtils.load(mContext, item.getShowPhoto(), helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, MathUtil.priceForAppWithSign(item.getPrice()));
        CheckBox checkBox = helper.getView(R.id.cb_check);
        // The first row never shows a box, so its fixed state stays out of reach.
        checkBox.setVisibility(helper.getAdapterPosition() != 0 ? View.VISIBLE : View.GONE);
        // Set on every bind because rows are recycled; otherwise a reused row could show another
        // entry's tick.
        checkBox.setChecked(item.isChecked());
    }

    public interface myOnItemClickSpModel {
        /**
         * isCheck: the accessory's new tick state.
         */
        void myOnItemClickSpModel(int position, boolean isCheck);
    }
}
