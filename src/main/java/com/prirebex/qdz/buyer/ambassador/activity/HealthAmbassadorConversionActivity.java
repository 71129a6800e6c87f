/*
 * Shows the user's health gift summary and a paged list of exchange records, and lets the user
 * claim, verify or pass on each record. initData sets up the views and asks the presenter for the
 * summary and for page 1. The presenter answers through the HealthAmbassadorConversionView
 * callbacks below, which fill the five ticker counters and the adapter. isMore, currentPage and
 * pageSize are shared by the load-more listener, the refresh calls and
 * onGetHealthExchangeListByUseId, and together they decide whether a list response is appended or
 * replaces the list. Both back buttons and the back key finish with RESULT_OK and the unexchanged
 * count.
 */
package com.prirebex.qdz.buyer.ambassador.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.adapter.HealthAmbassadorRecommendAdapter;
import com.prirebex.qdz.buyer.ambassador.bean.AmbassadorRecommendationListBean;
import com.prirebex.qdz.buyer.ambassador.bean.CheckHealthUserInfoBean;
import com.prirebex.qdz.buyer.ambassador.bean.HealthAmbassadorConversionBean;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorExchangeMethodDialog;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorHintDialog;
import com.prirebex.qdz.buyer.ambassador.present.HealthAmbassadorConversionPresent;
import com.prirebex.qdz.buyer.ambassador.view.HealthAmbassadorConversionView;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.holder.ShareBean;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.MyLog;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.ShareUtils;
import com.robinhood.ticker.TickerUtils;
import com.robinhood.ticker.TickerView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @Description: 转赠页面
 */
public class HealthAmbassadorConversionActivity extends BaseMvpActivity<HealthAmbassadorConversionPresent> implements HealthAmbassadorConversionView {

    /**
     * Request code passed by start, so the caller can match this screen's result in its own
     * onActivityResult and read the "unExchangeCount" extra.
     */
    public static final int REQUEST_CODE = 24311;   //地址
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;

    @BindView(R.id.top_view_back)
    ImageView top_view_back;

    @BindView(R.id.top_layout)
    LinearLayout ivHeader;
    @BindView(R.id.ll_status_1)
    LinearLayout ll_status_1;

    @BindView(R.id.sv_theme_context)
    NestedScrollView rvCommodity;

    @BindView(R.id.rv_recommend_list)
    RecyclerView rv_recommend_list;

    @BindView(R.id.tv_contribution_value)
    TickerView tv_contribution_value;
    @BindView(R.id.tv_succeedCount)
    TickerView tv_succeedCount;
    @BindView(R.id.tv_unExchangeCount)
    TickerView tv_unExchangeCount;
    @BindView(R.id.tv_salingCount)
    TickerView tv_salingCount;
    @BindView(R.id.tv_saledCount)
    TickerView tv_saledCount;

    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    /**
     * Pixel width of the default display, read once in initData. Half of it is the scroll distance
     * over which the header fades in.
     */
    private int screenWidth;

    private HealthAmbassadorRecommendAdapter healthAmbassadorRecommendAdapter;
    /**
     * Highest page appended so far. It starts at 1 and is raised only by the load-more listener.
     * Refreshes use it to size a single request that reloads every row already shown.
     */
    private int currentPage = 1;
    private int pageSize = 10;
    private int pages;

    /**
     * True when the next list response is a page to append, false when it is a refresh that
     * replaces the list. Load-more sets it to true, and each refresh sets it to false just before
     * its request.
     */
    private boolean isMore = true;
    /**
     * Created on first use in showShareDialog and then reused for later shares.
     */
    private ShareOptionDialog shareOptionDialog;


