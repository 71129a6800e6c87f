// Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x, written from this project's callers.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more row at the end of a BaseQuickAdapter. Subclasses name the row layout and the
 * loading, fail and end views inside it; the status picks which one shows.
 */
public abstract class LoadMoreView {

    /** Waiting: the next time the row is bound, more is requested. */
    public static final int STATUS_DEFAULT = 1;
    /** A request is running. */
    public static final int STATUS_LOADING = 2;
    /** The last request failed; a tap on the row asks again. */
    public static final int STATUS_FAIL = 3;
    /** Nothing more to load. */
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Shows the view that matches the status and hides the others.
     */
    public void convert(BaseViewHolder holder) {
        setVisible(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        setVisible(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        setVisible(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    /**
     * With no end view the row is taken away once loading has ended.
     */
    public final boolean isLoadEndGone() {
        return getLoadEndViewId() == 0;
    }

    private static void setVisible(BaseViewHolder holder, int viewId, boolean visible) {
        if (viewId == 0) {
            return;
        }
        View view = holder.getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();

    protected abstract @IdRes int getLoadEndViewId();
}
