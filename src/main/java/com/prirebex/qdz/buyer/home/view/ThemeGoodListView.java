/*
 * A single success callback that passes an unwrapped ThemeGoodListBean to the implementing view.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.ThemeGoodListBean;

public interface ThemeGoodListView extends BaseView {


    void onThemeGoodListSuccess(ThemeGoodListBean info);
}
