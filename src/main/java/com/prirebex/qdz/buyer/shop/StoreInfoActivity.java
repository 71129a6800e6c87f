/*
 * Shows one store's page. It reads a store id from the launching intent and asks ShopHomePresenter
 * for the store header; when updateShopHome answers, it fills in the name, logo, follower count
 * and follow label, then builds the tab pager. The recommended, goods and new tabs always appear,
 * and the activity, matching and ranking tabs appear only when their counts are positive. A
 * slide-in filter panel, reachable only from the goods tab, edits a price range and one of four
 * price options; confirming stores them and passes them to the goods fragment. As the app bar
 * collapses, the top bar fades from transparent to solid, and following or opening support chat
 * first requires a user token.
 */
package com.prirebex.qdz.buyer.shop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.fragment.StoreActivitiesFragment;
import com.prirebex.qdz.buyer.shop.fragment.StoreGoodsFragment;
import com.prirebex.qdz.buyer.shop.fragment.StoreGoodsListFragment;
import com.prirebex.qdz.buyer.shop.fragment.StoreMatchGoodsFragment;
import com.prirebex.qdz.buyer.shop.fragment.StoreNewGoodsFragment;
import com.prirebex.qdz.buyer.shop.presenter.ShopHomePresenter;
import com.prirebex.qdz.buyer.shop.view.ShopHomeView;
import com.prirebex.qdz.buyer.wedview.HomeScanWedActivity;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.MyAppUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 店铺信息界面
 */
