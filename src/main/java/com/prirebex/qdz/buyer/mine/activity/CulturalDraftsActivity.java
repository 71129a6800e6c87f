/*
 * Shows the user's culture contents of the type from getType, page by page through the adapter's
 * load-more, with pull-to-refresh starting again from page 1. Subclasses override getType and
 * getTitleText to reuse the screen. isMore and currentPage are set before each request and read by
 * onSuccessGetCultureContentList to append or replace rows. showError steps a failed load-more
 * back. A delete goes through a confirm dialog, records deletePosition and removes that row once
 * the server replies.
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
import com.prirebex.qdz.buyer.mine.adapter.CulturalDraftsAdapter;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;
import com.prirebex.qdz.buyer.mine.present.CulturalDraftsPresent;
import com.prirebex.qdz.buyer.mine.view.CulturalDraftsView;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.MyDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 草稿箱: the user's culture contents of one type, paged; a content can be deleted. MyPublishActivity
 * shows the published ones through the same screen.
 */
public class CulturalDraftsActivity extends BaseMvpActivity<CulturalDraftsPresent> implements CulturalDraftsView, OnRefreshListener {

    private static final int PAGE_SIZE = 10;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CulturalDraftsAdapter adapter;

    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    private int totalPage; //总页数
    /**
     * Row of the content being deleted, removed once the server confirms.
     */
    private int deletePosition = -1;

    /**
     * The type getCultureContentList takes: 1 drafts, 2 published.
     */
    protected int getType() {
        // Subclasses override this; every request on this screen sends the value returned here.
        return 1;
    }

    /**
     * Title shown in the top bar, set once in initView.
     */
    protected String getTitleText() {
        return "草稿箱";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cultural_drafts;
    }

    @Override
    protected CulturalDraftsPresent createPresenter() {
        return new CulturalDraftsPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText(getTitleText());
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // Paging runs through the adapter's load-more; the refresh layout only refreshes.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CulturalDraftsAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        // The footer shown while the next page loads, at its end and after a failure.
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // totalPage is 0 until the first reply. Example: with 3 pages and currentPage 3 the
            // footer ends; with currentPage 2, page 3 is requested as an append.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getCultureContentList(currentPage, PAGE_SIZE, getType());
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        // Every clickable child view of a row opens the delete dialog for that row.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> showDeleteDialog(position));
        mPresenter.getCultureContentList(currentPage, PAGE_SIZE, getType());
    }

    private void showDeleteDialog(int position) {
        MyDialog dialog = new MyDialog(this, "您确定要删除吗？", getString(R.string.text_cancel), getString(R.string.text_sure));
        dialog.show();
        dialog.positive.setOnClickListener(view -> {
            dialog.dismiss();
            showLoading();
            // Recorded only when the delete is confirmed, so a cancelled dialog leaves the last
            // value in place.
            deletePosition = position;
            mPresenter.deleteCultureContent(adapter.getData().get(position).getId());
        });
        dialog.negative.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        // A reply after a refresh replaces the rows even if an earlier load-more had set isMore.
        isMore = false;
        mPresenter.getCultureContentList(currentPage, PAGE_SIZE, getType());
    }

    @Override
    public void onSuccessGetCultureContentList(BaseModel<CulturalDraftsBean> model) {
        refreshLayout.finishRefresh();
        // The header has already stopped; with no data the rows, totalPage and the footer stay as
        // they were.
        if (model.getData() == null) {
            return;
        }
        totalPage = model.getData().getPages();
        if (isMore) {
            adapter.addData(model.getData().getResult());
        } else {
            adapter.replaceData(model.getData().getResult());
        }
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            // Turns load-more back on after each page that leaves more to fetch.
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onSuccessDeleteCultureContent(BaseModel<Boolean> model) {
        // If a refresh has shortened the list since the tap, an index past its end removes
        // nothing.
        if (deletePosition >= 0 && deletePosition < adapter.getData().size()) {
            adapter.remove(deletePosition);
        }
        deletePosition = -1;
        MyToast.showShort(this, "删除成功");
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Every failed request ends here (OnFail and a non-success code): the refresh header
        // stops, and a failed load-more steps back to the last page that arrived.
        refreshLayout.finishRefresh();
        // isLoading is true only during a load-more, so a failed refresh or delete leaves
        // currentPage unchanged; example: page 3 fails, currentPage goes back to 2, and tapping
        // the footer asks for page 3 again.
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
