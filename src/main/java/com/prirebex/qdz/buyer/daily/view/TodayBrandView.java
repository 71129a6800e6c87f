/*
 * Single callback through which a today-brand screen receives its loaded brand detail bean.
 */
package com.prirebex.qdz.buyer.daily.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.daily.bean.TodayBrandDetailBean;

public interface TodayBrandView extends BaseView {
    //获取今日品牌商品数据成功
    void requestTodayDetailSuccess(TodayBrandDetailBean todayBrandDetailBean);
}
