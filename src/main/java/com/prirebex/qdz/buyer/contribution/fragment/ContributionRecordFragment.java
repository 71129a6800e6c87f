/*
 * Shows one type of contribution record as a paged list. Page 1, at start and on pull-down, and
 * every later page go through the same presenter call. currentPage, totalPage and isMore are the
 * shared state that tells each reply whether to replace or append and whether more pages remain.
 * The refresh layout's own load-more is off so that only the adapter pages, and a failed later
 * page is rolled back in showError.
 */
package com.prirebex.qdz.buyer.contribution.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.contribution.adapter.ContributionRecordAdapter;
import com.prirebex.qdz.buyer.contribution.bean.ContributionRecordBean;
import com.prirebex.qdz.buyer.contribution.present.ContributionRecordPresent;
import com.prirebex.qdz.buyer.contribution.view.ContributionRecordView;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * One tab of ContributionRecordActivity. The argument "code" is the tab (0 全部, 1 待入账, 2 已入账,
 * 3 已使用) and is sent as the record type. Pull-down reloads page 1; the adapter loads later pages.
 */
public class ContributionRecordFragment extends BaseMvpFragment<ContributionRecordPresent> implements ContributionRecordView, OnRefreshListener {

    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ContributionRecordAdapter adapter;
    private int type;
    private int currentPage = 1;
    private int totalPage;
    /**
     * true appends the page that comes, false replaces the list with it.
     */
    private boolean isMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contribution_record;
    }

    @Override
    protected ContributionRecordPresent createPresenter() {
        return new ContributionRecordPresent(this);
    }

    @Override
    protected void initView(View rootview) {
        refreshLayout = rootview.findViewById(R.id.refreshLayout);
        recyclerView = rootview.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // With no arguments the type stays 0.
            type = getArguments().getInt("code");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ContributionRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        // Depends on the adapter being bound to the recycler just above; a first page that does
        // not fill the screen then shows no load-more footer.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Example: with 3 pages and page 3 shown, no request is made and the footer shows the
            // end.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getContributionRecord(currentPage, PAGE_SIZE, type);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        mPresenter.getContributionRecord(currentPage, PAGE_SIZE, type);
    }

    @Override
    protected void setPageIsHint() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // Clears isMore so the reply for page 1 replaces the list rather than adding to it.
        isMore = false;
        mPresenter.getContributionRecord(currentPage, PAGE_SIZE, type);
    }

    @Override
    public void onContributionRecordSuccess(BaseModel<ContributionRecordBean> model) {
        // Ends the pull-down spinner for each reply that reaches here, success or not.
        refreshLayout.finishRefresh();
        if (model.getCode() != 10000) {
            showError(model.getMessage());
            return;
        }
        ContributionRecordBean data = model.getData();
        // With no data or no list the list is cleared, which shows the empty view set in initData.
        if (data == null || data.getList() == null) {
            adapter.replaceData(new ArrayList<>());
            return;
        }
        // Taken from each reply, so later load-more checks follow the latest count.
        totalPage = data.getTotalPage();
        if (isMore) {
            adapter.addData(data.getList());
        } else {
            adapter.replaceData(data.getList());
        }
        // Example: after a refresh with totalPage 1, page 1 equals it and load-more ends; with
        // totalPage 4 the footer is reset and load-more turned back on.
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            // Turns load-more back on, which disableLoadMoreIfNotFullPage may have turned off for
            // a short first page.
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }

    /**
     * Every failed request ends here (the presenter's OnFail and a non-success code), so a failed
     * later page steps the page back and shows the adapter's fail view.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (isMore) {
            isMore = false;
            // Example: a failed page 3 sets currentPage back to 2, so the next load-more asks for
            // page 3 again.
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
