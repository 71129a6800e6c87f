/*
 * Shows a two-tab goods library: two MerchantGoodsLibraryChildFragment pages with type 0 and type
 * 1 in a pager, a custom title strip, and a publish button shown only on the second tab. initData
 * sizes the status-bar spacer, starts a thread that sleeps 200 ms and then messages a Handler. The
 * Handler builds the pages, the adapter, the title strip and the page listener. A local broadcast
 * receiver, registered in initData and removed in onDestroyView, refreshes one page or the other.
 * The two child fields stay null until the Handler has run.
 */
package com.prirebex.qdz.merchant.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseFragment;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.merchant.library.fragment.MerchantGoodsLibraryChildFragment;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.AttachRelativeLayout;
import com.prirebex.qdz.widgets.ScrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class MerchantGoodsLibraryFragment extends BaseFragment {
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.magic_indicator1)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_content)
    ScrollViewPager mViewPager;
    @BindView(R.id.attach_button)
    AttachRelativeLayout attach_button;

    /**
     * Titles by tab index; their order must match the order in which the Handler adds the
     * fragments (index 0 holds type 0).
     */
    private static final String[] CHANNELS = new String[]{"代销商品", "自营商品"};
    /**
     * Fixed-size list backed by CHANNELS; it supplies the title count and the text.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Both child fields are assigned only in handleMessage; the receiver and the page listener
     * read them.
     */
    private MerchantGoodsLibraryChildFragment merchantGoodsLibraryChildFragment1;
    private MerchantGoodsLibraryChildFragment merchantGoodsLibraryChildFragment2;
    private BroadcastReceiver mReceiver;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_merchant_goods_library;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams params = statusBarFix.getLayoutParams();
        // The spacer is made exactly as tall as the status bar so the content below starts under
        // it.
        params.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(params);
        // Page setup is deferred by this thread and the Handler rather than done inline.
        new Thread(new ThreadUI()).start();
        setBroadcastReceiver();
    }

    private void setBroadcastReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // Two actions are accepted, each mapped below to one page.
        intentFilter.addAction("android.intent.action.SETTING_SUCCESS");
        intentFilter.addAction("android.intent.action.ADD_EDIT_SUCCESS");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("android.intent.action.SETTING_SUCCESS".equals(intent.getAction())) {
                    // The first action refreshes the type-0 page and the second the type-1 page,
                    // using child fields set by the Handler.
                    merchantGoodsLibraryChildFragment1.refreshData();
                } else if ("android.intent.action.ADD_EDIT_SUCCESS".equals(intent.getAction())) {
                    merchantGoodsLibraryChildFragment2.refreshData();
                }
            }
        };
        // Registered with the activity's LocalBroadcastManager, so only broadcasts sent through
        // that manager in this process arrive.
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    // Builds the pages on the main thread after a short delay
    private class ThreadUI implements Runnable {
        @Override
        public void run() {
            try {
                // If the sleep is interrupted the exception is only logged and the message is
                // still sent.
                Thread.sleep(200);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message msg = new Message();
            // arg1 of 1 is the only value handleMessage acts on.
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, so
     * handleMessage runs there rather than on the sleeping thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                // Each arg1 == 1 message builds two new child fragments and appends them to
                // fragments.
                merchantGoodsLibraryChildFragment1 = new MerchantGoodsLibraryChildFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                merchantGoodsLibraryChildFragment1.setArguments(bundle);
                fragments.add(merchantGoodsLibraryChildFragment1);
                merchantGoodsLibraryChildFragment2 = new MerchantGoodsLibraryChildFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 1);
                merchantGoodsLibraryChildFragment2.setArguments(bundle2);
                fragments.add(merchantGoodsLibraryChildFragment2);
                fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
                mViewPager.setAdapter(fragmentPagerAdapter);
                // The limit equals the page count (2), so both pages stay alive and are not
                // rebuilt when switching tabs.
                mViewPager.setOffscreenPageLimit(fragments.size());
                mViewPager.setCurrentItem(0);

                // The title strip and page listener are set up only after the adapter is set,
                // since both attach to this pager.
                initMagicIndicator();
                setListener();
            }
        }
    };

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths instead of splitting the strip
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                // The layout is inflated without a parent and then placed into the title view as
                // its content.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.merchant_simple_pager_title_layout, null);
                final TextView titleText = customLayout.findViewById(R.id.title_text);
                titleText.setText(mDataList.get(index));
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The publish button is hidden on tab 0 and shown on tab 1.
                        if (index == 0) {
                            attach_button.setVisibility(View.GONE);
                        } else {
                            attach_button.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // Scale runs from 1.0 to 0.75 as leavePercent goes from 0 to 1, so 0.5
                        // gives 0.875. The color blends from the dark title color to the light
                        // one.
                        titleText.setScaleX(1.0f + (0.75f - 1.0f) * leavePercent);
                        titleText.setScaleY(1.0f + (0.75f - 1.0f) * leavePercent);
                        int color = ArgbEvaluatorHolder.eval(leavePercent, Color.parseColor("#304156"), Color.parseColor("#BEC1C7"));
                        titleText.setTextColor(color);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // This is the reverse of onLeave: scale runs from 0.75 to 1.0, so
                        // enterPercent 0.5 gives 0.875, and the color blends from light to dark.
                        titleText.setScaleX(0.75f + (1.0f - 0.75f) * enterPercent);
                        titleText.setScaleY(0.75f + (1.0f - 0.75f) * enterPercent);
                        int color = ArgbEvaluatorHolder.eval(enterPercent, Color.parseColor("#BEC1C7"), Color.parseColor("#304156"));
                        titleText.setTextColor(color);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab index captured when the title view was built selects the
                        // matching page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles, so only the title scale and
                // color show the selection.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the title strip so the onEnter and
        // onLeave effects follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    private void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page calls hideChildMore on the other page; the null checks cover
                // pages not yet built.
                switch (position) {
                    case 0:
                        if (merchantGoodsLibraryChildFragment2 != null)
                            merchantGoodsLibraryChildFragment2.hideChildMore();
                        break;
                    case 1:
                        if (merchantGoodsLibraryChildFragment1 != null)
                            merchantGoodsLibraryChildFragment1.hideChildMore();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clearing mReceiver after unregistering means a repeated onDestroyView does not
        // unregister twice.
        if (mReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setPageIsHint() {
        // The hosting activity is cast to MerchantActivity, so this fragment must be hosted by
        // one.
        if (getActivity() != null) {
            ((MerchantActivity) getActivity()).setStatusBarColor(true, true);
        }
    }

    @OnClick({R.id.attach_button})
    public void onViewClicked(View view) {
        // attach_button is the only bound id, and it opens the goods publish screen.
        switch (view.getId()) {
            case R.id.attach_button:// 发布商品
                MerchantGoodsPublishActivity.start(getContext());
                break;
        }
    }
}
