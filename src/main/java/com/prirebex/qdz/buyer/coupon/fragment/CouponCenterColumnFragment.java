/*
 * Shows one column of coupons as a paged list inside a single header view of an outer
 * RecyclerView. The presenter returns pages of 10 for columnId. Pull-to-refresh restarts at page
 * 1, the adapter's load-more asks for the next page, and becoming visible reloads everything
 * loaded so far in one request. onSuccessGetCouponListByCategoryId reads the isGetNewData and
 * isMore flags, set before each request, to choose between replacing and appending. Tapping a
 * coupon either claims it or opens its goods page.
 */
package com.prirebex.qdz.buyer.coupon.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.CommonAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.coupon.activity.CouponGoodsActivity;
import com.prirebex.qdz.buyer.coupon.adapter.CouponCenterColumnAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterColumnBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.coupon.present.CouponCenterColumnPresent;
import com.prirebex.qdz.buyer.coupon.view.CouponCenterColumnView;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class CouponCenterColumnFragment extends BaseMvpFragment<CouponCenterColumnPresent> implements CouponCenterColumnView {
    /**
     * Read from the "columnId" argument in initData; it is null when no arguments were supplied
     * and is sent as is with every list request.
     */
    private String columnId;
    private CouponCenterColumnAdapter couponCenterColumnAdapter;
    /**
     * 1-based number of the last page requested; it also sets the size of the single reload done
     * by getNewData.
     */
    private int currentPage = 1;
    /**
     * Set just before a getNewData request, so the next list response replaces the whole list and
     * leaves pages untouched.
     */
    private boolean isGetNewData;
    private RecyclerView rv_coupon_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Becomes true when a load-more is requested; only pull-to-refresh sets it back to false.
     */
    private boolean isMore = false;
    @BindView(R.id.rv_content)
    RecyclerView mViewPager;
    private CommonAdapter mCommonAdapter2;
    private View viewModule2;
    /**
     * Total page count from the last paged response. It is 0 until one arrives, so load-more ends
     * at once before that.
     */
    private int pages;

    @Override
    protected CouponCenterColumnPresent createPresenter() {
        return new CouponCenterColumnPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_center_column;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (null != arguments) {
            columnId = arguments.getString("columnId");
        }
        initAdapter();
    }

    /**
     * The order matters: setData creates couponCenterColumnAdapter, setRefreshLayout then wires it
     * to load-more, and only after that is the first page requested.
     */
    private void initAdapter() {
        setData();
        setRefreshLayout();
        setLoadDataPage();
    }
    private void setData() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext);
        mViewPager.setLayoutManager(layoutManager2);
        mCommonAdapter2 = new CommonAdapter(new ArrayList());
        viewModule2 = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_column_model, null, false);
        // The inner coupon list lives inside this header, so the outer adapter's own data list
        // stays empty.
        mCommonAdapter2.addHeaderView(viewModule2, 0);
        mViewPager.setAdapter(mCommonAdapter2);
        rv_coupon_list = viewModule2.findViewById(R.id.rv_coupon_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_coupon_list.setLayoutManager(linearLayoutManager);
        couponCenterColumnAdapter = new CouponCenterColumnAdapter();
        couponCenterColumnAdapter.bindToRecyclerView(rv_coupon_list);
        rv_coupon_list.setAdapter(couponCenterColumnAdapter);
        couponCenterColumnAdapter.disableLoadMoreIfNotFullPage();
        couponCenterColumnAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_coupon_list.getParent());
        //上拉加载
        couponCenterColumnAdapter.setLoadMoreView(new CustomLoadMoreView());//自定义显示
        couponCenterColumnAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (ViewUtil.fastDoubleClick()) {
                return;
            }
            CouponCenterColumnBean.ColumnBean columnBean = couponCenterColumnAdapter.getData().get(position);
            // A coupon that has not been received and can be received is claimed, and its list
            // position travels with the request.
            if (columnBean.getReceived() == 0 && columnBean.getAbleReceive() == 1) {
                showLoading();
                mPresenter.getCouponByUserId(columnBean.getId(), position);
            } else if (columnBean.getReceived() == 1 && columnBean.getReceivedType() == 0) {
                if (columnBean.getAbleUse() == 1) {
                    CouponGoodsActivity.start(getActivity(), columnBean.getCouponType(), columnBean.getId(), columnBean.getShowClassId(), columnBean.getStoreId());
                } else {
                    ToastUtils.showShort("未到使用日期");
                }
            }
        });
    }
    private void setRefreshLayout() {
        // Returning here also skips the adapter's load-more listener set below.
        if (refreshLayout == null) {
            return;
        }
        //下拉刷新
        refreshLayout.setEnableLoadMore(false);
        // The refresh layout's own load-more is turned off; paging is driven by the adapter's
        // load-more instead.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
                refreshLayout.finishRefreshWithNoMoreData();
                // After the 500 ms delay the page resets to 1 and isMore to false, so the page 1
                // response replaces the list.
                currentPage = 1;
                isMore = false;
                setLoadDataPage();
            }, 500);

        });

        //上拉加载
        couponCenterColumnAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(() -> {
            // Example: with pages 3 and currentPage 2, page 3 is requested; once currentPage is 3,
            // loading ends.
            if (pages > currentPage) {
                currentPage++;
                isMore = true;
                setLoadDataPage();
            } else {
                couponCenterColumnAdapter.loadMoreEnd();
            }
        }, 500),rv_coupon_list);
    }

    private void setLoadDataPage() {
        mPresenter.getCouponListByCategoryId(columnId, currentPage, 10);
    }

    @Override
    protected void setPageIsHint() {
        Log.d("ColumnFragment", "setPageIsHint");
        getNewData();
    }

    public void getNewData() {
        Log.d("ColumnFragment", "getNewData");
        isGetNewData = true;
        // Reloads everything shown so far in one request. For example, with currentPage 3 it asks
        // for page 1 with size 30, which keeps the list as long as before.
        mPresenter.getCouponListByCategoryId(columnId, 1, currentPage * 10);

    }

    /**
     * pos is parsed as an index into the adapter's data, so it must be a decimal int within range.
     * A null or empty pos skips the local update.
     */
    public void getNewData2(String pos) {
        if (!TextUtils.isEmpty(pos)) {
            int position = Integer.valueOf(pos);
            CouponCenterColumnBean.ColumnBean columnBean = couponCenterColumnAdapter.getData().get(position);
            columnBean.setReceived(1);
            couponCenterColumnAdapter.notifyDataSetChanged();
        }
       // Requires the parent fragment to be a CouponCenterFragment, whose getNewData2 is called
       // even when pos is empty.
       CouponCenterFragment fragment= (CouponCenterFragment) getParentFragment();
      fragment.getNewData2();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    /**
     * A failed load-more steps the page back and shows the adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // isMore stays true until the next pull-to-refresh, so this isLoading check keeps other
        // failed requests from rolling the page back.
        if (isMore && couponCenterColumnAdapter.isLoading()) {
            currentPage--;
            couponCenterColumnAdapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccessGetCouponListByCategoryId(BaseModel<CouponCenterColumnBean> response) {
        if (response.getData() != null) {
            // The reply to getNewData has totalPage counted at page size currentPage*10, so here
            // it only decides whether loading ends, when it is 1.
            if (isGetNewData) {
                isGetNewData = false;
                if(response.getData().getList()!=null){
                    couponCenterColumnAdapter.replaceData(response.getData().getList());
                }else {
                    couponCenterColumnAdapter.replaceData(new ArrayList<>());
                }

                //总页数等于 1 关闭加载更多
                if (response.getData().getTotalPage() == 1) {
                    couponCenterColumnAdapter.loadMoreEnd();
                } else {
                    couponCenterColumnAdapter.loadMoreComplete();
                    couponCenterColumnAdapter.setEnableLoadMore(true);
                }
            } else {
                // Paged responses: page 2 with isMore true appends its items, while a refresh with
                // isMore false replaces them. When appending, a null list leaves the data as it
                // is.
                pages = response.getData().getTotalPage();
                if (isMore) {
                    if(response.getData().getList()!=null){
                        couponCenterColumnAdapter.addData(response.getData().getList());
                    }
                } else {
                    if(response.getData().getList()!=null){
                        couponCenterColumnAdapter.replaceData(response.getData().getList());
                    }else {
                    couponCenterColumnAdapter.replaceData(new ArrayList<>());
                    }
                }

                if (pages == currentPage) {
                    couponCenterColumnAdapter.loadMoreEnd();
                } else {
                    couponCenterColumnAdapter.loadMoreComplete();
                    couponCenterColumnAdapter.setEnableLoadMore(true);
                }
            }
        }
    }

    @Override
    public void onSuccessGetCouponByUserId(BaseModel<CouponReceiveBean> response) {
        if (response.getData() != null) {
            ToastUtils.showShort("领取成功");
            // The response's flag is used as the list position to mark as received.
            getNewData2(response.getData().getFlag());
        }
    }
}
