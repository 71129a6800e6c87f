/*
 * Uses the same view ids as CustomLoadMoreView but inflates its own layout, so the loading, failed
 * and ended states of the merchant lists are found in that layout by these ids.
 */
package com.prirebex.qdz.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.prirebex.qdz.R;

/**
 * Load-more row of the merchant side's lists.
 */
public class MerchantLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_merchant_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.ll_load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.tv_load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.tv_load_more_end;
    }
}
