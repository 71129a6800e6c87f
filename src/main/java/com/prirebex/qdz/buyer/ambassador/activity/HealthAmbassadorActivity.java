/*
 * A screen that shows health-pack gifts, articles and a share entry, filled from one presenter
 * request. initData links an empty fragment adapter to the pager and tabs and asks the presenter
 * for the home page. onSuccessHealthAmbassador then loads the avatar and configure picture, shows
 * the article banner and the unclaimed-count badge, and builds one gift fragment and tab per pack
 * class. The share icon opens an option dialog that shares a link or opens a poster dialog, which
 * reads the shared userLogo field set from the response. A result from the conversion screen
 * updates the same badge through onActivityResult.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.adapter.HealthAmbassadorArticleAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorGiftGoodsBean;
import com.prirebex.qdz.buyer.ambassador.common.AmbassadorPageHelper;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorShareDialog2;
import com.prirebex.qdz.buyer.ambassador.fragment.HealthAmbassadorGiftFragment;
import com.prirebex.qdz.buyer.ambassador.present.HealthAmbassadorPresent;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorView;
import com.prirebex.qdz.buyer.cultural.activity.CulturalContextActivity;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.ResourUtils;
import com.prirebex.qdz.utils.SaveBitmapUtils;
import com.prirebex.qdz.utils.UrlUtils;
import com.prirebex.qdz.widgets.ScrollViewPager;
import com.prirebex.qdz.widgets.ShareUtils;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter comes from createPresenter and reports back through the HealthAmbassadorView
 * callbacks implemented below.
 */
public class HealthAmbassadorActivity extends BaseMvpActivity<HealthAmbassadorPresent> implements HealthAmbassadorView {
    @BindView(R.id.top_layout)
    LinearLayout ivHeader;
    @BindView(R.id.iv_ambassador_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.top_view_back)
    ImageView top_view_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Created on the first share tap and reused afterwards, so its cancel and poster options are
     * set only once.
     */
    private ShareOptionDialog dialog;
    /**
     * Poster dialog, also created lazily on the first poster choice and reused; its QR code and
     * logo are reset on every opening.
     */
    private HealthAmbassadorShareDialog2 healthAmbassadorShareDialog;

    @BindView(R.id.tab_title)
    TabLayout tab;
    @BindView(R.id.vp_content)
    ScrollViewPager vpContent;


