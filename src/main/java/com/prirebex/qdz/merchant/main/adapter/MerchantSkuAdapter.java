/*
 * Lists SKU attribute groups, each as a title above a wrapping, non-scrolling grid of values. For
 * every bound row, convert builds a fresh MerchantSkuItemAdapter over that group's values and
 * registers this adapter as its listener. A tap inside any group then flows up through specChange
 * to the single IChangeCommodityInfoListener set on this adapter.
 */
package com.prirebex.qdz.merchant.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.bean.MerchantYptGoodsDetailBean;

public class MerchantSkuAdapter extends BaseQuickAdapter<MerchantYptGoodsDetailBean.attrSkuListBean, BaseViewHolder>
        implements MerchantSkuItemAdapter.ISpecChangeListener{
    private IChangeCommodityInfoListener mListener;

    public MerchantSkuAdapter() {
        super(R.layout.item_sku_spc_list);
    }

    public void setListener(IChangeCommodityInfoListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantYptGoodsDetailBean.attrSkuListBean item) {
        helper.setText(R.id.tv_title,item.getAttrKey());
        RecyclerView rv_sku_item = helper.getView(R.id.rv_sku_item);

        // The flexbox manager wraps the values onto new lines. With vertical scrolling turned off,
        // the inner list does not take scroll gestures from the outer list.
        rv_sku_item.setLayoutManager(new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP){
            @Override
            public boolean canScrollVertically() {
                //返回false表示不能竖向滚动
                return false;
            }
        });
        // A new inner adapter is created on every bind and given this row's adapter position at
        // bind time. The chosen state survives rebinds because it lives in the beans' isChoose
        // flags, not in the adapter.
        MerchantSkuItemAdapter adapter = new MerchantSkuItemAdapter(helper.getAdapterPosition());
        adapter.setSpecChangeListener(this);
        adapter.replaceData(item.getGoodsSpecsAttrs());
        rv_sku_item.setAdapter(adapter);
        adapter.setSpecChangeListener(this);
    }

    /**
     * Receives the valueId of the tapped value from an inner adapter and passes it on unchanged.
     * When no listener is set, the tap only updates the highlight.
     */
    @Override
    public void specChange(int skuId) {
        if (mListener!=null){
            mListener.changeCommodityInfo(skuId);
        }
    }

    /**
     * Implemented by the host to react to a different spec being chosen. The int it receives is
     * the tapped value's valueId.
     */
    public interface IChangeCommodityInfoListener {
        void changeCommodityInfo(int skuId);
    }

}
