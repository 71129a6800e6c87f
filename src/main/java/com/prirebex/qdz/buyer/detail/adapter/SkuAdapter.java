/*
 * Lists a product's attributes, one row per attribute key, and each row holds a nested wrapping
 * list of that attribute's values. Every nested SkuItemAdapter reports the chosen value back to
 * specChange here. specChange forwards it to the registered IChangeCommodityInfoListener.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;

@SuppressWarnings("ALL")
public class SkuAdapter extends BaseQuickAdapter<CommodityGoodsBean.GoodsAttrSkuBean, BaseViewHolder> implements SkuItemAdapter.ISpecChangeListener {
    private IChangeCommodityInfoListener mListener;

    public SkuAdapter() {
        super(R.layout.item_sku_spc_list);
    }

    public void setListener(IChangeCommodityInfoListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.GoodsAttrSkuBean item) {
        helper.setText(R.id.tv_title, item.getAttrKey());

        RecyclerView recyclerView = helper.getView(R.id.rv_sku_item);

        // Flexbox wraps the values onto new lines. Disabling vertical scroll lets the nested list
        // take its full content height inside the outer list.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A fresh inner adapter is made on every bind, given this row's position and wired back to
        // this adapter.
        SkuItemAdapter adapter = new SkuItemAdapter(helper.getAdapterPosition());
        adapter.setSpecChangeListener(this);
        adapter.replaceData(item.getGoodsSpecsAttrs());
        recyclerView.setAdapter(adapter);
        adapter.setSpecChangeListener(this);
    }

    @Override
    public void specChange(int index) {
        if (mListener != null) {
            mListener.changeCommodityInfo(index);
        }
    }

    /**
     * 商品属性/价格改变监听
     */
    public interface IChangeCommodityInfoListener {
        /**
         * 商品属性/价格改变回调
         */
        void changeCommodityInfo(int index);
    }
}