 @BindView(R.id.tv_number)
    TextView tv_number;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_article_more)
    TextView tv_article_more;
    @BindView(R.id.ll_articles)
    LinearLayout ll_articles;
    @BindView(R.id.item_banner)
    Banner mBanner;

    /**
     * Pack classes from the response; entry i becomes both tab i and fragment i in setColumn.
     */
    private List<HealthAmbassadorBean.PackClassListBean> mTitles = new ArrayList<>();
    /**
     * The same list instance is handed to the adapter and later passed again through setFragments.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * Absolute avatar URL passed to the poster dialog; it stays null until a response carrying an
     * avatar arrives.
     */
    private String userLogo;

    @Override
    protected HealthAmbassadorPresent createPresenter() {
        return new HealthAmbassadorPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_ambassador;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        // The response handler reaches setColumn, which uses fragmentPagerAdapter and the
        // tab-pager link created on the following lines.
        mPresenter.getHealthPackHomepage();
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(fragmentPagerAdapter);
        // Tabs are generated from the adapter's pages, so tab i only exists after setFragments has
        // added fragment i.
        tab.setupWithViewPager(vpContent);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // on swipe.
        vpContent.setOffscreenPageLimit(3);
        // Selection changes only restyle the custom tab views through AmbassadorPageHelper; the
        // pager switch itself comes from setupWithViewPager.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                AmbassadorPageHelper.selectTab(tab, true);
                Log.d("文化馆", "onTabSelected:" + tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                AmbassadorPageHelper.selectTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d("文化馆", "onTabReselected:" + tab.getPosition());
            }
        });
    }

    /**
     * Launches the screen with no extras; all content is fetched in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HealthAmbassadorActivity.class);
        context.startActivity(intent);

    }

    /**
     * Shows the option dialog, then builds a fresh ShareBean whose link ends with the current VIP
     * id, so each share reflects the id at tap time.
     */
    private void showShareDialog() {
        if (dialog == null) {
            dialog = ShareOptionDialog.create(getSupportFragmentManager())
                    .setCancelOutside(true)
                    .setShowPoster(true);
        }
        dialog.show();


        ShareBean bean = new ShareBean();
        bean.img = "";
        bean.text = "开通有惊喜等您";
        bean.title = "一县一特-三爱大使";

        bean.URL = "https://h5.example/#/pages/activity/healthElchee/healthElchee?referrerId=" + MyAppUtils.getVipId();
        MyLog.e("测试", "==URL==" + bean.URL);
        // The listener is replaced on every call so it captures this call's bean; type 1 shares to
        // WeChat, 2 to Moments, 3 opens the poster dialog.
        dialog.setListener(type -> {
            switch (type) {
                case 1://微信
                    ShareUtils.showShare(HealthAmbassadorActivity.this, SHARE_MEDIA.WEIXIN, bean);
                    break;
                case 2://朋友圈
                    ShareUtils.showShare(HealthAmbassadorActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, bean);
                    break;
                case 3://图片
                    // The QR link and userLogo are set before show on every opening; if the
                    // home-page response has not arrived yet, userLogo is still null here.
                    if (healthAmbassadorShareDialog == null) {
                        healthAmbassadorShareDialog = HealthAmbassadorShareDialog2.create(getSupportFragmentManager())
                                .setCancelOutside(true);//分享海报
                    }
                    healthAmbassadorShareDialog.setQrCode("https://h5.example/#/pages/activity/healthElchee/healthElchee?referrerId=" + MyAppUtils.getVipId());
                    healthAmbassadorShareDialog.setUserLogo(userLogo);
                    healthAmbassadorShareDialog.show();

                    // Saving renders shareContent through SaveBitmapUtils; both share options
                    // first turn the same layout into a Bitmap and pass it to ShareUtils with the
                    // chosen platform.
                    healthAmbassadorShareDialog.setListener(new HealthAmbassadorShareDialog2.PosterListener() {
                        @Override
                        public void PosterSave(RelativeLayout shareContent) {
                            // 保存图片到本地
                            SaveBitmapUtils.SaveBitmapByView(HealthAmbassadorActivity.this, shareContent);
                        }

                        @Override
                        public void ShareSourcePicToWEIXIN(RelativeLayout shareContent) {
                            // 分享到微信
                            Bitmap bitmap = SaveBitmapUtils.getBitmap(HealthAmbassadorActivity.this, shareContent);
                            ShareUtils.WxBitmapShare(HealthAmbassadorActivity.this, bitmap, SHARE_MEDIA.WEIXIN);

                        }

                        @Override
                        public void ShareSourcePicToWEIXIN_CIRCLE(RelativeLayout shareContent) {
                            // 分享到朋友圈
                            Bitmap bitmap = SaveBitmapUtils.getBitmap(HealthAmbassadorActivity.this, shareContent);
                            ShareUtils.WxBitmapShare(HealthAmbassadorActivity.this, bitmap, SHARE_MEDIA.WEIXIN_CIRCLE);

                        }
                    });
                    break;
            }
        });
    }

    /**
     * Wired to three views by HealthAmbassadorActivity_ViewBinding; the view id picks share, back
     * or the conversion screen.
     */
    @OnClick({R.id.iv_share, R.id.top_view_back, R.id.iv_conversion})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                showShareDialog();

                break;
            case R.id.top_view_back:
                finish();
                break;
            case R.id.iv_conversion:
                HealthAmbassadorConversionActivity.start(HealthAmbassadorActivity.this);
                break;
        }
    }

    /**
     * Builds one HealthAmbassadorGiftFragment per pack class. Only classes with a non-empty
     * packList get an "mList" argument, so for three classes where the second has an empty list,
     * three tabs appear and fragment 2 has no arguments.
     */
    private void setColumn() {
        for (int i = 0; i < mTitles.size(); i++) {
            HealthAmbassadorGiftFragment fragment = new HealthAmbassadorGiftFragment();
            if (mTitles.get(i).getPackList() != null && mTitles.get(i).getPackList().size() > 0) {
                Bundle bundle = new Bundle();
                // The pack list is copied into an ArrayList so it can go into the Bundle with
                // putSerializable.
                ArrayList result = new ArrayList<>();
                result.addAll(mTitles.get(i).getPackList());
                bundle.putSerializable("mList", result);
                fragment.setArguments(bundle);
            }
            fragments.add(fragment);

        }
        // Must come before the custom-view loop, because the tabs that loop reads are created from
        // the adapter's pages.
        fragmentPagerAdapter.setFragments(fragments);

        for (int i = 0; i < mTitles.size(); i++) {
            // Each tab gets a custom view built from mTitles at the same index, which
            // AmbassadorPageHelper.selectTab later restyles.
            tab.getTabAt(i).setCustomView(AmbassadorPageHelper.makeTabView(mTitles, i));
        }
    }

    //设置banner数据
    private void setArticles(List<HealthAmbassadorBean.ArticleBean> mArticles) {
        // The article section is shown only when this method runs, which onSuccessHealthAmbassador
        // does only for a non-empty article list.
        ll_articles.setVisibility(View.VISIBLE);
        // The title font is loaded from assets on each call and applied only to the section title.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        tv_title_name.setTypeface(typeFace);

        // Registers the activity as the banner's lifecycle owner so the banner can follow the
        // screen's lifecycle.
        mBanner.addBannerLifecycleObserver(this);
        HealthAmbassadorArticleAdapter mAdapter = new HealthAmbassadorArticleAdapter(mArticles);
        mBanner.setIndicator(new RectangleIndicator(QdzApplication.getContext()));
        mBanner.setAdapter(mAdapter);

        // Repeat taps flagged by fastDoubleClick are dropped; otherwise position indexes mArticles
        // to open that article's detail screen.
        mBanner.setOnBannerListener((data, position) -> {
            if (ViewUtil.fastDoubleClick()) {
                return;
            }
            CulturalContextActivity.start(HealthAmbassadorActivity.this, mArticles.get(position).getArticleId());//详情
        });

        //设置自动轮播
        mBanner.isAutoLoop(true);
        //设置轮播时间
        mBanner.setLoopTime(5000);
        mBanner.setIntercept(false);
        mBanner.setIndicatorNormalColor(ResourUtils.getColor(R.color.white_7F));
        mBanner.setIndicatorSelectedColor(ResourUtils.getColor(R.color.white));
        //开始轮播
        mBanner.start();
    }

    /**
     * Loads the avatar into ivLogo with qdz_logo shown on error. Any string containing "http" is
     * used as is, while "a/b.png" gets the static host prefix; userLogo is given the same resolved
     * URL.
     */
    private void setUserInfo(HealthAmbassadorBean.UserInfoVoBran sUserInfo) {
        if (sUserInfo.getAvatar() != null) {
            if (sUserInfo.getAvatar().contains("http")) {
                GlideUtils.loadIsError(HealthAmbassadorActivity.this, sUserInfo.getAvatar(), ivLogo, R.mipmap.qdz_logo);
                userLogo = sUserInfo.getAvatar();
            } else {
                GlideUtils.loadIsError(HealthAmbassadorActivity.this, "https://static.example/" + sUserInfo.getAvatar(), ivLogo, R.mipmap.qdz_logo);
                userLogo = "https://static.example/" + sUserInfo.getAvatar();
            }
        }
    }

    /**
     * Targets the same ivLogo as setUserInfo, and onSuccessHealthAmbassador calls it afterwards,
     * so when both pictures exist the configure picture is the later request.
     */
    private void setConfigure(HealthAmbassadorBean.ConfigureBean sConfigure) {
        if (sConfigure.getActivityPicture() != null) {
            if (sConfigure.getActivityPicture().contains("http")) {
                GlideUtils.loadAdjustViewBounds(HealthAmbassadorActivity.this, sConfigure.getActivityPicture(), ivLogo);
            } else {
                GlideUtils.loadAdjustViewBounds(HealthAmbassadorActivity.this, "https://static.example/" + sConfigure.getActivityPicture(), ivLogo);
            }
        }
        // With a non-empty link, a tap on "more" opens it through UrlUtils under a fixed title;
        // with a null or empty link the entry is hidden.
        if (!TextUtils.isEmpty(sConfigure.getLinkUrl())) {
            tv_article_more.setOnClickListener(v -> {
                UrlUtils.disposeUrl(HealthAmbassadorActivity.this, sConfigure.getLinkUrl(), "一县一特");
            });
        } else {
            tv_article_more.setVisibility(View.GONE);
        }
    }

    /**
     * A null payload changes nothing. Each part is applied only when present, and each step reads
     * the response independently.
     */
    @Override
    public void onSuccessHealthAmbassador(BaseModel<HealthAmbassadorBean> data) {

        if (data.getData() != null) {
            // userLogo is resolved here even when levelName is null, so the poster gets the avatar
            // although setUserInfo is skipped.
            if (data.getData().getUserInfoVo() != null && data.getData().getUserInfoVo().getAvatar() != null) {
                if (data.getData().getUserInfoVo().getAvatar().contains("http")) {
                    userLogo = data.getData().getUserInfoVo().getAvatar();
                } else {
                    userLogo = "https://static.example/" + data.getData().getUserInfoVo().getAvatar();
                }
            }

            if (data.getData().getUserInfoVo() != null) {
                // The avatar image is loaded only when levelName is present, even though the
                // avatar field itself is checked separately.
                if (data.getData().getUserInfoVo().getLevelName() != null) {//用户头像
                    setUserInfo(data.getData().getUserInfoVo());
                }
            }
            if (data.getData().getConfigure() != null) {//活动配置
                setConfigure(data.getData().getConfigure());
            }
            if (data.getData().getArticleList() != null && data.getData().getArticleList().size() > 0) {//展示 文化滚动消息
                setArticles(data.getData().getArticleList());
            }

            //未领取个数
            if (data.getData().getUserInfoVo() != null && data.getData().getUserInfoVo().getHealthExchangeCount() > 0) {
                // Reached only for a count above zero; a count of 0 or a missing user info takes
                // the else branch and hides the badge.
                tv_number.setVisibility(View.VISIBLE);
                tv_number.setText("" + data.getData().getUserInfoVo().getHealthExchangeCount());
            } else {
                tv_number.setVisibility(View.GONE);
            }
            //列表展示
            if (data.getData().getPackClassList() != null) {
                // setColumn builds fragments from all of mTitles, so it must run after this
                // addAll.
                mTitles.addAll(data.getData().getPackClassList());
                setColumn();
            }


        }


    }

    /**
     * The response string goes straight to OrderActivity.start with no checks.
     */
    @Override
    public void onSuccessGiftBuy(BaseModel<String> data) {
        OrderActivity.start(HealthAmbassadorActivity.this, data.getData());
    }

    @Override
    public void onSuccessHealthAmbassadorGiftGoodsList(String sellerImage, double price, BaseModel<List<HealthAmbassadorGiftGoodsBean>> data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The conversion screen returns the remaining count as the string extra "unExchangeCount":
        // "2" shows a badge of 2, "0" hides it, and a null Intent leaves the badge as it was.
        if (requestCode == HealthAmbassadorConversionActivity.REQUEST_CODE) {
            if (data != null) {
                String unExchangeCount = data.getStringExtra("unExchangeCount");
                int unExchangeCountInt = Integer.valueOf(unExchangeCount);
                if (unExchangeCountInt > 0) {
                    tv_number.setVisibility(View.VISIBLE);
                    tv_number.setText("" + unExchangeCountInt);
                } else {
                    tv_number.setVisibility(View.GONE);
                }
            }
        }
    }
}
