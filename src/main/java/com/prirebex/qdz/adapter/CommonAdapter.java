package com.prirebex.qdz.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * An adapter without rows of its own: callers fill it with header views only (for example a
 * whole inner list put in as a header of an outer RecyclerView).
 */
public class CommonAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public CommonAdapter(List<Object> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Rows are never bound: the adapter carries headers only.
    }
}
