package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansCountBean;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;

import java.util.List;

/**
 * Callback for the fan list; called only for code 10000.
 */
public interface FanListView extends BaseView {
    void onFanListSuccess(BaseModel<List<FanListBean>> model);

    /**
     * The fan counts, after code 10000.
     */
    void onFansCountSuccess(FansCountBean data);
}
