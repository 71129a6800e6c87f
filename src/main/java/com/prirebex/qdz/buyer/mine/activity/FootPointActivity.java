/*
 * Lists the goods the user viewed, page by page, and deletes a row after a confirm dialog.
 * Pull-to-refresh resets to page 1 and replaces the rows. The adapter's load-more asks for the
 * next page while totalPage exceeds currentPage and appends it, and isMore tells
 * onFootPointSuccess which of the two to do. A delete saves the row in deletePosition, asks the
 * server and removes the row only on code 10000. showError is overridden so any failure also stops
 * the refresh header and rolls back a failed page load.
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
import com.prirebex.qdz.buyer.mine.adapter.FooTPointTimeAdapter;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;
import com.prirebex.qdz.buyer.mine.present.FootPointPresent;
import com.prirebex.qdz.buyer.mine.view.FootPointView;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.MyDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 我的足迹: the goods the user looked at, grouped by day and paged; a day's group can be deleted.
 */
public class FootPointActivity extends BaseMvpActivity<FootPointPresent> implements FootPointView, OnRefreshListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FooTPointTimeAdapter adapter;

    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    private int totalPage; //总页数
    /**
     * Row of the group being deleted, removed once the server confirms.
     */
    private int deletePosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_foot_point;
    }

    @Override
    protected FootPointPresent createPresenter() {
        return new FootPointPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的足迹");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
    }

    @Override
    protected void initData() {
        // The layout's own load-more stays off; paging runs through the adapter's load-more, with
        // CustomLoadMoreView as its footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FooTPointTimeAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 2, the page becomes 3 and isMore makes the
            // reply append. At currentPage 3 load-more just ends.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getFootPoint(currentPage);
            } else {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> showDeleteDialog(position));
        mPresenter.getFootPoint(currentPage);
    }

    private void showDeleteDialog(int position) {
        MyDialog dialog = new MyDialog(this, "您确定要删除该足迹吗？", getString(R.string.text_cancel), getString(R.string.text_sure));
        dialog.show();
        dialog.positive.setOnClickListener(view -> {
            dialog.dismiss();
            showLoading();
            // The position is saved before the request because onDelPointSuccess gets only the
            // server reply, not which row was meant.
            deletePosition = position;
            mPresenter.DelFootPoint(adapter.getData().get(position).getId());
        });
        dialog.negative.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting both makes the reply replace the rows from page 1; totalPage is then taken
        // from that reply.
        currentPage = 1;
        isMore = false;
        mPresenter.getFootPoint(currentPage);
    }

    @Override
    public void onFootPointSuccess(BaseModel<FootPointBean> model) {
        // The header is stopped for every reply. A reply without data changes neither the rows nor
        // the paging state.
        refreshLayout.finishRefresh();
        if (model.getData() == null) {
            return;
        }
        totalPage = model.getData().getPages();
        if (isMore) {
            adapter.addData(model.getData().getResult());
        } else {
            adapter.replaceData(model.getData().getResult());
        }
        // Example: with pages 1 and currentPage 1 load-more ends; with pages 4 and currentPage 1
        // it completes and is enabled again for page 2.
        if (totalPage <= currentPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onDelPointSuccess(BaseModel<String> model) {
        // The presenter hands on every reply; only 10000 is a delete.
        if (model.getCode() == 10000) {
            // The row is removed only if the saved position still lies inside the current data,
            // for instance not after a refresh that left fewer rows.
            if (deletePosition >= 0 && deletePosition < adapter.getData().size()) {
                adapter.remove(deletePosition);
            }
        } else {
            showError(model.getMessage());
        }
        // Cleared after every reply so that an old position is not used again.
        deletePosition = -1;
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Every failed request ends here (OnFail and a non-success code): the refresh header
        // stops, and a failed load-more steps back to the last page that arrived.
        refreshLayout.finishRefresh();
        // For example, a failure while fetching page 3 sets currentPage back to 2, so the next
        // scroll asks for page 3 again. A failed refresh or delete leaves the page alone.
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }
}
