package com.prirebex.qdz.base;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The project's list adapter: one row layout, a row bound by convert() for each item.
 */
public abstract class BaseCompatAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseCompatAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseCompatAdapter(@LayoutRes int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
