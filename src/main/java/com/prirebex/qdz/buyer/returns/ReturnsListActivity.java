/*
 * Lists the buyer's returns a page at a time, with pull-to-refresh and load-more. initData sets up
 * the list and asks for page 1, and a refresh goes back to page 1. Load-more asks for the next
 * page while pages exceeds currentPage, and onReturnsListSuccess replaces the rows for page 1 or
 * appends later pages. Failures reach showError, which undoes a pending load-more's page step.
 */
package com.prirebex.qdz.buyer.returns;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.returns.adapter.ReturnsListAdapter;
import com.prirebex.qdz.buyer.returns.bean.ReturnsListBean;
import com.prirebex.qdz.buyer.returns.presenter.ReturnsListPresent;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The buyer's returns and refunds (退款/售后), a page at a time.
 */
public class ReturnsListActivity extends BaseMvpActivity<ReturnsListPresent> implements ReturnsListView, OnRefreshListener, OnLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private ReturnsListAdapter mListAdapter;
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * currentPage is 1-based and is raised before each load-more request. pages is the page count
     * from the last reply and stays 0 until a reply arrives.
     */
    private int pages;

    /**
     * Both callers pass 0; what the int chooses is not known, so the list shows every return.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, ReturnsListActivity.class));
    }

    @Override
    protected ReturnsListPresent createPresenter() {
        return new ReturnsListPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_returns_list;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText(R.string.text_returns_list);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new ReturnsListAdapter();
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.bindToRecyclerView(recyclerView);
        mListAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        // The first request is made here, without starting the refresh header.
        mPresenter.getReturnsList(currentPage, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        mPresenter.getReturnsList(currentPage, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With pages 2 and currentPage 2, the footer shows no more data. Before any reply, pages
        // is 0, so load-more requests nothing.
        if (pages > currentPage) {
            currentPage++;
            mPresenter.getReturnsList(currentPage, pageSize);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onReturnsListSuccess(ReturnsListBean bean) {
        // Both are finished because either a refresh or a load-more may be waiting.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (bean == null) {
            // A null bean changes neither the rows nor currentPage.
            return;
        }
        pages = bean.getPages();
        // Page 1 replaces the rows, and a null list there empties them so the empty view shows.
        // Later pages append, and a null list adds nothing.
        if (currentPage > 1) {
            if (bean.getList() != null) {
                mListAdapter.addData(bean.getList());
            }
        } else if (bean.getList() != null) {
            mListAdapter.replaceData(bean.getList());
        } else {
            mListAdapter.replaceData(new ArrayList<>());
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
}
