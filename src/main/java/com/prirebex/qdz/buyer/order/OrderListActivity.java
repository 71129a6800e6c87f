/*
 * Shows the buyer's orders under five state tabs and lets the buyer act on single orders.
 * Selecting a tab, pulling to refresh and every successful pay, cancel, confirm or delete call
 * reload, which resets to page 1. loadPage then asks OrderListPresent for currentPage with the
 * selected tab's orderStatus, and onOrderListSuccess replaces or appends the rows. Cancelling goes
 * through a second presenter, OrderDetailPayPresent, which is created in initData and detached in
 * onDestroy. Every request reads the selected tab position, so the tabs must exist before the
 * first load.
 */
package com.prirebex.qdz.buyer.order;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.common.PayDialog;
import com.prirebex.qdz.buyer.mine.bean.OrderListBean;
import com.prirebex.qdz.buyer.order.adapter.OrderListAdapter;
import com.prirebex.qdz.buyer.order.bean.OrderDetailPayBean;
import com.prirebex.qdz.buyer.order.presenter.OrderDetailPayPresent;
import com.prirebex.qdz.buyer.order.presenter.OrderListPresent;
import com.prirebex.qdz.utils.MyAppUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The buyer's orders by state. The int extra "index" picks the tab: 0 all, 1 to pay, 3 to ship,
 * 4 to receive, 5 to review; it is read again when the screen is brought back to the top.
 */
public class OrderListActivity extends BaseMvpActivity<OrderListPresent> implements OrderListView, OnRefreshListener, OnLoadMoreListener {

    /**
     * The "index" of each tab, in tab order.
     */
    private static final int[] INDEXES = {0, 1, 3, 4, 5};
    /**
     * Kept parallel to INDEXES and ORDER_STATUS: the tab at position i shows TITLES[i], answers to
     * INDEXES[i] and requests ORDER_STATUS[i], so the three arrays must keep the same length and
     * order.
     */
    private static final int[] TITLES = {R.string.text_order_all, R.string.text_order_to_pay, R.string.text_order_to_ship,
            R.string.text_order_to_receive, R.string.text_order_to_review};
    /**
     * The orderStatus each tab asks for; the first (all) sends none.
     */
    private static final int[] ORDER_STATUS = {-1, 10, 20, 30, 40};

    private TabLayout tabLayout;
    private SmartRefreshLayout refreshLayout;
    private OrderListAdapter mListAdapter;
    private OrderDetailPayPresent cancelPresent;
    private int pageSize = 10;
    /**
     * currentPage is 1-based. reload sets it to 1 and onLoadMore raises it before the request;
     * onOrderListSuccess or showError lower it again when that page does not arrive. pages is the
     * page count from the last reply.
     */
    private int currentPage = 1;
    private int pages;

    @Override
    protected OrderListPresent createPresenter() {
        return new OrderListPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        // Passing this works because OrderListView extends OrderDetailPayView, so this activity
        // also receives onOrderCancelSuccess from the cancel presenter.
        cancelPresent = new OrderDetailPayPresent(this);
        ((TextView) findViewById(R.id.top_view_text)).setText(R.string.text_my_order);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new OrderListAdapter();
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.bindToRecyclerView(recyclerView);
        mListAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        // Only the four child ids registered in OrderListAdapter reach here, so the final else is
        // the delete button. Pay opens a dialog without a loading indicator; the other three show
        // loading and send a request whose success reloads page 1.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.ListBeanX order = mListAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.tv_pay) {
                showPayDialog(order);
                return;
            }
            showLoading();
            if (id == R.id.tv_cancel) {
                cancelPresent.getOrderCancel(order.getId(), MyAppUtils.getPublicId(), null, order.getSummary_id());
            } else if (id == R.id.tv_confirm) {
                mPresenter.confirmOrder(order.getId());
            } else {
                mPresenter.deleteOrder(order.getId(), MyAppUtils.getPublicId(), order.getYpt_orderId());
            }
        });

        tabLayout = findViewById(R.id.tab_layout);
        for (int title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The listener is added after the tabs, so the automatic selection of the first added tab
        // triggers no reload; from here on each tab change reloads page 1 for the new state.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Makes the first load. The listener is already in place, so either branch in selectIndex
        // ends in one reload.
        selectIndex(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent; its index then picks the tab and
        // reloads, even when that tab is already shown.
        setIntent(intent);
        selectIndex(intent.getIntExtra("index", 0));
    }

    /**
     * Shows the tab of the index, or all orders for an index no tab has.
     */
    private void selectIndex(int index) {
        // Defaults to the all tab. Index 2, for example, matches no entry and shows all orders,
        // while index 3 matches INDEXES[2] and shows the to-ship tab, which asks for orderStatus
        // 20.
        int position = 0;
        for (int i = 0; i < INDEXES.length; i++) {
            if (INDEXES[i] == index) {
                position = i;
            }
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Selecting a tab that is already selected fires only onTabReselected, which does nothing,
        // so this case reloads directly.
        if (tab.isSelected()) {
            reload();
        } else {
            tab.select();
        }
    }

    private void reload() {
        currentPage = 1;
        loadPage();
    }

    private void loadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        // The selected position is read when the request is built. The all tab's -1 leaves
        // orderStatus out: tab 1 sends orderStatus 10, while tab 0 sends only currentPage and
        // pageSize.
        int status = ORDER_STATUS[tabLayout.getSelectedTabPosition()];
        if (status >= 0) {
            params.put("orderStatus", status);
        }
        mPresenter.getOrderList(params);
    }

    private void showPayDialog(OrderListBean.ListBeanX order) {
        PayDialog payDialog = PayDialog.create(getSupportFragmentManager())
                .setCancelOutside(false)
                .setOrderTime(order.getAddTime())
                .setPayId(order.getId())
                .setPlatformCode(order.getPlatformCode())
                .setPayMoney(order.getPayPrice());
        // When the dialog reports back, the list reloads from page 1 so the order shows its new
        // state.
        payDialog.setPayDialogListener(this::reload);
        payDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pages is the total from the last reply. With pages 3 and currentPage 3, no request is
        // made and the footer shows no more data.
        if (pages > currentPage) {
            currentPage++;
            loadPage();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onOrderListSuccess(OrderListBean bean) {
        // Both are finished because this reply may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null page on load-more steps currentPage back, so the next load-more asks for the same
        // page again; on page 1 it empties the list so the empty view shows.
        if (bean == null) {
            if (currentPage > 1) {
                currentPage--;
            } else {
                mListAdapter.replaceData(new ArrayList<OrderListBean.ListBeanX>());
            }
            return;
        }
        // Page 1 replaces the rows and later pages append them. A null list on page 1 clears the
        // rows; on later pages it adds nothing.
        pages = bean.getPages();
        if (currentPage > 1) {
            if (bean.getList() != null) {
                mListAdapter.addData(bean.getList());
            }
        } else {
            mListAdapter.replaceData(bean.getList() != null ? bean.getList() : new ArrayList<OrderListBean.ListBeanX>());
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Every failed request ends here (OnFail and a non-success code); if it was the load-more,
        // step back to the last page that arrived.
        if (refreshLayout.isLoading()) {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onOrderConfirmSuccess() {
        reload();
    }

    @Override
    public void onOrderDeleteSuccess() {
        reload();
    }

    @Override
    public void onOrderCancelSuccess() {
        reload();
    }

    @Override
    public void onOrderDetailPaySuccess(OrderDetailPayBean data) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancelPresent is not the activity's mPresenter, so it is detached here after the base
        // teardown.
        cancelPresent.detachView();
    }
}
