/*
 * Shows a screen with the remaining hometown contribution value and a four-tab pager of
 * contribution records. It is opened through start, which passes the value and the tab to select
 * as intent extras. initView reads those extras and sizes the status-bar spacer and toolbar, and
 * initData builds one fragment per tab and selects the requested one. An AppBarLayout offset
 * listener fades the top bar's background in as the header collapses. The @BindView fields and
 * @OnClick handler are wired by ContributionRecordActivity_ViewBinding.
 */
package com.prirebex.qdz.buyer.contribution.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.contribution.fragment.ContributionRecordFragment;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ContributionRecordActivity extends BaseActivity {
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.tab_contribution_record)
    TabLayout tabAllOrder;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private int totalHeight;
    private List<String> mTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_contribution)
    TextView tv_contribution;

    private double remainContribution;
    private int index;

    /**
     * The index is the tab to select: 0 all, 1 pending, 2 credited, 3 used, matching the order of
     * mTitles in initData.
     */
    public static void start(Context context, double remainContribution, int index) {
        Intent intent = new Intent(context, ContributionRecordActivity.class);
        intent.putExtra("remainContribution", remainContribution);
        intent.putExtra("index", index);
        // NEW_TASK lets this be started from a non-Activity context, such as the application
        // context used elsewhere in the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contribution_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.transparent);
        setReloadStateColor();
        Intent intent = getIntent();
        // If an extra is missing, the value shows as 0 and the first tab is selected.
        if (intent != null) {
            remainContribution = intent.getDoubleExtra("remainContribution", 0);
            index = intent.getIntExtra("index", 0);
        }
        topViewText.setText("家乡贡献值记录");
        tv_contribution.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(remainContribution));
    }

    private void setReloadStateColor() {
        //获取虚拟状态栏的高度
        LinearLayout.LayoutParams lp1 =
                (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
        // Sets the spacer view's height to the status-bar height so content under a transparent
        // status bar is not drawn behind it.
        lp1.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(lp1);


        ViewGroup.LayoutParams lp = toolbar.getLayoutParams();

        // The toolbar grows by the status-bar height, and that total becomes the scroll distance
        // over which the top bar fades in. This runs once from initView; calling it again would
        // add the status-bar height a second time.
        lp.height += StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        totalHeight = lp.height;
        toolbar.setLayoutParams(lp);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int mOffset = verticalOffset;
                // verticalOffset is 0 when the app bar is fully expanded and negative as it
                // collapses, so the absolute value is the distance scrolled.
                int curOffset = Math.abs(mOffset);
                Log.d("onOffsetChanged", verticalOffset + "   totalHeight:" + totalHeight);
                if (curOffset <= 0) {
                    top_layout.setBackgroundColor(Color.argb((0), 248, 95, 42));
                } else if (curOffset > 0 && curOffset <= totalHeight) {
                    // Alpha rises linearly with scroll distance. For example, with totalHeight 200
                    // and verticalOffset -50, the alpha is 50/200*255 = 63.
                    int mColor = (int) ((float) curOffset / totalHeight * 255);
                    top_layout.setBackgroundColor(Color.argb((mColor), 248, 95, 42));
                } else {
                    // Past totalHeight the bar is fully opaque. #F85F2A has the same RGB values
                    // (248, 95, 42) as the faded colour, so there is no jump at the boundary.
                    top_layout.setBackgroundColor(Color.parseColor("#F85F2A"));
                }
            }
        });
    }

    @Override
    protected void initData() {
        mTitles.add("全部");
        mTitles.add("待入账");
        mTitles.add("已入账");
        mTitles.add("已使用");
        // Each fragment gets its tab position as "code" (0 to 3), the same numbering used by the
        // index extra.
        for (int i = 0; i < mTitles.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("code", i);
            ContributionRecordFragment allCustomerFragment = new ContributionRecordFragment();
            allCustomerFragment.setArguments(bundle);
            fragments.add(allCustomerFragment);
        }

        MyFragmentPagerAdapter mFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        vpContent.setAdapter(mFragmentPagerAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so tab texts must be set after
        // this call, as the loop below does.
        tabAllOrder.setupWithViewPager(vpContent);
        // A limit equal to the page count keeps all four record fragments alive while the user
        // switches tabs.
        vpContent.setOffscreenPageLimit(fragments.size());

        // Uses the index read from the intent in initView.
        vpContent.setCurrentItem(index);

        tabAllOrder.setTabIndicatorFullWidth(false);
        for (int i = 0; i < mTitles.size(); i++) {
            TabLayout.Tab tab = tabAllOrder.getTabAt(i);
            if (tab != null) {
                tab.setText(mTitles.get(i));
            }
        }
    }

    @OnClick({R.id.top_view_back, R.id.ll_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.ll_rules:
                // The rules screen is started with the application context, which relies on start
                // setting its own flags for a non-Activity context.
                HometownContributionRulesActivity.start(QdzApplication.getContext());
                break;
        }
    }
}
