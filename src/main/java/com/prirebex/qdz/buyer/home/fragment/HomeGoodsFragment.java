/*
 * Shows the goods of one recommendation tab in a two-column grid, one page at a time. initData
 * reads the tab id, wires the adapter and asks ReCommendListPresent for page 1. Each reply comes
 * to onReCommendListSuccess, which replaces or appends the rows according to currentPage and
 * stores totalPage. currentPage is shared state: the load-more listener raises it before a
 * request, the reply reads it, and showError lowers it again after a failed later page.
 */
package com.prirebex.qdz.buyer.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.home.adapter.HomeGoodAdapter;
import com.prirebex.qdz.buyer.home.bean.ReCommendListBean;
import com.prirebex.qdz.buyer.home.present.ReCommendListPresent;
import com.prirebex.qdz.buyer.home.view.ReCommendListView;

/**
 * The goods of one home recommendation tab (the "id" argument), a page at a time; a goods opens
 * its detail.
 */
public class HomeGoodsFragment extends BaseMvpFragment<ReCommendListPresent> implements ReCommendListView {

    /**
     * Number of goods asked for per request, sent as pageSize.
     */
    private static final int PAGE_SIZE = 10;

    private RecyclerView rvList;
    private HomeGoodAdapter homeGoodAdapter;
    private int id;
    private int currentPage = 1;
    /**
     * Stays 0 until the first reply arrives, so a load-more before that ends the list: 1 < 0 is
     * false, so loadMoreEnd runs.
     */
    private int totalPage;

    public static HomeGoodsFragment newInstance(int id) {
        HomeGoodsFragment fragment = new HomeGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ReCommendListPresent createPresenter() {
        return new ReCommendListPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_goods;
    }

    @Override
    protected void initView(View rootview) {
        // The layout's root view is itself the RecyclerView; this cast throws if the layout root
        // becomes any other view.
        rvList = (RecyclerView) rootview;
    }

    @Override
    protected void initData() {
        // getArguments returns null unless the fragment was built through newInstance, so a
        // fragment created in any other way throws here.
        id = getArguments().getInt("id");
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        homeGoodAdapter = new HomeGoodAdapter();
        homeGoodAdapter.bindToRecyclerView(rvList);
        homeGoodAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReCommendListBean.ListBean goods = homeGoodAdapter.getData().get(position);
            CommodityDetailActivity.start(getActivity(), goods.getGoodsId(), goods.getOwnSale(), goods.getStoreId());
        });
        homeGoodAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 3 no request is sent and the footer ends;
            // with currentPage 2 it becomes 3 and page 3 is requested.
            if (currentPage < totalPage) {
                currentPage++;
                mPresenter.getRecommendList(id, currentPage, PAGE_SIZE);
            } else {
                homeGoodAdapter.loadMoreEnd();
            }
        }, rvList);
        mPresenter.getRecommendList(id, currentPage, PAGE_SIZE);
    }

    /**
     * Loads the tab's goods again from the first page (the home page was reloaded).
     */
    public void refresh() {
        // homeGoodAdapter is set only in initData, so a refresh that comes before the view is set
        // up does nothing.
        if (homeGoodAdapter != null) {
            currentPage = 1;
            mPresenter.getRecommendList(id, currentPage, PAGE_SIZE);
        }
    }

    @Override
    public void onReCommendListSuccess(BaseModel<ReCommendListBean> info) {
        ReCommendListBean data = info.getData();
        // A reply with no data or no list changes neither the rows nor totalPage, and it leaves
        // the load-more footer as it was.
        if (data == null || data.getList() == null) {
            return;
        }
        totalPage = data.getTotalPage();
        // Page 1 replaces the list, later pages add to it.
        if (currentPage == 1) {
            homeGoodAdapter.replaceData(data.getList());
        } else {
            homeGoodAdapter.addData(data.getList());
        }
        // Example: page 2 of totalPage 2 ends the footer, while page 1 of 2 lets the footer ask
        // for more.
        if (currentPage < totalPage) {
            homeGoodAdapter.loadMoreComplete();
        } else {
            homeGoodAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void setPageIsHint() {
    }

    /**
     * Loading state and business errors are not shown here; of these callbacks only showError
     * reacts.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed later page is requested again when the footer is tapped.
        if (currentPage > 1) {
            currentPage--;
            homeGoodAdapter.loadMoreFail();
        }
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }
}
