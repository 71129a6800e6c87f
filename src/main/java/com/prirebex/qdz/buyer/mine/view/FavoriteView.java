package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.FavoriteBean;

import java.util.List;

/**
 * Callbacks for the collected goods. Both replies arrive whole, with no code check.
 */
public interface FavoriteView extends BaseView {
    void onFavoriteSuccess(BaseModel<List<FavoriteBean>> model);

    void onDelFavoriteSuccess(BaseModel<String> model);
}
