package com.prirebex.qdz.buyer.mine.activity.myearnings.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.MyEarningsBean;
import com.prirebex.qdz.buyer.mine.bean.MyEarningsInfoBean;

/**
 * Callbacks for the earnings screen.
 */
public interface MyEarningsView extends BaseView {
    /**
     * One page of the distribution orders, whole and with no code check.
     */
    void onSuccessMyEarningsInfo(BaseModel<MyEarningsBean> model);

    /**
     * The earnings statistics, whole and with no code check.
     */
    void onGetUserDistributionStatisticsSuccess(BaseModel<MyEarningsInfoBean> model);

    /**
     * The refreshed team sales volume; called only for code 10000.
     */
    void ongGtTeamSalesVolumeSuccess(BaseModel<Double> model);
}
