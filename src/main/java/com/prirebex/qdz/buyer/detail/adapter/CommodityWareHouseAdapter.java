/*
 * Binds each warehouse bean's name and address texts into its row of the list and keeps no other
 * state.
 */
package com.prirebex.qdz.buyer.detail.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;

/**
 * The warehouses of a traced goods (仓库地址): name and address, one row each.
 */
public class CommodityWareHouseAdapter extends BaseCompatAdapter<CommoditySourceGoodsBean.WarehouseListBean, BaseViewHolder> {

    public CommodityWareHouseAdapter() {
        super(R.layout.item_warehouse);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommoditySourceGoodsBean.WarehouseListBean item) {
        helper.setText(R.id.tv_name, item.getWarehouseName());
        helper.setText(R.id.tv_address, item.getWarehouseAddress());
    }
}