public class StoreInfoActivity extends BaseMvpActivity<ShopHomePresenter> implements ShopHomeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.magic_indicator8)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    ScrollViewPager mViewPager;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.iv_store_logo)
    ImageView iv_store_logo;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_FavoriteCount)
    TextView tv_FavoriteCount;
    /**
     * Bar whose background alpha follows the app bar's collapse offset in the listener set up by
     * setReloadStateColor.
     */
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    /**
     * Spacer whose height is set to the status bar height, so the content below starts beneath the
     * transparent status bar.
     */
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    /**
     * Entry point to the filter panel; onPageSelected makes it visible only while the goods tab is
     * selected.
     */
    @BindView(R.id.ll_screen)
    LinearLayout ll_screen;
    /**
     * Dimming layer behind the filter panel. It fades in and out with the panel, and tapping it
     * closes the panel.
     */
    @BindView(R.id.rl_screen_shade)
    View rl_screen_shade;
    /**
     * Filter panel that slides in from the right; its measured width is the distance it travels.
     */
    @BindView(R.id.rl_store_goods_screen)
    RelativeLayout rl_store_goods_screen;
    @BindView(R.id.tv_screen_reset)
    TextView tv_screen_reset;
    @BindView(R.id.tv_screen_confirm)
    TextView tv_screen_confirm;
    @BindView(R.id.et_min_price)
    EditText et_min_price;
    @BindView(R.id.et_max_price)
    EditText et_max_price;
    @BindView(R.id.tv_screen_price_1)
    TextView tv_screen_price_1;
    @BindView(R.id.tv_screen_price_2)
    TextView tv_screen_price_2;
    @BindView(R.id.tv_screen_price_3)
    TextView tv_screen_price_3;
    @BindView(R.id.tv_screen_price_4)
    TextView tv_screen_price_4;
    /**
     * Toolbar height after the status bar height is added. It is the collapse distance over which
     * the top bar goes from fully transparent to fully opaque.
     */
    private int totalHeight;//一屏滑动的距离

    /**
     * Store id from the intent extra "storeId"; every request and every child fragment gets this
     * value.
     */
    private String storeId;
    /**
     * Tab titles in display order. Index i here always matches index i in fragments, because the
     * two lists are filled together.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private StoreGoodsFragment storeGoodsFragment1;
    /**
     * Fragment for the goods tab (type 1). setScreen sends the filter to it, and it stays null
     * until the tabs are built, so a filter confirmed earlier has no effect.
     */
    private StoreGoodsFragment storeGoodsFragment2;
    /**
     * Width of the filter panel, measured once after layout. It stays 0 until then, so an
     * animation before the first layout would not move the panel.
     */
    private int moveDistance;
    /**
     * True from showScreenLayout until hideScreenLayout. The back key and shade taps read it to
     * decide whether to close the panel.
     */
    private boolean isShowScreenLayout;

    /**
     * Price option being edited in the open panel: 0 means none, and 1 to 4 match the four price
     * buttons. Nothing is applied until setScreen copies it.
     */
    private int priceOption;
    /**
     * Price bounds from the last confirm, kept as typed text (possibly empty). showScreenLayout
     * puts them back into the fields because closing the panel clears them.
     */
    private String minPrice;
    private String maxPrice;
    /**
     * Price option from the last confirm. showScreenLayout uses it to restore the highlight and
     * priceOption when the panel reopens.
     */
    private int selectedOption = 0;

    /**
     * Local copy of the follower count, so updateFollow can show plus or minus one without another
     * request.
     */
    private int favoriteCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    @Override
    protected ShopHomePresenter createPresenter() {
        return new ShopHomePresenter(this);
    }

    /**
     * 页面跳转
     *
     * @param mContext 上下文
     * @param storeId  店铺id
     */
    public static void start(Context mContext, String storeId) {
        // Launch helper. The extra key must match the one initData reads.
        Intent intent = new Intent(mContext, StoreInfoActivity.class);
        intent.putExtra("storeId", storeId);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        // Status bar setup comes first, then the spacer and toolbar heights, before any data
        // arrives.
        setStatusBarColor(true, false, R.color.transparent);
        setReloadStateColor();

        Intent intent = getIntent();
        if (intent != null) {
            storeId = intent.getStringExtra("storeId");
        }

        // The shop request is sent only for a non-empty id. Without it, updateShopHome never runs,
        // so no tabs are built and the page stays empty apart from the toast.
        if (!TextUtils.isEmpty(storeId)) mPresenter.requestShopHome(storeId);
        else ToastUtils.showShort("店铺信息有误！");

        // Both run whatever the request outcome: the panel width measurement and the price field
        // listeners do not depend on store data.
        setScreenLayout();
        setListener();
    }

    private void setListener() {
        //价格
        et_min_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most two digits after the first dot. Editing s here fires this watcher
                // again, and the nested call sees the already-corrected text.
                String temp = s.toString();
                // 判断小数点后只能输入两位
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                // A leading dot gets a zero in front, so ".5" becomes "0.5"; the nested watcher
                // call then sees a dot at index 1 and leaves the text alone.
                if (posDot ==0){
                    s.insert(0,"0");
                }
                // Example: "1.234" has its dot at 1, and 5 - 1 - 1 = 3 digits follow, so the
                // character at index 4 is deleted, leaving "1.23". Deleting only one character
                // fits typing one digit at a time.
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        //价格
        et_max_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-decimal rule as the minimum field, applied to the maximum price.
                String temp = s.toString();
                // 判断小数点后只能输入两位
                int posDot = temp.indexOf(".");
                if (posDot < 0) {
                    return;
                }
                if (posDot ==0){
                    s.insert(0,"0");
                }
                if (temp.length() - posDot - 1 > 2) {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        // The IME Done action hides the keyboard and consumes the event; any other action returns
        // false so the default handling applies.
        et_min_price.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                KeyboardUtils.hideSoftInput(StoreInfoActivity.this);
                return true;
            } else {
                return false;
            }
        });
        et_max_price.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                KeyboardUtils.hideSoftInput(StoreInfoActivity.this);
                return true;
            } else {
                return false;
            }
        });
    }

    private void setReloadStateColor() {
        LinearLayout.LayoutParams statusParam = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
        // Sizes the spacer to the real status bar height, because the status bar is transparent
        // and the layout draws under it.
        statusParam.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(statusParam);

        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // Grows the toolbar by the status bar height and records the sum as totalHeight. For
        // example, a 150 px toolbar with a 50 px status bar gives totalHeight 200.
        layoutParams.height = totalHeight = layoutParams.height + StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        toolbar.setLayoutParams(layoutParams);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout,int verticalOffset) {
                // AppBarLayout reports the offset as 0 or negative while collapsing, so the
                // absolute value is the collapsed distance.
                verticalOffset = Math.abs(verticalOffset);
                final String color = "#FF5B2D";
                Log.d("onOffsetChanged", verticalOffset + "   totalHeight:" + totalHeight);
                // Fully expanded: background and title are both fully transparent.
                if (verticalOffset <= 0) {
                    top_layout.setBackgroundColor(Color.argb(0, 255, 91, 45));
                    topViewText.setTextColor(Color.argb(0, 0, 0, 0));
                } else if (verticalOffset > 0 && verticalOffset <= totalHeight) {
                    // Alpha grows linearly with the offset. With totalHeight 200 and offset 50, 50
                    // / 200 * 255 = 63.75, which truncates to 63; at offset 200 it reaches 255.
                    final int alpha = (int) (((float) verticalOffset / (float) totalHeight) * 255);
                    top_layout.setBackgroundColor(Color.argb(alpha, 255, 91, 45));
                    topViewText.setTextColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    // Past totalHeight both are fully opaque, so the bar stays solid for the rest
                    // of the collapse.
                    top_layout.setBackgroundColor(Color.parseColor(color));
                    topViewText.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    private void initMagicIndicator(int activityCount,int billboardCount,int combinCount) {
        // Tab order is fixed: recommended, goods, then activities if any, new, matching if any,
        // ranking if any. The first two are always present, so goods is always at index 1.
        mDataList.add(" 推荐 ");
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type", 0);//0推荐
        bundle1.putString("storeId", storeId);
        // The recommended tab reuses StoreGoodsFragment with type 0.
        storeGoodsFragment1 = new StoreGoodsFragment();
        storeGoodsFragment1.setArguments(bundle1);
        fragments.add(storeGoodsFragment1);

        mDataList.add(" 商品 ");
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);//1商品
        bundle2.putString("storeId", storeId);
        // The goods tab is a second StoreGoodsFragment with type 1. Its reference is kept because
        // the filter panel sends price settings to it.
        storeGoodsFragment2 = new StoreGoodsFragment();
        storeGoodsFragment2.setArguments(bundle2);
        fragments.add(storeGoodsFragment2);

        // The activity tab is added only for a positive count; with 0 it is skipped and the later
        // tabs move up one index.
        if(activityCount>0){
            mDataList.add(" 活动 ");
            Bundle bundle3 = new Bundle();
            bundle3.putInt("type", 2);//2活动
            bundle3.putString("storeId", storeId);
            StoreActivitiesFragment fragment3 = new StoreActivitiesFragment();
            fragment3.setArguments(bundle3);
            fragments.add(fragment3);
        }

        mDataList.add(" 新品 ");
        Bundle bundle4 = new Bundle();
        bundle4.putString("storeId", storeId);
        StoreNewGoodsFragment fragment4 = new StoreNewGoodsFragment();
        fragment4.setArguments(bundle4);
        fragments.add(fragment4);

        // Matching comes before ranking in the tab order, each added only when its count is
        // positive.
        if(combinCount>0){
            mDataList.add(" 搭配 ");
            Bundle bundle5 = new Bundle();
            bundle5.putString("storeId", storeId);
            StoreMatchGoodsFragment fragment5 = new StoreMatchGoodsFragment();
            fragment5.setArguments(bundle5);
            fragments.add(fragment5);
        }

        if(billboardCount>0){
            mDataList.add(" 榜单 ");
            Bundle bundle6 = new Bundle();
            bundle6.putString("storeId", storeId);
            StoreGoodsListFragment fragment6 = new StoreGoodsListFragment();
            fragment6.setArguments(bundle6);
            fragments.add(fragment6);
        }

        // The adapter gets the same fragments list that the titles line up with, so page i shows
        // the fragment for title i.
        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mFragmentPagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The title count comes from mDataList, which matches the number of pages the
                // adapter holds.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                int normalColor = Color.parseColor("#525D6C");
                int selectedColor = Color.parseColor("#FFF0DB");
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Each title is built from its index, so the title at index i switches to page i
                // when tapped.
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A filled shape drawn behind the selected title, padded 3 dp vertically and 13 dp
                // horizontally around the text.
                WrapPagerIndicator indicator = new WrapPagerIndicator(context);
                indicator.setFillColor(Color.parseColor("#FF5B2D"));
                indicator.setVerticalPadding(UIUtil.dip2px(context, 3));
                indicator.setHorizontalPadding(UIUtil.dip2px(context, 13));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so the highlight follows page swipes as well as title
        // taps.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Position 1 is always the goods tab, so the filter entry appears only there and
               // hides on every other tab.
               if(position==1){
                   ll_screen.setVisibility(View.VISIBLE);
               }else {
                   ll_screen.setVisibility(View.GONE);
               }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setScreenLayout(){
        // The panel width is only known after layout, so it is read in the first global layout
        // callback. The listener then removes itself, so the width is measured once.
        rl_store_goods_screen.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = rl_store_goods_screen.getWidth();//获取宽度
                rl_store_goods_screen.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    //显示筛选框
    private void showScreenLayout(){
        // Status bar style for the open panel; hideScreenLayout switches it back with the second
        // flag false.
        setStatusBarColor(true, true, R.color.transparent);
        rl_screen_shade.setVisibility(View.VISIBLE);
        rl_store_goods_screen.setVisibility(View.VISIBLE);
        isShowScreenLayout = true;

        AnimatorSet set = new AnimatorSet();
        // Slides the panel from moveDistance (its own width to the right) to 0 over 500 ms,
        // slowing toward the end.
        ObjectAnimator animatorSearch = ObjectAnimator.ofFloat(rl_store_goods_screen, "translationX", moveDistance, 0);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorSearch);
        set.setDuration(500).start();

        // The shade fades in over 300 ms, so it is fully dark before the panel finishes sliding.
        setAlpha(rl_screen_shade, 300, 0f, 1f, null);

        // Refills the fields from the last confirmed values, because hideScreenLayout cleared
        // them; an empty stored value gives an empty field.
        if(!TextUtils.isEmpty(minPrice)){
            et_min_price.setText(minPrice);
        }else {
            et_min_price.setText("");
        }
        if(!TextUtils.isEmpty(maxPrice)){
            et_max_price.setText(maxPrice);
        }else {
            et_max_price.setText("");
        }

        // Restores the confirmed option as both the pending priceOption and the highlighted
        // button. Case 0 changes nothing, since hideScreenLayout already left every button
        // unselected.
        switch (selectedOption){
            case 0://重置
                break;
            case 1:
                priceOption = 1;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_1.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case 2:
                priceOption = 2;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_2.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case 3:
                priceOption = 3;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_3.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case 4:
                priceOption = 4;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_4.setTextColor(Color.parseColor("#FF5B2D"));
                break;
        }
    }

    //隐藏筛选框
    private void hideScreenLayout(){
        setStatusBarColor(true, false, R.color.transparent);
        isShowScreenLayout = false;
        AnimatorSet set = new AnimatorSet();
        // Slides the panel back out to the right by its own width over 500 ms.
        ObjectAnimator animatorSearch = ObjectAnimator.ofFloat(rl_store_goods_screen, "translationX", 0, moveDistance);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(animatorSearch);
        set.setDuration(500).start();
        // The shade is set to GONE only after its 300 ms fade ends, so the fade stays visible.
        setAlpha(rl_screen_shade, 300, 1f, 0f, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rl_screen_shade.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        });

        // When the slide ends, the fields, the pending option and the highlights are cleared.
        // Closing without confirming therefore throws away unconfirmed edits, while minPrice,
        // maxPrice and selectedOption keep the last confirmed filter.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                et_min_price.setText("");
                et_max_price.setText("");
                priceOption = 0;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * Animates the view's alpha linearly from startValue to endValue over duration ms by setting
     * it on every frame. The listener is optional and added only when given.
     */
    private void setAlpha(View view, long duration, float startValue, float endValue, AnimatorListenerAdapter adapter) {
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();
            view.setAlpha(alpha);
        });

        if (adapter != null) {
            animator.addListener(adapter);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isShowScreenLayout) {
            // Back while the filter panel is open closes the panel instead of leaving the page.
            hideScreenLayout();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Applies the panel's settings only once the goods fragment exists; before that it does
     * nothing, and the panel stays open.
     */
    private void setScreen(){
        if(storeGoodsFragment2!=null){
            // Stores the field texts as the confirmed range, so showScreenLayout can restore them;
            // they may be empty strings.
            minPrice = et_min_price.getText().toString();
            maxPrice = et_max_price.getText().toString();
            selectedOption = priceOption;

            // Turns the panel option into the code passed to setScreenPage: 0 to 0, 1 to 2, 2 to
            // 4, 3 to 3, 4 to 5. For example, the second price button sends 4.
            switch (priceOption){
                case 0://重置
                    storeGoodsFragment2.setScreenPage(minPrice,maxPrice,0);
                    break;
                case 1:
                    storeGoodsFragment2.setScreenPage(minPrice,maxPrice,2);
                    break;
                case 2:
                    storeGoodsFragment2.setScreenPage(minPrice,maxPrice,4);
                    break;
                case 3:
                    storeGoodsFragment2.setScreenPage(minPrice,maxPrice,3);
                    break;
                case 4:
                    storeGoodsFragment2.setScreenPage(minPrice,maxPrice,5);
                    break;
            }
            // Closes the panel after applying, which also clears the editing state through the
            // slide-out end listener.
            hideScreenLayout();
        }
    }

    @OnClick({R.id.top_view_back,R.id.tv_attention,2131231062,R.id.rl_screen_shade,R.id.ll_screen,R.id.ll_search_bg,
            R.id.tv_screen_reset,R.id.tv_screen_confirm,R.id.tv_screen_price_1,R.id.tv_screen_price_2,R.id.tv_screen_price_3,R.id.tv_screen_price_4,
            R.id.iv_mine_notice})
    public void onViewClicked(View v) {
        // One handler for the header, follow, search, filter panel and support-chat views; each
        // case is chosen by the clicked view's id.
        switch (v.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.tv_attention:
                // isHadToken returns true after it has opened the login screen, so the follow
                // request is skipped when no token is stored.
                if(isHadToken())
                    return;
                showLoading();
                // Shows the loading state before asking to follow; the result comes back through
                // updateFollow.
                mPresenter.followShop(storeId);
                break;
            case R.id.tv_screen_reset://重置
                // Reset clears the pending option, the fields and the highlights, then applies at
                // once through setScreen. The goods fragment therefore gets empty prices with code
                // 0, and the panel closes.
                priceOption = 0;
                et_min_price.setText("");
                et_max_price.setText("");
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                setScreen();
                break;
            case R.id.tv_screen_confirm://确认
                // Confirm applies the current fields and pending option as they are, then closes
                // the panel.
                setScreen();
                break;
            case R.id.tv_screen_price_1:
                // A price button only changes the pending option and its highlight; nothing
                // reaches the fragment until confirm or reset.
                priceOption = 1;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_1.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case R.id.tv_screen_price_2:
                priceOption = 2;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_2.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case R.id.tv_screen_price_3:
                priceOption = 3;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_3.setTextColor(Color.parseColor("#FF5B2D"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_4.setTextColor(Color.parseColor("#525D6C"));
                break;
            case R.id.tv_screen_price_4:
                priceOption = 4;
                tv_screen_price_1.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_1.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_2.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_2.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_3.setBackgroundResource(R.drawable.bg_store_goods_screen_unselected);
                tv_screen_price_3.setTextColor(Color.parseColor("#525D6C"));
                tv_screen_price_4.setBackgroundResource(R.drawable.bg_store_goods_screen_selected);
                tv_screen_price_4.setTextColor(Color.parseColor("#FF5B2D"));
                break;
            case R.id.ll_search_bg:
                // Opens the store search page for the same store id.
                StoreSearchActivity.start(this,storeId);
                break;
            case R.id.ll_screen:
                showScreenLayout();
                break;
            case R.id.rl_screen_shade:
                // Tapping the shade closes the panel, but only while the panel is marked as shown.
                if (isShowScreenLayout) {
                    hideScreenLayout();
                }
                break;
            case R.id.iv_mine_notice:
                // Support chat also needs a login; without a token the login screen opens instead.
                if(isHadToken())
                    return;
                String ntalkerUrl = "https://bj-v3.ntalker.com/downt/t2d/chat.php?v=2020.04.30&siteid=YOUR_SITE_ID" +
                        "&sellerid=YOUR_SELLER_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fb2b%2F&mobile=1&ref=https%3" +
                        "A%2F%2Fm.shop.example%2Fjewelry%2Fdetail%2F%3Fid%3D3610&iframechat=0&header=1&orderid=%5B%5D&rnd=1604472165175";
                // Opens the built-in web page with the chat address and the page title shown here.
                HomeScanWedActivity.createWed(this,ntalkerUrl,"在线客服");
                break;
        }
    }

    /**
     * Despite its name, this returns true when the stored user token is empty, after starting
     * LoginActivity for a result with extra "code" 7. Callers stop when it returns true.
     */
    private boolean isHadToken(){
        if (TextUtils.isEmpty(MyAppUtils.getUserToken())) {
            Intent intent = new Intent(QdzApplication.mContext, LoginActivity.class).putExtra("code", 7);
            startActivityForResult(intent, 0);
            return true;
        }
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateShopHome(BaseModel<ShopHomeBean> baseModel,String storeIcon,String storeName,int favorite,String promiseLabel,boolean isFavorite) {
        topViewText.setText(storeName);
        tv_store_name.setText(storeName);

        // Loads the title typeface from the app assets on each update and applies it to the store
        // name only.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/YouSheBiaoTiHei-2.ttf");
        tv_store_name.setTypeface(typeface);
        if(storeIcon!=null){
            // An icon value that contains "http" is used as a full address; anything else is
            // treated as a path and prefixed with the fixed image host. A null icon shows the
            // default avatar directly, and a failed load shows that same avatar.
            if(storeIcon.contains("http")){
                GlideUtils.loadIsError(this,storeIcon, iv_store_logo, R.mipmap.ic_store_default_avatar);
            }else {
                GlideUtils.loadIsError(this,"https://img-cdn.example/"+storeIcon, iv_store_logo, R.mipmap.ic_store_default_avatar);
            }
        }else {
            iv_store_logo.setImageResource(R.mipmap.ic_store_default_avatar);
        }

        // The follow label reflects the server's follow state when the page loads.
        if(isFavorite){
            tv_attention.setText("已关注");
        }else {
            tv_attention.setText("关注");
        }

        tv_FavoriteCount.setText("关注人数"+favorite);
        // Stores the server count so later follow toggles can adjust it locally.
        favoriteCount = favorite;
        // Builds the tabs from the response counts. This expects to run once, because
        // initMagicIndicator appends to mDataList and fragments without clearing them.
        initMagicIndicator(baseModel.getData().getActivityCount(),baseModel.getData().getBillboardCount(),baseModel.getData().getCombinCount());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateFollow(boolean isFollowed) {
        // Updates the label and count locally instead of reloading the page: with 12 followers,
        // following shows 13 and unfollowing from there shows 12 again.
        if(isFollowed){
            tv_attention.setText("已关注");
            favoriteCount++;
            tv_FavoriteCount.setText("关注人数"+favoriteCount);
            Toast.makeText(this, "关注店铺成功", Toast.LENGTH_SHORT).show();
        }else {
            tv_attention.setText("关注");
            favoriteCount--;
            tv_FavoriteCount.setText("关注人数"+favoriteCount);
            Toast.makeText(this, "已取消关注店铺", Toast.LENGTH_SHORT).show();
        }
    }
}
