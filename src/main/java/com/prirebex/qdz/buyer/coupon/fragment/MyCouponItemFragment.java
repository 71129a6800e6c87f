/*
 * Shows the user's coupons, filtered by a status code from the arguments, with pull-to-refresh and
 * page-by-page loading. Every load goes through CouponItemPresent and returns to
 * onSuccessGetCouponListByUserId. There the flags isMore and isGetNewData decide whether the rows
 * are appended, replaced, or replaced in one larger batch. The refresh, load-more and reload paths
 * share currentPage, pages and these flags, and each path must set them before it sends its
 * request. Status counts from every response are pushed to the parent MyCouponListFragment, so
 * this fragment must be hosted as that fragment's child.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.coupon.activity.CouponGoodsActivity;
import com.prirebex.qdz.buyer.coupon.adapter.MyCouponListAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponListBean;
import com.prirebex.qdz.buyer.coupon.present.CouponItemPresent;
import com.prirebex.qdz.buyer.coupon.view.CouponItemView;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.MyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class MyCouponItemFragment extends BaseMvpFragment<CouponItemPresent> implements CouponItemView {


    @BindView(R.id.rv_list)
    MyRecyclerView rvContent;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyCouponListAdapter myCouponListAdapter;
    /**
     * Status filter sent with each request; it stays null when there are no arguments or the code
     * is outside 0 to 3.
     */
    private String type;
    /**
     * The 1-based page most recently requested; pages holds the total page count from the last
     * paged response.
     */
    private int currentPage = 1;
    private int pages;
    private int pageSize = 10;
    /**
     * True while the pending response should be appended to the list rather than replace it.
     */
    private boolean isMore = false;
    /**
     * Set only by getNewData, so the next response takes the reload branch, which clears the flag
     * again.
     */
    private boolean isGetNewData;

    @Override
    protected CouponItemPresent createPresenter() {
        return new CouponItemPresent(this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            int code = arguments.getInt("code");
            switch (code) {
                //（0未使用全部，1未使用（可用），2已使用，3已过期 ）
                case 0:
                    type = "";
                    break;
                case 1:
                    type = "0";
                    break;
                case 2:
                    type = "1";
                    break;
                case 3:
                    type = "2";
                    break;
            }
        }
        // setData must run first because setRefreshLayout attaches the load-more listener to the
        // adapter it creates; the last call fetches page 1 with isMore false, so that response
        // replaces the list.
        setData();
        setRefreshLayout();
        setLoadDataPage();
    }

    private void setData() {
        LinearLayoutManager homeLayoutManager = new LinearLayoutManager(getContext());
        rvContent.setLayoutManager(homeLayoutManager);
        myCouponListAdapter = new MyCouponListAdapter();
        rvContent.setAdapter(myCouponListAdapter);
        // The adapter is bound to the list before disableLoadMoreIfNotFullPage, which reads the
        // bound list's layout to switch load-more off when the first page does not fill the
        // screen.
        myCouponListAdapter.bindToRecyclerView(rvContent);
        myCouponListAdapter.disableLoadMoreIfNotFullPage();
        myCouponListAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvContent.getParent());
        myCouponListAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Only coupons with receiveType 0 react to a tap; among those, ableUse 1 opens the goods
        // screen with the coupon's type, id, class and store, and any other value only shows a
        // short toast.
        myCouponListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponListBean.MyCouponBean myCouponBean = myCouponListAdapter.getData().get(position);
            if (myCouponBean.getReceiveType() == 0) {
                if (myCouponBean.getAbleUse() == 1) {
                    CouponGoodsActivity.start(getActivity(), myCouponBean.getCouponType(), myCouponBean.getId(), myCouponBean.getShowClassId(), myCouponBean.getStoreId());
                } else {
                    ToastUtils.showShort("未到使用日期");
                }

            }
        });
    }

    private void setRefreshLayout() {
        if (refreshLayout != null) {
            // The refresh layout's own load-more is turned off; paging is driven instead by the
            // adapter's load-more listener set below.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

            refreshLayout.setOnRefreshListener(refreshlayout -> {
                // After a 500 ms pause the refresh is closed and paging restarts from page 1 with
                // isMore false, so the response replaces the list.
                refreshlayout.getLayout().postDelayed(() -> {
                    refreshlayout.finishRefresh();
                    refreshlayout.finishRefreshWithNoMoreData();
                    currentPage = 1;
                    isMore = false;
                    setLoadDataPage();
                }, 500);
            });

            // Example: with pages 3 and currentPage 2, reaching the end raises currentPage to 3
            // and requests that page; once currentPage equals pages, this callback only ends
            // load-more.
            myCouponListAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
                if (pages > currentPage) {
                    currentPage++;
                    isMore = true;
                    setLoadDataPage();
                } else {
                    myCouponListAdapter.loadMoreEnd();
                }
            }, 1000), rvContent);
        }
    }

    private void setLoadDataPage() {
        // Sends the shared type, currentPage and pageSize; the caller's settings of isMore and
        // isGetNewData decide which branch handles the reply.
        mPresenter.getCouponListByUserId(type, currentPage, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_list_item;
    }


    @Override
    protected void setPageIsHint() {
        // Waits one second, then reloads through getNewData.
        new Handler().postDelayed(() -> {
            getNewData();
        }, 1000);
    }

    public void getNewData() {
        isGetNewData = true;
        // Reloads every row already shown in a single request: with currentPage 3 and pageSize 10
        // it asks for page 1 with a size of 30, so the list keeps its length and currentPage stays
        // unchanged.
        mPresenter.getCouponListByUserId(type, 1, currentPage * pageSize);
    }

    @Override
    public void onSuccessGetCouponListByUserId(BaseModel<CouponListBean> couponListBeanBaseModel) {
        if (couponListBeanBaseModel.getData() != null) {
            // The cast requires the parent fragment to be a MyCouponListFragment, which receives
            // the unused, used and expired counts for its tab titles.
            if (couponListBeanBaseModel.getData().getCount() != null) {
                ((MyCouponListFragment) getParentFragment()).getCount(couponListBeanBaseModel.getData().getCount().getNotUsedCount(),
                        couponListBeanBaseModel.getData().getCount().getUsedCount(), couponListBeanBaseModel.getData().getCount().getExpiredCount());
            }
            if (isGetNewData) {
                isGetNewData = false;
                // 获取新数据
                if (couponListBeanBaseModel.getData().getList() != null) {
                    myCouponListAdapter.replaceData(couponListBeanBaseModel.getData().getList());
                } else {
                    myCouponListAdapter.replaceData(new ArrayList<>());
                }
                // pages is not updated in this branch, because this total page count belongs to
                // the enlarged page size rather than to pageSize.
                if (couponListBeanBaseModel.getData().getTotalPage() == 1) {
                    myCouponListAdapter.loadMoreEnd();
                } else {
                    myCouponListAdapter.loadMoreComplete();
                    myCouponListAdapter.setEnableLoadMore(true);
                }
            } else {
                // Only paged requests update the total page count that the load-more listener
                // compares against.
                pages = couponListBeanBaseModel.getData().getTotalPage();
                if (isMore) {
                    // A null list on an appended page adds nothing, but the end-of-data check
                    // below still runs.
                    if (couponListBeanBaseModel.getData().getList() != null) {
                        myCouponListAdapter.addData(couponListBeanBaseModel.getData().getList());
                    }
                } else {
                    if (couponListBeanBaseModel.getData().getList() != null) {
                        myCouponListAdapter.replaceData(couponListBeanBaseModel.getData().getList());
                    } else {
                        myCouponListAdapter.replaceData(new ArrayList<>());
                    }
                }
                // Example: with pages 2, page 1 completes the load and allows another, while page
                // 2 ends load-more.
                if (pages == currentPage) {
                    myCouponListAdapter.loadMoreEnd();
                } else {
                    myCouponListAdapter.loadMoreComplete();
                    myCouponListAdapter.setEnableLoadMore(true);
                }
            }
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
     * Every failed request ends here (the presenter's OnFail and a non-success code). A failed
     * load-more leaves currentPage on the page that was not loaded, so step it back and show the
     * adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (isMore && !isGetNewData && currentPage > 1) {
            currentPage--;
            myCouponListAdapter.loadMoreFail();
        }
    }
}
