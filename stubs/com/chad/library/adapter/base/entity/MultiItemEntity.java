// Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x, written from this project's callers.
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter. Its type picks the layout registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
