/*
 * Lists the venues the user follows, PAGE_SIZE at a time. initData asks for page 1,
 * pull-to-refresh asks for page 1 again and replaces the rows, and the adapter's load-more asks
 * for the next page and appends it. Tapping a row's child view sends an unfollow and keeps the
 * row's index in cancelPosition until onCancelVenueSuccess removes it. currentPage, totalPage and
 * isMore are shared by these paths and by showError, which undoes a page step that failed.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.adapter.VenueCollectionAdapter;
import com.prirebex.qdz.buyer.mine.present.VenueCollectionPresent;
import com.prirebex.qdz.buyer.mine.view.VenueCollectionView;
import com.prirebex.qdz.buyer.venue.bean.VenueBean;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 个人-场地: the venues the user follows, paged; a venue can be unfollowed.
 */
public class VenueCollectionActivityNew extends BaseMvpActivity<VenueCollectionPresent> implements VenueCollectionView, OnRefreshListener {

    /**
     * Rows asked for per page, sent with every list request.
     */
    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private VenueCollectionAdapter adapter;

    /**
     * Set by load-more and cleared only by a refresh; it decides between appending and replacing.
     */
    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    private int totalPage; //总页数
    /**
     * Row of the venue being unfollowed, removed once the server confirms.
     */
    private int cancelPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_venue_collection;
    }

    @Override
    protected VenueCollectionPresent createPresenter() {
        return new VenueCollectionPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的场地");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // Pull-down only here; paging is driven by the adapter's load-more footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VenueCollectionAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Load-more stays off until a reply shows more pages remain.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 4 and currentPage 1 this asks for page 2 with 10 rows; once
            // currentPage reaches totalPage the footer shows the end instead.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getFavoriteVenueList(currentPage, PAGE_SIZE);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            showLoading();
            // The index is kept for onCancelVenueSuccess, which removes this row once the reply
            // arrives.
            cancelPosition = position;
            mPresenter.cancelFavoriteVenue(adapter.getData().get(position).getId());
        });
        mPresenter.getFavoriteVenueList(currentPage, PAGE_SIZE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isMore = false;
        mPresenter.getFavoriteVenueList(currentPage, PAGE_SIZE);
    }

    @Override
    public void onFavoriteVenueListSuccess(BaseModel<VenueBean> model) {
        refreshLayout.finishRefresh();
        // A reply without data changes neither the rows nor the page count.
        if (model.getData() == null) {
            return;
        }
        totalPage = model.getData().getPages();
        if (isMore) {
            adapter.addData(model.getData().getResult());
        } else {
            adapter.replaceData(model.getData().getResult());
        }
        // The last page ends load-more; otherwise the footer is completed and load-more is
        // switched back on.
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onCancelVenueSuccess(BaseModel<String> model) {
        // The bounds check guards against the list having been refreshed or shortened since the
        // tap.
        if (cancelPosition >= 0 && cancelPosition < adapter.getData().size()) {
            adapter.remove(cancelPosition);
        }
        // Reset so a later reply can't remove a row it wasn't asked about.
        cancelPosition = -1;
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
