package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;

/**
 * Callbacks for the user's cultural contents and drafts; both are called only for code 10000.
 */
public interface CulturalDraftsView extends BaseView {
    void onSuccessGetCultureContentList(BaseModel<CulturalDraftsBean> model);

    void onSuccessDeleteCultureContent(BaseModel<Boolean> model);
}
