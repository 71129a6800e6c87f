/*
 * Shows one attribute's values as selectable chips and keeps at most one chosen. The adapter
 * registers itself as its own item-click listener. A tap rewrites every bean's isChoose flag,
 * reports the tapped valueId to the ISpecChangeListener, and redraws, so convert only has to style
 * each chip from its flag.
 */
package com.prirebex.qdz.merchant.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;

public class MerchantSkuItemAdapter  extends BaseQuickAdapter<MerchantYptGoodsDetailBean.attrSkuListBean.attrSkuBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {
    private ISpecChangeListener mListener;
    /**
     * Stored from the constructor and not read again within this class.
     */
    private int mIndex;//来自第几行的Sku

    public MerchantSkuItemAdapter(int index) {
        super(R.layout.item_sku_spc);
        // Registering in the constructor means taps are handled as soon as the adapter is
        // attached, even before a spec listener is set.
        setOnItemClickListener(this);
        mIndex = index;
    }

    public void setSpecChangeListener(ISpecChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantYptGoodsDetailBean.attrSkuListBean.attrSkuBean item) {
        helper.setText(R.id.tv_title,item.getAttrValue());
        View view=helper.getView(R.id.ll_content);
        TextView tv_title = helper.getView(R.id.tv_title);

        // Styling follows only the bean's flag. Rows can be recycled, so both branches must set
        // the background and the colour.
        if (item.isChoose()) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_sku_item_selected));
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_43));
        } else {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_sku_item_unselect));
            tv_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_283247_80));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //更新数据
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChoose(i == position);
        }
        //通知Sku切换
        if (mListener != null) {
            // The flags are already updated when the listener runs, so it sees the new choice.
            mListener.specChange(getData().get(position).getValueId());
        }
        // Every row is redrawn because the previously chosen row, wherever it is, must lose its
        // highlight.
        notifyDataSetChanged();
    }

    // 规格变化的接口，提供给外层使用
    public interface ISpecChangeListener {
        void specChange(int specId);
    }
}
