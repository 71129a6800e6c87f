// Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x, written from this project's callers.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Adapter whose rows use the layout registered for each item's getItemType(). The holder's
 * getItemViewType() is that same type.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * An unregistered type has no layout, so inflating its row fails.
     */
    @Override
    int getItemLayoutId(int viewType) {
        return layouts.get(viewType);
    }
}
