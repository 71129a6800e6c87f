/*
 * Shows a two-tab coupon screen. A pager holds a coupon-center fragment and a my-coupons fragment,
 * and the tab layout is bound to that pager. The start helper passes an int extra, and setUI reads
 * it to choose the opening page. initView only sets the status bar. initData hands setUI to the UI
 * thread, which builds the titles, fragments, adapter, custom tab views and dividers in that order
 * and selects the page last.
 */
package com.prirebex.qdz.buyer.coupon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.coupon.common.CouponPageHelper;
import com.prirebex.qdz.buyer.coupon.fragment.CouponCenterFragment;
import com.prirebex.qdz.buyer.coupon.fragment.MyCouponListFragment;
import com.prirebex.qdz.widgets.ScrollViewPager;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.List;

public class CouponCenterActivity extends BaseActivity {

    /**
     * Tab titles, kept in the same order as fragments, so index i of each list describes tab i.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    @BindView(R.id.vp_content)
    ScrollViewPager vpContent;

    @BindView(R.id.tab_title)
    TabLayout tab;

    /**
     * Index of the page to open on. It comes from the launching intent and stays 0 when the extra
     * is absent.
     */
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, true, R.color.transparent);
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CouponCenterActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // runOnUiThread runs setUI at once if this is already the UI thread, and otherwise posts
        // it.
        runOnUiThread(() -> setUI());
    }

    private void setUI() {
        mTitles.add("领券中心");
        mTitles.add("我的优惠券");
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);// 0=领券中心 1=我的优惠券
        }

        CouponCenterFragment couponCenterFragment = new CouponCenterFragment();
        fragments.add(couponCenterFragment);
        MyCouponListFragment myShareCouponListFragment = new MyCouponListFragment();
        fragments.add(myShareCouponListFragment);
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(fragmentPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so the loop below has to come after
        // it. With two fragments and two titles, getTabAt(i) finds a tab for each title.
        tab.setupWithViewPager(vpContent);
        // A limit of 2 covers both pages, so neither fragment is destroyed when the other is
        // shown.
        vpContent.setOffscreenPageLimit(2);
        for (int i = 0; i < mTitles.size(); i++) {
            tab.getTabAt(i).setCustomView(CouponPageHelper.makeTabView(mTitles, i));
        }
        vpContent.setIsScroll(false, true);// 禁止左右滑动
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabs) {
                // The custom tab views from makeTabView are restyled through CouponPageHelper,
                // once to mark the selected tab and once to unmark the old one.
                CouponPageHelper.selectTab(tabs, true);
                Log.d("文化馆", "onTabSelected:" + tabs.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tabs) {
                CouponPageHelper.selectTab(tabs, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {
                Log.d("文化馆", "onTabReselected:" + tabs.getPosition());
            }
        });
        // The first child of the TabLayout is the strip that holds the tab views. Treating it as a
        // LinearLayout lets a divider be drawn between the two tabs, padded by the dp_10
        // dimension.
        LinearLayout linearLayout = (LinearLayout) tab.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divider_vertical));
        linearLayout.setDividerPadding((int) QdzApplication.getContext().getResources().getDimension(R.dimen.dp_10));
        // The page is chosen only after the tabs and listener exist. With type 1, the page change
        // selects tab 1 and the listener restyles both tabs; with type 0, the pager is already on
        // that page.
        vpContent.setCurrentItem(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_center;
    }

}
