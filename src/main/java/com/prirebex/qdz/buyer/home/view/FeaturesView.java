/*
 * Callback contract through which an implementing view receives three kinds of success results: a
 * banner list, an area list and a theme goods bean.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeAreas;
import com.prirebex.qdz.buyer.home.bean.MinuteThemeBanner;
import com.prirebex.qdz.buyer.home.bean.ThemeGoodBean;

import java.util.List;

public interface FeaturesView extends BaseView {

    void onSuccessMinuteBanner(List<MinuteThemeBanner> data);

    void onSuccessMinuteAreas(List<MinuteThemeAreas> data);

    void onSuccessGoodAreas(ThemeGoodBean data);
}
