/*
 * Callback contract for a home screen. Each method receives one successful result: app version,
 * banners, recommendations, actives, activity banners, cultural content, the login help flag,
 * themes, venue points or venue heat. The interface defines no call order, so an implementation
 * must handle these results in any order and independently of one another. Most results arrive as
 * plain lists or beans.
 */
package com.prirebex.qdz.buyer.home.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.home.bean.ActiveBean;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeActivityBannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendVideoAndEssayBean;
import com.prirebex.qdz.buyer.home.bean.RecommendBean;
import com.prirebex.qdz.buyer.home.bean.ThemeBean;
import com.prirebex.qdz.buyer.venue.bean.PointSimple;
import com.prirebex.qdz.buyer.venue.bean.VenueHeatOfFirstPageBean;

import java.util.List;

public interface HomeView extends BaseView {

    /**
     * The version payload stays wrapped in BaseModel. Most other callbacks here take lists or
     * beans that are already unwrapped.
     */
    void onSuccessGetAppVersion(BaseModel<AppVersionBean> data);

    void onSuccessBanner(BannerBean bannerBean);

    void onSuccessRecommend(List<RecommendBean> info);

    void onSuccessActives(List<ActiveBean> info);

    void onSuccessActivityBannerList(List<HomeActivityBannerBean> data);

    void onSuccessCulturalRecommendVideoList(HomeCulturalRecommendVideoAndEssayBean data);

    void onSuccessCulturalRecommendList(HomeCulturalRecommendBean data);

    /**
     * The Boolean flag arrives inside BaseModel, so the implementation must unwrap it, and
     * null-check it, itself.
     */
    void onSuccessGetLoginHelpValue(BaseModel<Boolean> loginHelpFlag);

    void onSuccessTheme(List<ThemeBean> themeList);

    void onSuccessVenueOfFirstPage(List<PointSimple> data);

    void onSuccessVenueHeatOfFirstPageBean(List<VenueHeatOfFirstPageBean> data);

}
