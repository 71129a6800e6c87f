/*
 * Builds the buyer home page and fills it from four requests. initView finds the views; initData
 * then gives each list its layout manager and an empty adapter, and ends by calling setReloadPage,
 * which asks the presenter for the banner, themes, actives and recommendation tabs. Each answer
 * comes back through its own onSuccess callback and goes only into its own adapter, so the answers
 * may arrive in any order. initData and the callbacks share these adapters, so all four must exist
 * before the first request goes out.
 */
package com.prirebex.qdz.buyer.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.home.adapter.HomeActivePagerAdapter;
import com.prirebex.qdz.buyer.home.adapter.HomeFragmentPagerAdapter;
import com.prirebex.qdz.buyer.home.adapter.HomeImageNetAdapter;
import com.prirebex.qdz.buyer.home.adapter.HomeModulePagerAdapter;
import com.prirebex.qdz.buyer.home.bean.ActiveBean;
import com.prirebex.qdz.buyer.home.bean.AppVersionBean;
import com.prirebex.qdz.buyer.home.bean.BannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeActivityBannerBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendBean;
import com.prirebex.qdz.buyer.home.bean.HomeCulturalRecommendVideoAndEssayBean;
import com.prirebex.qdz.buyer.home.bean.RecommendBean;
import com.prirebex.qdz.buyer.home.bean.ThemeBean;
import com.prirebex.qdz.buyer.home.present.HomePresent;
import com.prirebex.qdz.buyer.home.view.HomeView;
import com.prirebex.qdz.buyer.venue.bean.PointSimple;
import com.prirebex.qdz.buyer.venue.bean.VenueHeatOfFirstPageBean;
import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;
import com.prirebex.qdz.utils.MyToast;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the banner, the theme modules, the actives' goods and the recommendation tabs, whose pages
 * are the goods of each tab (HomeGoodsFragment). Page 0 of MainActivity.
 */
public class HomeFragment extends BaseMvpFragment<HomePresent> implements HomeView {

    /**
     * Theme modules per row.
     */
    private static final int MODULE_COLUMNS = 4;

    /**
     * initData and the callbacks use these views without a null check, so initView must run before
     * them.
     */
    private Banner banner;
    private RecyclerView rvModule;
    private RecyclerView rvActive;
    private TabLayout tabRecommend;
    private ViewPager vpRecommend;
    private ImageView ivMessageNote;

    /**
     * Created once in initData and after that only refilled; each success callback writes into one
     * of them and never replaces it.
     */
    private HomeImageNetAdapter bannerAdapter;
    private HomeModulePagerAdapter moduleAdapter;
    private HomeActivePagerAdapter activeAdapter;
    private HomeFragmentPagerAdapter recommendAdapter;

    /**
     * The presenter gets this view so that its answers come back through the HomeView callbacks
     * below.
     */
    @Override
    protected HomePresent createPresenter() {
        return new HomePresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View rootview) {
        banner = rootview.findViewById(R.id.banner);
        rvModule = rootview.findViewById(R.id.rv_module);
        rvActive = rootview.findViewById(R.id.rv_active);
        tabRecommend = rootview.findViewById(R.id.tab_recommend);
        vpRecommend = rootview.findViewById(R.id.vp_recommend);
        ivMessageNote = rootview.findViewById(R.id.iv_message_note);
    }

    @Override
    protected void initData() {
        // The banner starts with no pictures and gets them from onSuccessBanner; the observer ties
        // the banner to this fragment's lifecycle.
        bannerAdapter = new HomeImageNetAdapter(new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        banner.addBannerLifecycleObserver(this);

        rvModule.setLayoutManager(new GridLayoutManager(getContext(), MODULE_COLUMNS));
        // Each module cell is a quarter of the screen width by integer division: a 1080 px wide
        // screen gives 270 px, and a 1082 px one also gives 270.
        moduleAdapter = new HomeModulePagerAdapter(ScreenUtils.getScreenWidth() / MODULE_COLUMNS);
        rvModule.setAdapter(moduleAdapter);

        // The actives' goods scroll sideways in a single row, with the first item at the start.
        rvActive.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        activeAdapter = new HomeActivePagerAdapter();
        rvActive.setAdapter(activeAdapter);

        // The tab pages are children of this page, so they live in its own fragment manager.
        recommendAdapter = new HomeFragmentPagerAdapter(getChildFragmentManager());
        vpRecommend.setAdapter(recommendAdapter);
        // The tabs take their titles and count from recommendAdapter and stay in step with the
        // pages, so a new recommendation list changes both.
        tabRecommend.setupWithViewPager(vpRecommend);

        // Called last, so every adapter exists before the first answer can arrive.
        setReloadPage();
    }

    @Override
    protected void setPageIsHint() {
        // The shop car page turns the status bar translucent; this page sets it back.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setStatusBarColor(true, false);
        }
    }

