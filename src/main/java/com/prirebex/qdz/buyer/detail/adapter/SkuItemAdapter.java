/*
 * Shows one attribute's values as selectable chips that allow a single choice. A click marks only
 * that value as chosen on the beans. The click then reports the value's valueId through
 * ISpecChangeListener and redraws all chips from their choose flags.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;

@SuppressWarnings("ALL")
public class SkuItemAdapter extends BaseQuickAdapter<CommodityGoodsBean.GoodsAttrSkuBean.GoodsSpecsAttrsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Position of the owning attribute row, passed in through the constructor.
     */
    private int mIndex;
    private ISpecChangeListener mListener;

    public SkuItemAdapter(int index) {
        super(R.layout.item_sku_spc);
        // The adapter is its own item click listener, so chip clicks arrive in onItemClick.
        setOnItemClickListener(this);
        mIndex = index;
    }

    public void setSpecChangeListener(ISpecChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.GoodsAttrSkuBean.GoodsSpecsAttrsBean item) {
        helper.setText(R.id.tv_title, item.getAttrValue());
        View linearLayout = helper.getView(R.id.ll_content);
        TextView textView = helper.getView(R.id.tv_title);
        // Both states set the background and the text colour, so a recycled chip keeps no leftover
        // look.
        if (item.isChoose()) {
            linearLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_sku_item_selected));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_43));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_sku_item_unselect));
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_283247_80));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is rewritten, which clears the previous choice. Clicking the chosen value
        // again keeps it chosen and still reports it.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(i == position);
        }
        if (mListener != null) {
            mListener.specChange(getData().get(position).getValueId());
        }
        // Redraws every chip, since the previously chosen position is not known here.
        notifyDataSetChanged();
    }


    /**
     * 商品属性/价格改变监听
     */
    public interface ISpecChangeListener {
        void specChange(int chooseIndex);
    }
}
