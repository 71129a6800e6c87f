/*
 * Runs the coupon center screen: a looping banner of hot coupons, a horizontal list of recommended
 * coupons, and one tabbed page per coupon column. initData runs setUI on the UI thread, which
 * styles the header, wires the app bar fade, builds the recommend adapter and then fires the
 * banner, recommend and class-list requests whose onSuccess callbacks fill each section. Tapping a
 * claimable coupon asks the presenter to claim it, and a successful claim flows back through
 * getNewData to refresh the banner, the recommend item and the current column page. While the app
 * bar collapses, two overlapping sets of title, share and back views cross-fade.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.activity.CouponGoodsActivity;
import com.prirebex.qdz.buyer.coupon.adapter.CouponCenterImageAdapter;
import com.prirebex.qdz.buyer.coupon.adapter.CouponCenterRecommendAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterBannerBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnNameBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterHotBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.coupon.present.CouponCenterPresent;
import com.prirebex.qdz.buyer.coupon.view.CouponCenterView;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.ResourUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.GallerySnapHelper;
import com.prirebex.qdz.widgets.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 领券中心
 */
public class CouponCenterFragment extends BaseMvpFragment<CouponCenterPresent> implements CouponCenterView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    @BindView(R.id.item_banner)
    Banner mBanner;
    @BindView(R.id.ll_coupon_recommend)
    LinearLayout ll_coupon_recommend;
    @BindView(R.id.rv_coupon_recommend)
    RecyclerView rv_coupon_recommend;
    //底部指示
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    ViewPager mViewPager;
    /**
     * One column page per class-list entry, appended in list order, so index i here is ViewPager
     * page i; getNewData relies on this to find the visible page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    //顶部栏
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    //左上角标题
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_view_text2)
    TextView topViewText2;
    //分享
    @BindView(R.id.top_view_share)
    ImageView top_imageView;
    @BindView(R.id.top_view_share2)
    ImageView top_imageView2;
    //返回
    @BindView(R.id.top_view_back)
    ImageView top_view_back;
    @BindView(R.id.top_view_back2)
    ImageView top_view_back2;
    @BindView(R.id.tv_recommend_1)
    TextView tv_recommend_1;
    @BindView(R.id.tv_recommend_2)
    TextView tv_recommend_2;
    @BindView(R.id.tv_recommend_3)
    TextView tv_recommend_3;
    @BindView(R.id.tv_recommend_4)
    TextView tv_recommend_4;
    /**
     * Scroll distance over which the header fades, recomputed on every offset change as header
     * height minus toolbar height.
     */
    private int totalHeight;

    private CommonNavigator commonNavigator;
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private CouponCenterImageAdapter imageAdapter;
    private List<CouponCenterBannerBean> bannerList;
    private CouponCenterRecommendAdapter couponCenterRecommendAdapter;
    //分享dialog
    private ShareOptionDialog shareOptionDialog;

    @Override
    protected CouponCenterPresent createPresenter() {
        return new CouponCenterPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemt_coupon_center;
    }

    @Override
    protected void initData() {
        // runOnUiThread runs the block at once when already on the UI thread, otherwise posts it
        // there.
        getActivity().runOnUiThread(() -> {
            setUI();
        });
    }

    private void setUI() {
        // One typeface loaded from assets is shared by both title views and the four recommend
        // headings.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        topViewText.setTypeface(typeface);
        topViewText2.setTypeface(typeface);
        tv_recommend_1.setTypeface(typeface);
        tv_recommend_2.setTypeface(typeface);
        tv_recommend_3.setTypeface(typeface);
        tv_recommend_4.setTypeface(typeface);
        //状态栏适配
        setReloadStateColor();
        mBanner.addBannerLifecycleObserver(this);
        // Must run before the requests below, because onSuccessGetRecommendCouponList and
        // getNewData use couponCenterRecommendAdapter without a null check.
        setAdapter();
        mPresenter.getCouponBannerList();
        mPresenter.getRecommendCouponList();
        mPresenter.getCouponClassList();
    }

    private void setReloadStateColor() {
        //状态栏占位高度重新赋值
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
        // The placeholder takes the status bar's height so the custom top bar sits below the
        // system status bar.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(layoutParams);
        //背景颜色渐变
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int abs1) {
                // Example: header 600 px and toolbar 150 px give totalHeight 450; an offset of
                // -225 gives abs 225 and p = 0.5, so both view sets sit at alpha 0.5 and the bar
                // background gets alpha (int)127.5 = 127.
                totalHeight = rl_header.getHeight() - toolbar.getHeight();
                if (rl_header.getHeight() > 0) {
                    int abs = Math.abs(abs1);
                    Log.d("onOffsetChanged", "verticalOffset:" + abs);
                    // abs is never negative, so this branch is only the fully expanded state at
                    // offset 0, where the first view set shows on a transparent bar.
                    if (abs <= 0) {
                        //背景透明
                        top_layout.setBackgroundColor(Color.argb(0, 248, 249, 249));
                        topViewText.setAlpha(1.0f);
                        topViewText2.setAlpha(0f);
                        top_imageView.setAlpha(1f);
                        top_imageView2.setAlpha(0f);
                        top_view_back.setAlpha(1f);
                        top_view_back2.setAlpha(0f);
                    } else if (abs > 0 && abs <= totalHeight) {
                        //渐变做动画
                        //按滑动比例计算透明度
                        float p = (float) abs / (float) totalHeight;
                        topViewText.setAlpha(1 - p);
                        topViewText2.setAlpha(p);

                        top_imageView.setAlpha(1 - p);
                        top_imageView2.setAlpha(p);

                        top_view_back.setAlpha(1 - p);
                        top_view_back2.setAlpha(p);

                        // The background keeps the same RGB as the opaque #F8F9F9 used below, so
                        // only its alpha changes as p goes from 0 to 1.
                        top_layout.setBackgroundColor(Color.argb((int) ((255 * p)), 248, 249, 249));
                    } else {
                        // Scrolled past totalHeight: header fully collapsed, second view set shown
                        // on the opaque bar.
                        top_layout.setBackgroundColor(Color.parseColor("#F8F9F9"));
                        topViewText.setAlpha(0f);
                        topViewText2.setAlpha(1f);

                        top_imageView.setAlpha(0f);
                        top_imageView2.setAlpha(1f);

                        top_view_back.setAlpha(0f);
                        top_view_back2.setAlpha(1f);
                    }
                } else {
                    // Before the header is laid out its height is 0 and totalHeight would be zero
                    // or negative, so the collapsed look is used instead of dividing by it.
                    top_layout.setBackgroundColor(Color.parseColor("#F8F9F9"));
                    topViewText.setAlpha(0f);
                    topViewText2.setAlpha(1f);

                    top_imageView.setAlpha(0f);
                    top_imageView2.setAlpha(1f);

                    top_view_back.setAlpha(0f);
                    top_view_back2.setAlpha(1f);
                }
            }
        });
    }

    /**
     * 初始化 磁力指示
     *
     * @param mDataList
     */
    private void initMagicIndicator(final List<CouponCenterColumnNameBean> mDataList) {
        //设置每一个页面对应的fragment
        for (int i = 0; i < mDataList.size(); i++) {
            // Each column page receives its column id through the "columnId" argument.
            CouponCenterColumnFragment fragment = new CouponCenterColumnFragment();
            Bundle bundle = new Bundle();
            bundle.putString("columnId", mDataList.get(i).getId());
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching nearby tabs
        // does not recreate them.
        mViewPager.setOffscreenPageLimit(3);
        //滑动联动
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setNormalColor(Color.parseColor("#525D6C"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; ViewPagerHelper.bind below moves the
                        // indicator to follow page scrolls and selections.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The selected title is drawn over a filled shape in this color, which is why the
                // selected text color is white.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#FF5B2D"));
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void setBannerData() {
        if (imageAdapter == null) {
            // Built only on the first response; item width is the banner's width less the dp_24
            // dimension. The click lambda reads the bannerList field at click time, so it sees the
            // latest list set by onSuccessGetCouponBannerList.
            imageAdapter = new CouponCenterImageAdapter(bannerList, mBanner.getWidth() - (int) getActivity().getResources().getDimension(R.dimen.dp_24), (position, couponPosition) -> {
                // Repeated taps within ViewUtil's interval are dropped, so one coupon is not
                // claimed twice.
                if (ViewUtil.fastDoubleClick()) {
                    return;
                }
                CouponCenterHotBean couponCenterHotBean = bannerList.get(position).getCouponList().get(couponPosition);
                // A coupon is claimable only when not yet received, marked receivable and under
                // 100 percent claimed; position -1 is passed because banner coupons have no index
                // in the recommend list.
                if (couponCenterHotBean.getReceived() == 0 && couponCenterHotBean.getAbleReceive() == 1 && couponCenterHotBean.getPercentage() < 100) {
                    showLoadingDialog();
                    mPresenter.getCouponByUserId(couponCenterHotBean.getId(), -1);
                } else if (couponCenterHotBean.getReceived() == 1 && couponCenterHotBean.getReceiveType() == 0) {
                    if (couponCenterHotBean.getAbleUse() == 1) {
                        //去使用 跳转到优惠券商品展示列表界面
                        CouponGoodsActivity.start(getActivity(), couponCenterHotBean.getCouponType(), couponCenterHotBean.getId(), couponCenterHotBean.getShowClassId(), couponCenterHotBean.getStoreId());
                    } else {
                        ToastUtils.showShort("未到使用日期");
                    }
                }
            });
            mBanner.setIndicator(new RectangleIndicator(getActivity()));
            mBanner.setAdapter(imageAdapter);
            mBanner.isAutoLoop(true);
            // Auto-loops every 5000 ms; setIntercept(false) tells the banner not to intercept
            // touch events.
            mBanner.setLoopTime(5000);
            mBanner.setIntercept(false);
            mBanner.setIndicatorNormalColor(ResourUtils.getColor(R.color.white_7F));
            mBanner.setIndicatorSelectedColor(ResourUtils.getColor(R.color.white));
            mBanner.start();
        } else {
            // Later responses reuse the adapter and swap in the new list.
            imageAdapter.setDatas(bannerList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_coupon_recommend.setLayoutManager(manager);
        // Scrolling this list is not dispatched as nested scrolling to its parents.
        rv_coupon_recommend.setNestedScrollingEnabled(false);
        couponCenterRecommendAdapter = new CouponCenterRecommendAdapter();
        rv_coupon_recommend.setAdapter(couponCenterRecommendAdapter);

        GallerySnapHelper snapHelper = new GallerySnapHelper();
        snapHelper.attachToRecyclerView(rv_coupon_recommend);
        couponCenterRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewUtil.fastDoubleClick()) {
                return;
            }
            CouponCenterHotBean couponCenterHotBean = couponCenterRecommendAdapter.getData().get(position);
            if (couponCenterHotBean.getReceived() == 0 && couponCenterHotBean.getAbleReceive() == 1 && couponCenterHotBean.getPercentage() < 100) {
                showLoading();
                // The adapter position is passed so a successful claim can mark this item received
                // in getNewData.
                mPresenter.getCouponByUserId(couponCenterHotBean.getId(), position);
            } else if (couponCenterHotBean.getReceived() == 1 && couponCenterHotBean.getReceiveType() == 0) {
                if (couponCenterHotBean.getAbleUse() == 1) {
                    //去使用 跳转到优惠券商品展示列表界面
                    CouponGoodsActivity.start(getActivity(), couponCenterHotBean.getCouponType(), couponCenterHotBean.getId(), couponCenterHotBean.getShowClassId(), couponCenterHotBean.getStoreId());
                } else {
                    ToastUtils.showShort("未到使用日期");
                }
            }
        });
    }

    /**
     * 刷新该页面当前fragment数据
     */
    public void getNewData(String position) {
        // An empty or null value skips the recommend update; a non-numeric value makes
        // Integer.valueOf throw NumberFormatException, and -1 also skips it. Example: "2" marks
        // recommend item 2 as received.
        if (!TextUtils.isEmpty(position)) {
            int pos = Integer.valueOf(position);
            if (pos != -1) {
                couponCenterRecommendAdapter.getData().get(pos).setReceived(1);
                couponCenterRecommendAdapter.notifyDataSetChanged();
            }
        }
        // The banner is always reloaded, since a claimed coupon may also appear there.
        mPresenter.getCouponBannerList();
        // This relies on fragments matching the ViewPager pages one to one. It needs the class
        // list to have loaded first; when there is no fragment at the current index, it is skipped.
        if (mViewPager.getCurrentItem() < fragments.size()) {
            CouponCenterColumnFragment fragment = (CouponCenterColumnFragment) fragments.get(mViewPager.getCurrentItem());
            fragment.getNewData();
        }
    }

    /**
     * 更新全部界面数据
     */
    public void getNewData2() {
        // Reloads only the banner and recommend sections; the column pages and tabs stay as they
        // are.
        mPresenter.getCouponBannerList();
        mPresenter.getRecommendCouponList();

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    public void onSuccessGetCouponBannerList(BaseModel<List<CouponCenterBannerBean>> response) {
        // A null payload keeps the current banner unchanged.
        if (response.getData() != null) {
            bannerList = response.getData();
            setBannerData();
        }
    }

    @Override
    public void onSuccessGetCouponClassList(BaseModel<List<CouponCenterColumnNameBean>> response) {
        if (response != null && response.getData() != null) {
            //初始化 磁力指示器
            initMagicIndicator(response.getData());
        }
    }

    @Override
    public void onSuccessGetRecommendCouponList(BaseModel<CouponCenterRecommendBean> response) {
        if (response.getData() != null) {
            // The recommend section hides both for an empty list and for a null payload.
            if (response.getData().getList().size() == 0) {
                ll_coupon_recommend.setVisibility(View.GONE);
            } else {
                ll_coupon_recommend.setVisibility(View.VISIBLE);
                couponCenterRecommendAdapter.replaceData(response.getData().getList());
            }
        } else {
            ll_coupon_recommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> response) {
        // With a null payload there is no toast and no refresh.
        if (response.getData() != null) {
            ToastUtils.showShort("领取成功");
            getNewData(response.getData().getFlag());
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @OnClick({R.id.top_view_back, R.id.top_view_back2, R.id.top_view_share, R.id.top_view_share2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each action has two icons because the expanded and collapsed view sets cross-fade;
            // both members of a pair act the same.
            case R.id.top_view_back:
            case R.id.top_view_back2:
                getActivity().finish();
                break;
            case R.id.top_view_share:
            case R.id.top_view_share2:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        // The dialog is created once and reused; the share content and listener are set again on
        // each call.
        if (shareOptionDialog == null) {
            shareOptionDialog = ShareOptionDialog.create(getChildFragmentManager()).setCancelOutside(true);
        }
        shareOptionDialog.show();
        ShareBean shareBean = new ShareBean();
        shareBean.img = "";
        shareBean.text = "向你推荐一县一特-领券中心";
        shareBean.title = "快来一起领券吧！";
        // The share link carries the current user's id from MyAppUtils.getVipId() as a referrer
        // parameter.
        shareBean.URL = "https://shop.example/#/pages/couponCenter/index?referrerId=" + MyAppUtils.getVipId();
        MyLog.e("测试", "==URL==" + shareBean.URL);
        shareOptionDialog.setListener(option -> {
            // Option 1 shares to WEIXIN, option 2 to WEIXIN_CIRCLE; any other option is ignored.
            switch (option) {
                case 1:
                    ShareUtils.showShare(getActivity(), SHARE_MEDIA.WEIXIN, shareBean);
                    break;
                case 2:
                    ShareUtils.showShare(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, shareBean);
                    break;
            }
        });

    }
}
