/*
 * Shows the stores the user follows, one page at a time. initData asks for page 1, and
 * pull-to-refresh asks for page 1 again and replaces the rows. The adapter's load-more footer asks
 * for the next page and appends it. currentPage, totalPage and isMore are shared by the load-more
 * listener, the reply handler and showError, so a page that fails steps currentPage back. Tapping
 * a row's child view sends an unfollow and keeps the row's index in cancelPosition until
 * updateFollow answers.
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
import com.prirebex.qdz.buyer.mine.adapter.StoreAttentionAdapter;
import com.prirebex.qdz.buyer.mine.bean.StoreAttentionBean;
import com.prirebex.qdz.buyer.mine.present.StoreAttentionpresent;
import com.prirebex.qdz.buyer.mine.view.StoreAttentionView;
import com.prirebex.qdz.buyer.shop.StoreInfoActivity;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 关注店铺: the stores the user follows, paged; a store opens its page and can be unfollowed.
 */
public class StoreAttentionActivity extends BaseMvpActivity<StoreAttentionpresent> implements StoreAttentionView, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private StoreAttentionAdapter adapter;

    /**
     * Set on each load-more and cleared only by a refresh; it decides whether a reply appends rows
     * or replaces them.
     */
    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    /**
     * Page count from the last successful reply, compared with currentPage to decide whether
     * another page exists.
     */
    private int totalPage; //总页数
    /**
     * Row of the store being unfollowed, removed once the server says it is no longer followed.
     */
    private int cancelPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_attention;
    }

    @Override
    protected StoreAttentionpresent createPresenter() {
        return new StoreAttentionpresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("关注店铺");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // The refresh layout handles only the pull-down; paging comes from the adapter's load-more
        // footer instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreAttentionAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Load-more stays off while the rows don't fill the screen; onStoreAttentionSuccess turns
        // it on again when more pages remain.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 2 this asks for page 3; at currentPage 3
            // the footer shows the end instead.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getStoreAttention(currentPage);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                StoreInfoActivity.start(this, adapter.getData().get(position).getId()));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            showLoading();
            // Kept so updateFollow can drop this row; a refresh may change the list before the
            // reply comes, hence the bounds check there.
            cancelPosition = position;
            mPresenter.cancelFollowShop(adapter.getData().get(position).getId());
        });
        mPresenter.getStoreAttention(currentPage);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isMore = false;
        mPresenter.getStoreAttention(currentPage);
    }

    @Override
    public void onStoreAttentionSuccess(BaseModel<StoreAttentionBean> model) {
        refreshLayout.finishRefresh();
        // The presenter hands on every reply; only 10000 carries a page.
        if (model.getCode() != 10000 || model.getData() == null) {
            if (isMore) {
                currentPage--;
                adapter.loadMoreFail();
            }
            return;
        }
        totalPage = model.getData().getPages();
        if (isMore) {
            adapter.addData(model.getData().getResult());
        } else {
            adapter.replaceData(model.getData().getResult());
        }
        // With totalPage 2, page 2 ends the list, while page 1 re-arms the footer for the next
        // pull.
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void updateFollow(boolean status) {
        // followShop toggles: false means the store is no longer followed.
        if (!status && cancelPosition >= 0 && cancelPosition < adapter.getData().size()) {
            adapter.remove(cancelPosition);
        }
        // Reset on every answer, so a later toggle reply can't remove a row it wasn't asked about.
        cancelPosition = -1;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A request that fails on its way ends here (OnFail): the refresh header stops, and a
        // failed load-more steps back to the last page that arrived.
        refreshLayout.finishRefresh();
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
