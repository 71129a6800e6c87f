/*
 * Shows the user's activities page by page: pull-to-refresh reloads page 1 and replaces the list,
 * while scrolling to the end asks the presenter for the next page and appends it. currentPage,
 * totalPage and isMore are shared between the listeners and the reply callbacks, and tell
 * onMyActiveListSuccess whether to replace or append and whether more pages remain. Failed
 * requests return through showError, which also steps back a failed page.
 */
package com.prirebex.qdz.buyer.actives.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.actives.adapter.ActiveListAdapter;
import com.prirebex.qdz.buyer.actives.bean.ActiveListBean;
import com.prirebex.qdz.buyer.actives.present.ActiveListPresent;
import com.prirebex.qdz.buyer.actives.view.ActiveListView;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我的活动: the activities the user keeps, paged.
 */
public class ActiveListActivity extends BaseMvpActivity<ActiveListPresent> implements ActiveListView, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ActiveListAdapter adapter;

    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    /**
     * Taken from the reply's pages; it is 0 until the first reply arrives, so a load-more before
     * then ends at once.
     */
    private int totalPage; //总页数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_active_list;
    }

    @Override
    protected ActiveListPresent createPresenter() {
        return new ActiveListPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的活动");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // Paging belongs to the adapter; the refresh layout only handles pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ActiveListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Example: with 3 pages and currentPage 1, the next scroll requests page 2; once page
            // 3 has loaded, no request is made and the footer shows the end.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getMyActiveList(currentPage);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        // First load of page 1; isMore is false, so the reply replaces the empty list.
        mPresenter.getMyActiveList(currentPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isMore = false;
        mPresenter.getMyActiveList(currentPage);
    }

    @Override
    public void onMyActiveListSuccess(BaseModel<ActiveListBean> data) {
        refreshLayout.finishRefresh();
        // A reply without data stops the header but leaves the list and totalPage as they were.
        if (data.getData() == null) {
            return;
        }
        totalPage = data.getData().getPages();
        // isMore stays true after a load-more until the next refresh resets it, so every later
        // page appends.
        if (isMore) {
            adapter.addData(data.getData().getResult());
        } else {
            adapter.replaceData(data.getData().getResult());
        }
        // When the page just shown is the last, the footer switches to its end state; otherwise it
        // is reset so the next scroll can load again.
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Every failed request ends here (OnFail and a non-success code): the refresh header
        // stops, and a failed load-more steps back to the last page that arrived.
        refreshLayout.finishRefresh();
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
