package com.prirebex.qdz.buyer.cultural.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;

import java.util.List;

/**
 * Callbacks of the culture article and video pages. Replies arrive whole; the view reads the code.
 */
public interface CulturalContextView extends BaseView {
    default void onCulturalContentDetailSuccess(BaseModel<CulturalContextBean> model) {
    }

    default void onVideoListSuccess(BaseModel<List<CulturalContextBean>> model) {
    }
}
