/*
 * Fragment that shows merchant order statistics above a tab strip of order lists, driven by
 * MerchantOrderPresent. initData sizes a spacer to the status bar height and starts a worker
 * thread that, after 200 ms, messages handler. On the main thread, handler wires the
 * pull-to-refresh header and builds six MerchantOrderChildFragment tabs. refreshData is reached
 * from initData, setPageIsHint, onResume and pull-to-refresh; it asks the presenter for order
 * counts and, once tabs exist, refreshes the child on the current page. Count results fill eight
 * TextViews and end the refresh animation, and errors end it too.
 */
package com.prirebex.qdz.merchant.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.order.activity.MerchantAftermarketListActivity;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderCountBean;
import com.prirebex.qdz.merchant.order.fragemt.MerchantOrderChildFragment;
import com.prirebex.qdz.merchant.order.present.MerchantOrderPresent;
import com.prirebex.qdz.merchant.order.view.MerchantOrderView;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's MerchantOrderView and as the refresh listener that handler
 * registers, so a pull routes back into refreshData.
 */
public class MerchantOrderFragment extends BaseMvpFragment<MerchantOrderPresent> implements MerchantOrderView, OnRefreshListener {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.header)
    TwoLevelHeader header;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Tab titles, filled once in handler; their index order fixes each child's code.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Child pages in tab order. The list stays empty until handler runs, which refreshData checks
     * before it casts the current page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.tv_todayOrderCount)
    TextView tv_todayOrderCount;
    @BindView(R.id.tv_todayOrderAmount)
    TextView tv_todayOrderAmount;
    @BindView(R.id.tv_todayOrderUserCount)
    TextView tv_todayOrderUserCount;
    @BindView(R.id.tv_orderCount)
    TextView tv_orderCount;
    @BindView(R.id.tv_orderAmount)
    TextView tv_orderAmount;
    @BindView(R.id.tv_orderUserCount)
    TextView tv_orderUserCount;
    @BindView(R.id.tv_deliveredCount)
    TextView tv_deliveredCount;
    @BindView(R.id.tv_aftermarketCount)
    TextView tv_aftermarketCount;

    @Override
    protected MerchantOrderPresent createPresenter() {
        // The presenter receives this fragment as its view, so count results come back through the
        // MerchantOrderView callbacks.
        return new MerchantOrderPresent(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_order;
    }

    @Override
    protected void initData() {
        // Give the spacer the status bar's height so the content starts below it; reassigning the
        // params makes the view lay out again with the new height.
        ViewGroup.LayoutParams lp;
        lp = statusBarFix.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(lp);

        // Tab and header setup is deferred to ThreadUI and handler. refreshData below runs before
        // that setup while fragments is still empty, so at this point only the counts are
        // requested.
        new Thread(new ThreadUI()).start();

        refreshData();
    }

    /**
     * Refreshes both halves of the screen: the presenter fetches counts, and the child page shown
     * in vpContent reloads itself. Example: on the third tab getCurrentItem is 2, so
     * fragments.get(2), which was created with code 2, gets OnRefresh.
     */
    public void refreshData() {
        mPresenter.getStoreOrderCount();

        // Covers the window before handler has built the pages; get on an empty list would throw
        // IndexOutOfBoundsException.
        if (fragments.size() > 0) {
            ((MerchantOrderChildFragment)fragments.get(vpContent.getCurrentItem())).OnRefresh();
        }
    }

    @Override
    protected void setPageIsHint() {
        // The status bar style is switched only while attached, and the cast requires the host to
        // be a MerchantActivity.
        if (getActivity() != null)
            ((MerchantActivity) getActivity()).setStatusBarColor(true, false);

        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads counts and the current list on each return to the foreground, in addition to the
        // setPageIsHint refresh.
        refreshData();
    }

    @Override
    public void onGetStoreOrderCountSuccess(BaseModel<MerchantOrderCountBean> data) {
        // Stops the pull-to-refresh animation first, so it ends even when the body is null.
        mRefreshLayout.finishRefresh();
        // A null body leaves the previous numbers on screen.
        if (data.getData() != null) {
            // Counts are shown as plain numbers through string concatenation, while the two
            // amounts go through MathUtil.priceForAppWithOutSign.
            tv_todayOrderCount.setText(""+data.getData().getTodayOrderCount());
            tv_todayOrderAmount.setText(MathUtil.priceForAppWithOutSign(data.getData().getTodayOrderAmount()));
            tv_todayOrderUserCount.setText(""+data.getData().getTodayOrderUserCount());
            tv_orderCount.setText(""+data.getData().getOrderCount());
            tv_orderAmount.setText(MathUtil.priceForAppWithOutSign(data.getData().getOrderAmount()));
            tv_orderUserCount.setText(""+data.getData().getOrderUserCount());
            tv_deliveredCount.setText(""+data.getData().getDeliveredCount());
            tv_aftermarketCount.setText(""+data.getData().getAftermarketCount());

        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void showError(String msg) {
        // Keeps the base class's error handling before the header is stopped.
        super.showError(msg);
        // A failed refresh stops the header too.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull goes through refreshData, the same path used by onResume and setPageIsHint.
        refreshData();
    }

    // Waits briefly, then asks the handler to set up the header and tabs on the main thread
    private class ThreadUI implements Runnable {
        @Override
        public void run() {

            try {
                // The 200 ms pause runs off the main thread; the view work is posted to handler
                // because views may only be touched on the main thread.
                Thread.sleep(200);
            } catch (Exception e) {
                // An interrupted sleep is only logged, and the message is still sent.
                e.printStackTrace();
            }
            Message msg = new Message();
            // arg1 of 1 is the only value handleMessage acts on.
            msg.arg1 = 1;
            handler.sendMessage(msg);
        }

    }

    /**
     * A Handler created without an explicit Looper binds to the Looper of the thread that
     * constructs this fragment, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any other message is ignored.
            if (msg.arg1 == 1) {
                // Turn off the header's second level and tint it, then register this fragment for
                // pulls; with load-more disabled, only pull-down refresh fires.
                header.setEnableTwoLevel(false);
                header.setPrimaryColors(ContextCompat.getColor(header.getContext(), R.color.black_overlay));
                mRefreshLayout.setOnRefreshListener(MerchantOrderFragment.this);
                mRefreshLayout.setEnableLoadMore(false);


                //添加数据源
                mTitles.add("全部");
                mTitles.add("待付款");
                mTitles.add("已付款");
                mTitles.add("已发货");
                mTitles.add("已完成");
                mTitles.add("已取消");

                // Creates one child per title, in the same order; the index is stored as "code",
                // so index 3 yields code 3.
                for (int i = 0; i < mTitles.size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("code", i);
                    MerchantOrderChildFragment fragment = new MerchantOrderChildFragment();
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }

                // Pager positions follow the order of fragments, which is why refreshData can
                // index it with getCurrentItem.
                MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
//保存多个tab内容的fragment
                vpContent.setAdapter(adapter);
                //tablayout和viewPage建立联系
                tab_layout.setupWithViewPager(vpContent);
                //保存Fragment不销毁，默认只加载1
                vpContent.setOffscreenPageLimit(fragments.size());

                // The indicator width follows the tab text rather than the whole tab.
                tab_layout.setTabIndicatorFullWidth(false);
                //循环取出来设置tab中文本内容
                for (int i = 0; i < mTitles.size(); i++) {
                    TabLayout.Tab tabAt = tab_layout.getTabAt(i);
                    // getTabAt returns null for an index past the tab count, and such tabs are
                    // skipped.
                    if (tabAt != null) {
                        tabAt.setText(mTitles.get(i));
                    }
                }


            }
        }

    };

    @OnClick(R.id.ll_aftermarket)
    public void onViewClicked(View view) {
        // Only the ll_aftermarket row is bound; its click opens MerchantAftermarketListActivity.
        switch (view.getId()) {
            case R.id.ll_aftermarket:
                MerchantAftermarketListActivity.start(getContext());
                break;
        }
    }
}
