package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;

/**
 * Callbacks for the first step of password retrieval. Both replies arrive whole, with no code
 * check.
 */
public interface FindPswView extends BaseView {
    void onSendSmsSucess(BaseModel<String> model);

    void oncheckMobileSucess(BaseModel<String> model);
}