    /**
     * 加载页面数据: every part of the page again.
     */
    public void setReloadPage() {
        // With no presenter nothing is asked; the four requests are independent, and each answer
        // fills only its own part.
        if (mPresenter != null) {
            mPresenter.getBanner();
            mPresenter.getTheme();
            mPresenter.getActives();
            mPresenter.getRecommend();
        }
    }

    /**
     * 是否显示消息红点: the marker shows while there are unread messages.
     */
    public void setMessageNote(int noReadNum) {
        // A call before initView is ignored. Any count above zero shows the marker: 3 shows it,
        // while 0 or a negative count hides it without keeping its space.
        if (ivMessageNote != null) {
            ivMessageNote.setVisibility(noReadNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The text of a scanned code: a web address opens in the web page screen, any other text is
     * shown as it is.
     */
    public void QueryResult(String result) {
        if (result.startsWith("http://") || result.startsWith("https://")) {
            HomeScanWedActivity.createWed(getActivity(), result, "");
        } else {
            MyToast.showShort(mContext, result);
        }
    }

    @Override
    public void onSuccessBanner(BannerBean bannerBean) {
        // A missing body or list leaves the banner with the pictures it already has.
        if (bannerBean != null && bannerBean.getBannerList() != null) {
            banner.setDatas(bannerBean.getBannerList());
        }
    }

    @Override
    public void onSuccessRecommend(List<RecommendBean> info) {
        if (info != null) {
            // notifyDataSetChanged makes the pager, and through it the tabs, read the new pages; a
            // null list keeps the old tabs.
            recommendAdapter.setDataAndType(info);
            recommendAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessTheme(List<ThemeBean> themeList) {
        if (themeList != null) {
            // A null list keeps the modules already shown.
            moduleAdapter.replaceData(themeList);
        }
    }

    @Override
    public void onSuccessActives(List<ActiveBean> info) {
        // The goods of every active, one after another.
        List<ActiveBean.GoodsListBean> goods = new ArrayList<>();
        // Two actives with 2 and 3 goods give 5 items in that order, and an active whose list is
        // null adds none; unlike the other callbacks, a null answer still reaches the adapter, as
        // an empty list.
        if (info != null) {
            for (ActiveBean active : info) {
                if (active.getGoodsList() != null) {
                    goods.addAll(active.getGoodsList());
                }
            }
        }
        activeAdapter.replaceData(goods);
    }

    // The home page asks for none of the parts below, so their callbacks have nothing to show.

    @Override
    public void onSuccessGetAppVersion(BaseModel<AppVersionBean> data) {
    }

    @Override
    public void onSuccessActivityBannerList(List<HomeActivityBannerBean> data) {
    }

    @Override
    public void onSuccessCulturalRecommendVideoList(HomeCulturalRecommendVideoAndEssayBean data) {
    }

    @Override
    public void onSuccessCulturalRecommendList(HomeCulturalRecommendBean data) {
    }

    @Override
    public void onSuccessGetLoginHelpValue(BaseModel<Boolean> loginHelpFlag) {
    }

    @Override
    public void onSuccessVenueOfFirstPage(List<PointSimple> data) {
    }

    @Override
    public void onSuccessVenueHeatOfFirstPageBean(List<VenueHeatOfFirstPageBean> data) {
    }

    /**
     * These three do nothing, so this page shows no loading state and no business error message of
     * its own.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }
}
