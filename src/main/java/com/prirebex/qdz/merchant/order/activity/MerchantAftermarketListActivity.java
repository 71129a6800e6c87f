/*
 * Shows the store's after-sale return orders as a pull-to-refresh list that loads page by page,
 * and opens the detail screen for a tapped row. initData sets up the adapter and refresh header
 * and asks the presenter for page 1 with 12 rows. onRefresh restarts from page 1, and the
 * adapter's load-more listener asks for the next page while pages remain. Results come back
 * through onGetStoreReturnGoodsListSuccess, which appends or replaces rows depending on isMore and
 * updates totalPage; currentPage, isMore and totalPage are shared by these paths and must be set
 * before each request.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.order.adapter.MerchantAftermarketAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantAftermarketListBean;
import com.prirebex.qdz.merchant.order.present.MerchantAftermarketListPresenter;
import com.prirebex.qdz.merchant.order.view.MerchantAftermarketListView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MerchantAftermarketListActivity extends BaseMvpActivity<MerchantAftermarketListPresenter> implements MerchantAftermarketListView, OnRefreshListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MerchantAftermarketAdapter merchantAftermarketAdapter;
    /**
     * True when the next result should be appended rather than replace the list; it starts true,
     * so the first page is appended to the empty adapter, and onRefresh sets it false.
     */
    private boolean isMore = true;
    /**
     * 1-based number of the page last requested; load-more raises it before the call, and a page
     * that comes back without data lowers it again.
     */
    private int currentPage = 1;
    /**
     * Page count from the latest response with data; it is 0 until one arrives.
     */
    private int totalPage;

    @Override
    protected MerchantAftermarketListPresenter createPresenter() {
        return new MerchantAftermarketListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_aftermarket_list;
    }

    /**
     * Opens the list with no extras; everything it shows comes from the presenter.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantAftermarketListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        // Paging is driven by the adapter's load-more footer, not by SmartRefreshLayout, so the
        // layout only handles pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantAftermarketAdapter = new MerchantAftermarketAdapter();
        recyclerView.setAdapter(merchantAftermarketAdapter);
        merchantAftermarketAdapter.bindToRecyclerView(recyclerView);
        merchantAftermarketAdapter.disableLoadMoreIfNotFullPage();
        // The empty view is placed in the RecyclerView's parent, so that parent must be a
        // ViewGroup or the cast fails.
        merchantAftermarketAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        merchantAftermarketAdapter.setLoadMoreView(new MerchantLoadMoreView());

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
            refreshLayout.setOnRefreshListener(this);
        }
        // Runs when the footer comes into view. With totalPage 3 and currentPage 2 it requests
        // page 3 with 12 rows; with currentPage 3 it shows the end instead.
        merchantAftermarketAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getStoreReturnGoodsList(currentPage, 12);
            } else {
                merchantAftermarketAdapter.loadMoreEnd();
            }
        }, recyclerView);

        // Every click path (a goods line, the row, its card cv_order) opens the detail screen with the
        // row's orderFromId and id.
        merchantAftermarketAdapter.setOnClickListener(new MerchantAftermarketAdapter.OnClickListener() {
            @Override
            public void onClick(int i) {
                MerchantAftermarketDetailActivity.start(MerchantAftermarketListActivity.this,
                        merchantAftermarketAdapter.getData().get(i).getOrderFromId(),
                        merchantAftermarketAdapter.getData().get(i).getId());
            }
        });

        merchantAftermarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantAftermarketDetailActivity.start(MerchantAftermarketListActivity.this, merchantAftermarketAdapter.getData()
                        .get(position).getOrderFromId(), merchantAftermarketAdapter.getData().get(position).getId());
            }
        });
        merchantAftermarketAdapter.setOnItemChildClickListener((adapter, view, position) ->
                MerchantAftermarketDetailActivity.start(this, merchantAftermarketAdapter.getData().get(position).getOrderFromId(),
                        merchantAftermarketAdapter.getData().get(position).getId()));
        // First load; isMore is still true, so these rows are added to the empty adapter.
        mPresenter.getStoreReturnGoodsList(currentPage, 12);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to page 1 with isMore false makes the result replace all rows instead of being
        // appended.
        currentPage = 1;
        isMore = false;
        mPresenter.getStoreReturnGoodsList(currentPage, 12);
        // Closes the header after 10000 ms, marked as not successful, unless a result closes it
        // sooner; the success handler calls finishRefresh straight away.
        refreshLayout.finishRefresh(10000, false, false);
    }

    @Override
    public void onGetStoreReturnGoodsListSuccess(BaseModel<MerchantAftermarketListBean> model) {
        refreshLayout.finishRefresh();
        if (model.getData() != null) {
            totalPage = model.getData().getPages();
            if (isMore) {
                merchantAftermarketAdapter.addData(model.getData().getOrderList());
            } else {
                merchantAftermarketAdapter.replaceData(model.getData().getOrderList());
            }

            // Equality ends paging: with pages 1 and currentPage 1 the footer shows the end. With
            // pages 0 (no orders) the else branch runs, but the next load-more finds 0 > 1 false
            // and ends there.
            if (totalPage == currentPage) {
                merchantAftermarketAdapter.loadMoreEnd();
            } else {
                merchantAftermarketAdapter.loadMoreComplete();
                merchantAftermarketAdapter.setEnableLoadMore(true);
            }
        } else {
            // Null data while paging means the page was not received: currentPage goes back, e.g.
            // from 3 to 2, so a retry from the footer asks for page 3 again.
            if (isMore && currentPage > 1) {
                currentPage--;
                merchantAftermarketAdapter.loadMoreFail();
            } else {
                // On a first page, null data clears the list, so the empty view shows.
                merchantAftermarketAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        // The only bound click is the back button, which closes the screen.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
