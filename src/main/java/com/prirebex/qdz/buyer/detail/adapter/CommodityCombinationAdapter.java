/*
 * Lists the plans of one combination, one row each, and nests a horizontal list of each plan's
 * goods inside the row. The type set through setType decides, on every bind and every click,
 * whether rows use the accessory adapter or the set adapter. With the accessory adapter, ticks
 * adjust a running total; with the set adapter, the plan price is fixed. The price text view is
 * the state shared by the tick callback and the buy click: the callback rewrites it, and the click
 * sends it. The goods' checked flags are the other shared state, read here both for the total and
 * for the ids.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.utils.MathUtil;

import java.util.List;

/**
 * The plans of one combination, one row each: its goods (type 0 a set, type 1 an accessory
 * set), its price and a buy button that hands price, plan index and the ticked accessories' ids
 * to the listener, as the goods detail does with its first plan.
 */
public class CommodityCombinationAdapter extends BaseCompatAdapter<CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean, BaseViewHolder> {

    /**
     * Any value other than 1 is treated as a set, including the default 0.
     */
    private int mType;
    /**
     * While null, the buy button does nothing.
     */
    private CombinationClickListener mListener;

    public CommodityCombinationAdapter() {
        super(R.layout.item_combination);
    }

    /**
     * 0 set, 1 accessory set.
     */
    public void setType(int type) {
        mType = type;
    }

    public void setCombinationClickListener(CombinationClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_goods);
        // A new layout manager and a new nested adapter are made on every bind, so a recycled row
        // never keeps the previous plan's list or callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        TextView tvPrice = helper.getView(R.id.tv_combination_price);
        List<CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean> goods = item.getGoods_list();
        if (mType == 1) {
            // The total starts at the goods' own price; each ticked accessory adds its price.
            double total = Double.valueOf(goods.get(0).getPrice());
            // Example: main goods "100", one ticked accessory "20.5" and one unticked gives 120.5,
            // shown through keep2decimal.
            for (CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean bean : goods) {
                if (bean.isChecked()) {
                    total += Double.valueOf(bean.getPrice());
                }
            }
            tvPrice.setText(MathUtil.keep2decimal(total));
            CommodityCombinationMountingsAdapter adapter = new CommodityCombinationMountingsAdapter();
            adapter.setOnClickListenterSpModel((position, isCheck) -> {
                // The new total is parsed back from the text on screen rather than recomputed from
                // the list, so that text must stay a plain number. Unticking "20.5" from a shown
                // 120.50 gives 100.0.
                double price = Double.valueOf(tvPrice.getText().toString());
                if (isCheck) {
                    price += Double.valueOf(goods.get(position).getPrice());
                } else {
                    price -= Double.valueOf(goods.get(position).getPrice());
                }
                tvPrice.setText(MathUtil.keep2decimal(price));
            });
            recyclerView.setAdapter(adapter);
            adapter.replaceData(goods);
        } else {
            // A set shows its plan price, whatever its goods' own prices add up to.
            tvPrice.setText(MathUtil.keep2decimal(item.getPlan_goods_price()));
            CommodityCombinationComboAdapter adapter = new CommodityCombinationComboAdapter();
            recyclerView.setAdapter(adapter);
            adapter.replaceData(goods);
        }
        helper.getView(R.id.tv_purchase).setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (mType != 1) {
                // For a set, the double price becomes a string by concatenation, so 99.0 is sent
                // as "99.0". The ids are sent empty.
                mListener.onCombinationClick(item.getPlan_goods_price() + "", item.getIndex() + "", "");
                return;
            }
            // The ticked accessories' ids, comma-joined; at least one is needed.
            String ids = "";
            for (CommodityGoodsBean.CombinationBean.CombinPlanGoodsSkuInfoBean.GoodsListBean bean : goods) {
                if (bean.isChecked()) {
                    // Example: ticked accessories with ids 5 and 8 give "5,8".
                    ids = ids.equals("") ? bean.getId() : ids + "," + bean.getId();
                }
            }
            if (ids.equals("")) {
                ToastUtils.showShort("至少选择一个配件！");
                return;
            }
            // The price sent is the total now on screen, including every tick made since the bind.
            mListener.onCombinationClick(tvPrice.getText().toString(), item.getIndex() + "", ids);
        });
    }

    /**
     * index is the plan's own index field, not the row position in this list.
     */
    public interface CombinationClickListener {
        void onCombinationClick(String price, String index, String goodsinfoIds);
    }
}
