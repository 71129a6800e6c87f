package com.prirebex.qdz.buyer.detail.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.detail.bean.ParamBean;

/**
 * The goods parameters of the parameter dialog: name and value, one row each.
 */
public class ParamAdapter extends BaseCompatAdapter<ParamBean, BaseViewHolder> {

    public ParamAdapter() {
        super(R.layout.item_param);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParamBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
