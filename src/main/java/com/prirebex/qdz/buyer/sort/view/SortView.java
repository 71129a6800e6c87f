package com.prirebex.qdz.buyer.sort.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.sort.bean.SortLeftBean;
import com.prirebex.qdz.buyer.sort.bean.SortRightBean;

/**
 * The category page: the top categories (left column) and the children of one of them (right
 * column).
 */
public interface SortView extends BaseView {

    void onSortLeftSuccess(SortLeftBean bean);

    void onSortRightSuccess(SortRightBean bean);
}
