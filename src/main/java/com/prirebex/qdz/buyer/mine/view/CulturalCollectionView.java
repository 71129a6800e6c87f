package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.CulturalFavoriteBean;

/**
 * Callbacks for the collected cultural contents; both are called only for code 10000.
 */
public interface CulturalCollectionView extends BaseView {
    void onSuccessCulturalThemeList(BaseModel<CulturalFavoriteBean> model);

    void onSuccessCulturalAttention(BaseModel<String> model);
}