    /**
     * Uses startActivityForResult so the caller receives the count that is set when this screen
     * closes.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HealthAmbassadorConversionActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected HealthAmbassadorConversionPresent createPresenter() {
        return new HealthAmbassadorConversionPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_ambassador_conversion;
    }

    @Override
    protected void initData() {
        setStatusBarColor(true, true, R.color.transparent);
        setReloadStateColor();
        // Read once, so the fade distance does not follow later changes in the display width.
        screenWidth = ((WindowManager) QdzApplication.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        initListener();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_recommend_list.setLayoutManager(linearLayoutManager);
      healthAmbassadorRecommendAdapter = new HealthAmbassadorRecommendAdapter();
        rv_recommend_list.setAdapter(healthAmbassadorRecommendAdapter);
        // The adapter is bound to the list so that load-more and the empty view can attach to it.
        // Load-more is switched off while the first page does not fill the list.
        healthAmbassadorRecommendAdapter.bindToRecyclerView(rv_recommend_list);
        healthAmbassadorRecommendAdapter.disableLoadMoreIfNotFullPage();
        // The empty layout is placed in the list's parent and is shown while the adapter has no
        // rows.
        healthAmbassadorRecommendAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_recommend_list.getParent());
        healthAmbassadorRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Repeated taps that come too fast are dropped, so one tap cannot send two requests
            // for the same record.
            if (ViewUtil.fastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_options:
                    int setStatus = healthAmbassadorRecommendAdapter.getData().get(position).getStatus();
                    // Statuses 0, 7 and 4 start the claim flow by checking the user's info for
                    // this record's id. Status 5 opens the share dialog for it. Any other status
                    // does nothing.
                    if (setStatus == 0 || setStatus == 7 || setStatus == 4) {
                        //  领取
                        //  防伪验证
                        mPresenter.checkHealthUserInfo(healthAmbassadorRecommendAdapter.getData().get(position).getId());

                    } else if (setStatus == 5) {
                        //  分享
                        showShareDialog(healthAmbassadorRecommendAdapter.getData().get(position).getId());
                    }
                    break;
                case R.id.tv_status:
                    int setStatus2 = healthAmbassadorRecommendAdapter.getData().get(position).getStatus();
                    // A tap on the status label explains the state: status 4 shows the server's
                    // failReason, status 7 shows fixed timeout text, and other statuses show
                    // nothing.
                    if (setStatus2 == 4) {
                        new HealthAmbassadorHintDialog(this, "销售不成功！", healthAmbassadorRecommendAdapter.getData().get(position).getFailReason()).show();
                    } else if (setStatus2 == 7) {
                        new HealthAmbassadorHintDialog(this, "转赠超时", "超过24小时未领取即转赠超时，可重新转赠或操作兑换其他").show();
                    }
                    break;
            }
        });

        // Each of the five tickers gets the digit character list, a decelerating animation, a bold
        // face and any scroll direction, so a new value rolls digit by digit.
        tv_contribution_value.setCharacterLists(TickerUtils.provideNumberList());
        tv_contribution_value.setAnimationInterpolator(new DecelerateInterpolator());
        tv_contribution_value.setTypeface(Typeface.DEFAULT_BOLD);
        tv_contribution_value.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);


        tv_succeedCount.setCharacterLists(TickerUtils.provideNumberList());
        tv_succeedCount.setAnimationInterpolator(new DecelerateInterpolator());
        tv_succeedCount.setTypeface(Typeface.DEFAULT_BOLD);
        tv_succeedCount.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        tv_unExchangeCount.setCharacterLists(TickerUtils.provideNumberList());
        tv_unExchangeCount.setAnimationInterpolator(new DecelerateInterpolator());
        tv_unExchangeCount.setTypeface(Typeface.DEFAULT_BOLD);
        tv_unExchangeCount.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        tv_salingCount.setCharacterLists(TickerUtils.provideNumberList());
        tv_salingCount.setAnimationInterpolator(new DecelerateInterpolator());
        tv_salingCount.setTypeface(Typeface.DEFAULT_BOLD);
        tv_salingCount.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);

        tv_saledCount.setCharacterLists(TickerUtils.provideNumberList());
        tv_saledCount.setAnimationInterpolator(new DecelerateInterpolator());
        tv_saledCount.setTypeface(Typeface.DEFAULT_BOLD);
        tv_saledCount.setPreferredScrollingDirection(TickerView.ScrollingDirection.ANY);


        // Moves to the next page and marks the response for appending.
        healthAmbassadorRecommendAdapter.setOnLoadMoreListener(() -> {
            currentPage++;
            isMore = true;
            mPresenter.getHealthExchangeListByUseId(currentPage, pageSize);
        }, rv_recommend_list);
        // The summary and page 1 are requested separately, and each result arrives in its own
        // callback.
        mPresenter.getHealthDataByUseId();
        mPresenter.getHealthExchangeListByUseId(currentPage, pageSize);
    }


    /**
     * Sets the status-bar spacer to the status bar height and gives ll_status_1 the same layout
     * params, so both spacers match. Only statusBarFix is checked for null.
     */
    private void setReloadStateColor() {
        if (statusBarFix != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
            layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
            statusBarFix.setLayoutParams(layoutParams);
            ll_status_1.setLayoutParams(layoutParams);


        }
    }

    private void initListener() {
        rvCommodity.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // There are three bands. At the top the header is transparent and the back icon is
                // fully visible. Up to half the screen width, both fade. Beyond that the header is
                // opaque and the back icon is hidden.
                if (scrollY <= 0) {   //设置标题的背景颜色
                    ivHeader.setBackgroundColor(Color.argb(0, 248, 249, 249));
                    tvGoodsDetail.setTextColor(Color.argb(0, 0, 0, 0));
                    top_view_back.setAlpha(1f);
                } else if (scrollY > 0 && scrollY <= screenWidth / 2) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                    // Example: with screenWidth 1080 the half is 540, and scrollY 270 gives scale
                    // 0.5, header alpha 127 and back icon alpha 0.5.
                    float scale = (float) scrollY / (screenWidth / 2);
                    int alpha = (int) (255 * scale);
                    top_view_back.setAlpha(1 - scale);
                    ivHeader.setBackgroundColor(Color.argb(alpha, 248, 249, 249));
                    tvGoodsDetail.setTextColor(Color.argb(alpha, 1, 24, 28));
                } else {    //滑动到banner下面设置普通颜色
                    ivHeader.setBackgroundColor(Color.parseColor("#FFF8F9F9"));
                    tvGoodsDetail.setTextColor(Color.BLACK);
                    top_view_back.setAlpha(0f);
                }
            }
        });
    }


    //分享对话框
    private void showShareDialog(String exchangeId) {
        if (shareOptionDialog == null) {
            shareOptionDialog = ShareOptionDialog.create(getSupportFragmentManager()).setCancelOutside(true);
        }
        // The share text and the dialog are set up before the link is built. The listener below
        // reads the bean only when a channel is picked.
        shareOptionDialog.setShare_text("分享给你好友领取吧");
        shareOptionDialog.show();
        com.prirebex.qdz.holder.ShareBean bean = new com.prirebex.qdz.holder.ShareBean();
        bean.img = "";
        bean.text = "送你一县一特健康大礼包，立即去领取吧！";
        bean.title = "送你一份好礼";
        // The link carries the VIP id as referrerId, plus the exchange id and the user id, as
        // query parameters.
        bean.URL = "https://shop.example/#/pages/activity/healthElchee/giveFriend/giveFriend" + "?referrerId=" + MyAppUtils.getVipId() + "&exchangeId=" + exchangeId + "&userId=" + MyAppUtils.getUserId();

        MyLog.e("测试", "==URL==" + bean.URL);
        // The listener is replaced on every call, so the bean from the latest call is shared.
        // Channel 1 sends to WEIXIN, channel 2 to WEIXIN_CIRCLE, and other channels are ignored.
        shareOptionDialog.setListener(chanel -> {
            switch (chanel) {
                case 1: //  点击分享给朋友
                    ShareUtils.showShare(HealthAmbassadorConversionActivity.this, SHARE_MEDIA.WEIXIN, bean, R.mipmap.ic_share_gift_bag);
                    break;
                case 2: //  点击分享到朋友圈
                    ShareUtils.showShare(HealthAmbassadorConversionActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, bean, R.mipmap.ic_share_gift_bag);
                    break;
            }
        });


    }


    private void setContributionValue(String value) {
        // Values up to 6 characters use sp_50. Each character beyond 6 takes off sp_6. Example:
        // "1234.567" has 8 characters, so the size is sp_50 minus 2 × sp_6.
        if (value.length() > 6) {
            float text_size = getResources().getDimension(R.dimen.sp_50) - (value.length() - 6) * getResources().getDimension(R.dimen.sp_6);
            tv_contribution_value.setTextSize(text_size);
        } else {
            tv_contribution_value.setTextSize(getResources().getDimension(R.dimen.sp_50));
        }

        tv_contribution_value.setText(value);
    }

    @Override
    public void onGetHealthDataByUseIdSuccess(BaseModel<HealthAmbassadorConversionBean> baseModel) {
        // With null data the counters keep their values. The amount, saling and saled values go
        // through MathUtil formatting, while the two counts are set as returned.
        if (baseModel.getData() != null) {
            setContributionValue(MathUtil.priceForAppWithOutSignOrKeep1decimal(baseModel.getData().getUserMoney()));
            tv_succeedCount.setText(baseModel.getData().getSucceedCount());
            tv_unExchangeCount.setText(baseModel.getData().getUnExchangeCount());
            tv_salingCount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(baseModel.getData().getSalingCount()));
            tv_saledCount.setText(MathUtil.priceForAppWithOutSignOrKeep1decimal(baseModel.getData().getSaledCount()));
        }

    }

    @Override
    public void onGetHealthExchangeListByUseId(BaseModel<AmbassadorRecommendationListBean> baseModel) {
        if (baseModel.getData() != null) {
            if (isMore) {
                // Append branch: the reported page total is stored before the rows are added.
                pages = baseModel.getData().getTotalPage();
                if (baseModel.getData().getList() != null) {
                    healthAmbassadorRecommendAdapter.addData(baseModel.getData().getList());
                }
                // Load-more stops when the reported total page count is at or below the page
                // just appended. A higher total re-enables loading.
                if (pages <= currentPage) {
                    healthAmbassadorRecommendAdapter.loadMoreEnd();
                } else {
                    healthAmbassadorRecommendAdapter.loadMoreComplete();
                    healthAmbassadorRecommendAdapter.setEnableLoadMore(true);
                }
            } else {
                // Refresh branch: the response holds pages 1 to currentPage as one page, so it
                // replaces the list. A total of 1 means everything fits and load-more ends.
                if (baseModel.getData().getList() != null) {
                    healthAmbassadorRecommendAdapter.replaceData(baseModel.getData().getList());
                }
                if (baseModel.getData().getTotalPage() == 1) {
                    healthAmbassadorRecommendAdapter.loadMoreEnd();
                } else {
                    healthAmbassadorRecommendAdapter.loadMoreComplete();
                    healthAmbassadorRecommendAdapter.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void onSaveHealthExchangeByUseId(String id, int type, BaseModel<String> baseModel) {
        // After a save, the summary is refreshed and all loaded rows are reloaded in one request.
        // Example: with currentPage 3 and pageSize 10, the request is page 1 with size 30. isMore
        // is cleared first so the response replaces the list.
        ToastUtils.showShort("操作成功");
        mPresenter.getHealthDataByUseId();
        isMore = false;
        mPresenter.getHealthExchangeListByUseId(1, currentPage * pageSize);

        // Type 3 is the give-to-friend choice, so the share dialog opens for that exchange id once
        // the save succeeds.
        if (type == 3) {
            showShareDialog(id);
        }

    }

    @Override
    public void onCheckHealthUserInfo(BaseModel<CheckHealthUserInfoBean> baseModel) {
        // With null data no dialog is shown.
        if (baseModel.getData() != null) {
            //  防伪验证
            new HealthAmbassadorExchangeMethodDialog(this, baseModel.getData().getCheckStatus(), type -> {
                switch (type) {
                    case 1:  //  立刻领取食品
                        mPresenter.saveHealthExchangeByUseId(baseModel.getData().getExchangeId(), 1);
                        break;
                    case 2:     //  立刻领取食品+防伪检查
                        if (baseModel.getData().getCheckStatus() == 1) {
                            mPresenter.saveHealthExchangeByUseId(baseModel.getData().getExchangeId(), 2);
                        } else {
                            //  防伪检查
                            IdentityAuthenticationActivity.startForResult(this, baseModel.getData().getExchangeId());
                        }
                        break;
                    case 3:     // 转赠朋友
                        mPresenter.saveHealthExchangeByUseId(baseModel.getData().getExchangeId(), 3);
                        break;
                }
            }).show();
        }

    }


    @OnClick({R.id.top_view_back, R.id.top_view_back_bottom, R.id.ll_rules, R.id.tv_go_use})
    void OnClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.top_view_back_bottom:
            case R.id.top_view_back:
                intent = new Intent();
                // Same result as in onKeyDown, so every way out reports the ticker's current text.
                intent.putExtra("unExchangeCount", tv_unExchangeCount.getText());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_rules:  //  活动规则
                // Opens the static rules screen.
                startActivity(HealthAmbassadorConversionRulesActivity.class);
                break;
            case R.id.tv_go_use:  //立即使用
                startActivity(HometownContributionHomeActivity.class);
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the identity authentication result is handled. A null data intent leaves the screen
        // unchanged. Otherwise it refreshes the same way as after a save.
        if (requestCode == IdentityAuthenticationActivity.REQUEST_CODE) {   //防伪检查
            if (data != null) {
                mPresenter.getHealthDataByUseId();
                isMore = false;
                mPresenter.getHealthExchangeListByUseId(1, currentPage * pageSize);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always finishes with RESULT_OK and the count. Every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("unExchangeCount", tv_unExchangeCount.getText());
            setResult(Activity.RESULT_OK, intent);
            finish();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
