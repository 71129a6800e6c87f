/*
 * Lists a merchant's orders for one status tab, chosen by the "code" argument, with paging,
 * shipping and links to order details. The orders sit in an inner RecyclerView inside a header
 * view of the outer list, and the SmartRefreshLayout's pull-up drives paging. setReloadPage
 * requests currentPage while OnRefresh resets to page one; replies arrive in
 * onGetStoreOrderListSuccess, where isMore decides between appending and replacing. Shipping
 * fetches courier companies when none are cached, opens MerchantExpressCompanyDialog and, on a
 * 10000 reply, marks the row at shipmentsPosition as status 30. Failed requests reach showError,
 * which undoes a pending page advance.
 */
package com.prirebex.qdz.merchant.order.fragemt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.CommonAdapter;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.merchant.order.activity.MerchantOrderDetailActivity;
import com.prirebex.qdz.merchant.order.adapter.MerchantOrderChildAdapter;
import com.prirebex.qdz.merchant.order.bean.MerchantExpressCompanyBean;
import com.prirebex.qdz.merchant.order.bean.MerchantOrderChildListBean;
import com.prirebex.qdz.merchant.order.dialog.MerchantExpressCompanyDialog;
import com.prirebex.qdz.merchant.order.present.MerchantOrderChildPresent;
import com.prirebex.qdz.merchant.order.view.MerchantOrderChildView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.prirebex.qdz.widgets.SDRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantOrderChildFragment extends BaseMvpFragment<MerchantOrderChildPresent> implements MerchantOrderChildView {

    /**
     * Outer list; it holds only the header that contains the real order list.
     */
    @BindView(R.id.rv_list)
    SDRecyclerView mViewPager;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private CommonAdapter mCommonAdapter2;
    private View viewModule2;
    private RecyclerView rvOrderList;
    private MerchantOrderChildAdapter merchantOrderChildAdapter;

    /**
     * Tab code mapped to orderStatus: 0 sends none, 1 sends 10, 2 sends 20, 3 sends 30, 4 sends 60
     * and 5 sends 0; any other code sends no request.
     */
    private int mCode;
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Total page count from the last reply that had data; stays 0 until then, so a pull-up before
     * any reply disables load-more.
     */
    private int pages;
    private List<MerchantExpressCompanyBean> expressCompanyBeanList;
    /**
     * Adapter position of the row whose ship button was tapped last; onDeliverGoodsSuccess updates
     * that row.
     */
    private int shipmentsPosition;

    /**
     * True while the pending reply is a next page that must be appended; false for a first load or
     * refresh, whose reply replaces the list.
     */
    private boolean isMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_order_child;
    }

    @Override
    protected MerchantOrderChildPresent createPresenter() {
        return new MerchantOrderChildPresent(this);
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCode = arguments.getInt("code");
        }
        initAdapter();
        setListener();
        setReloadPage();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mViewPager.setLayoutManager(linearLayoutManager);
        // Starts with no items; the header added next is its only content.
        mCommonAdapter2 = new CommonAdapter(new ArrayList());
        viewModule2 = LayoutInflater.from(mContext).inflate(R.layout.item_merchant_column_model, null, false);
        mCommonAdapter2.addHeaderView(viewModule2, 0);
        mViewPager.setAdapter(mCommonAdapter2);

        rvOrderList = viewModule2.findViewById(R.id.rv_merchant_list);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rvOrderList.setLayoutManager(linearLayoutManager2);
        merchantOrderChildAdapter = new MerchantOrderChildAdapter();
        rvOrderList.setAdapter(merchantOrderChildAdapter);
        // The empty view and the load-more view set below attach to the list this binds.
        merchantOrderChildAdapter.bindToRecyclerView(rvOrderList);
        merchantOrderChildAdapter.disableLoadMoreIfNotFullPage();
        // The empty view is placed in the inner list's parent, not the outer list.
        merchantOrderChildAdapter.setEmptyView(R.layout.layout_empty_view, ((ViewGroup) rvOrderList.getParent()));
        merchantOrderChildAdapter.setLoadMoreView(new MerchantLoadMoreView());
    }

    private void setListener() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(true);
            // Pull-down refresh is off; reloading from page one goes through OnRefresh, called
            // from setPageIsHint.
            refreshLayout.setEnableRefresh(false);
            //内容不满一页时也允许上拉加载
            refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));

            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Example: with pages 3 and currentPage 2, the page moves to 3 and is
                    // requested; at currentPage 3 load-more is switched off instead.
                    if (pages > currentPage) {
                        currentPage++;
                        isMore = true;
                        setReloadPage();
                    } else {
                        refreshLayout.setEnableLoadMore(false);
                    }
                }
            });
        }



        merchantOrderChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_shipments:
                        shipmentsPosition = position;
                        // With no cached companies, the order id goes to the presenter, and the
                        // dialog opens from onGetExpressCompanySuccess using the order id it hands
                        // back.
                        if (expressCompanyBeanList == null || expressCompanyBeanList.size() < 1) {
                            showLoadingDialog();
                            mPresenter.getExpressCompany(merchantOrderChildAdapter.getData().get(position).getId());
                        }else {
                            showSetShipmentsDialog(merchantOrderChildAdapter.getData().get(position).getId(),
                                    expressCompanyBeanList);
                        }
                        break;
                    // The card tap opens the same detail screen as the adapter's own
                    // OnClickListener below.
                    case R.id.cv_order:
                        MerchantOrderDetailActivity.start(getContext(),
                                merchantOrderChildAdapter.getData().get(position).getId());
                        break;
                }
            }
        });

        merchantOrderChildAdapter.setOnClickListener(new MerchantOrderChildAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                MerchantOrderDetailActivity.start(getContext(), merchantOrderChildAdapter.getData().get(position).getId());
            }
        });
    }


    /**
     * Resets to page one and clears isMore so the reply replaces the list. It builds the same
     * status parameters as setReloadPage.
     */
    public void OnRefresh() {
        isMore = false;
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", 1);
        params.put("pageSize", pageSize);
        currentPage = 1;
        switch (mCode) {
            case 0:
                mPresenter.getStoreOrderList(params);
                break;

            case 1:
                params.put("orderStatus", 10);
                mPresenter.getStoreOrderList(params);
                break;
            case 2:
                params.put("orderStatus", 20);
                mPresenter.getStoreOrderList(params);
                break;
            case 3:
                params.put("orderStatus", 30);
                mPresenter.getStoreOrderList(params);
                break;
            case 4:
                params.put("orderStatus", 60);
                mPresenter.getStoreOrderList(params);
                break;
            case 5:
                params.put("orderStatus", 0);
                mPresenter.getStoreOrderList(params);
                break;

        }
    }


    /**
     * Requests currentPage with the current tab's status; whether the reply appends or replaces
     * depends on isMore, set by the caller.
     */
    private void setReloadPage() {
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        switch (mCode) {
            case 0:
                mPresenter.getStoreOrderList(params);
                break;

            case 1:
                params.put("orderStatus", 10);
                mPresenter.getStoreOrderList(params);
                break;
            case 2:
                params.put("orderStatus", 20);
                mPresenter.getStoreOrderList(params);
                break;
            case 3:
                params.put("orderStatus", 30);
                mPresenter.getStoreOrderList(params);
                break;
            case 4:
                params.put("orderStatus", 60);
                mPresenter.getStoreOrderList(params);
                break;

            case 5:
                params.put("orderStatus", 0);
                mPresenter.getStoreOrderList(params);
                break;
        }
    }

    /**
     * The listener captures orderId, so the shipment goes to the order the button was tapped on;
     * the loading dialog shown before deliverGoods is closed by hideLoading.
     */
    private void showSetShipmentsDialog(String orderId, List<MerchantExpressCompanyBean> expressCompanyBeanList){
        new MerchantExpressCompanyDialog(getActivity(), expressCompanyBeanList, new MerchantExpressCompanyDialog.onExpressCompanyListener() {
            @Override
            public void onShipments(String deliveryId, String orderNo) {
                showLoadingDialog();
                mPresenter.deliverGoods(deliveryId,orderId,orderNo);
            }
        }).show();
    }

    @Override
    protected void setPageIsHint() {
        // Reloads page one whenever the base class calls this.
        OnRefresh();
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Every failed request ends here (the presenters' OnFail); if it was the load-more,
        // step back to the last page that arrived.
        if (refreshLayout != null && refreshLayout.isLoading()) {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened by showLoadingDialog before the express-company and shipping
        // requests.
        dissMissDialog();
    }

    @Override
    public void onGetStoreOrderListSuccess(BaseModel<MerchantOrderChildListBean> data) {
        // The footer is finished first, so it stops whichever branch runs below.
        refreshLayout.finishLoadMore();
        if (data.getData() != null) {
            pages = data.getData().getPages();
            if (isMore) {
                merchantOrderChildAdapter.addData(data.getData().getResult());
            } else {
                merchantOrderChildAdapter.replaceData(data.getData().getResult());
            }

            // Example: with pages 1, load-more is switched off after page one. With pages 0 the
            // two differ and load-more stays on, but the next pull-up switches it off because 0 >
            // 1 is false.
            if (pages == currentPage) {
                refreshLayout.setEnableLoadMore(false);
            } else {
                refreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (isMore) {
                // The footer is already finished above; step back to the last page that arrived.
                currentPage--;
            } else {
                // On refresh, a response without data empties the list.
                merchantOrderChildAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @Override
    public void onGetExpressCompanySuccess(String orderId, List<MerchantExpressCompanyBean> expressCompanyBeanList) {
        // Only a non-empty list is cached, so after an empty reply the next ship tap fetches the
        // companies again.
        if (expressCompanyBeanList != null && expressCompanyBeanList.size() > 0){
            this.expressCompanyBeanList = expressCompanyBeanList;
            showSetShipmentsDialog(orderId, expressCompanyBeanList);
        }else {
            ToastUtils.showShort("获取快递公司信息异常");
        }
    }

    @Override
    public void onDeliverGoodsSuccess(BaseModel<String> data) {
        // 10000 is the success code here; the row changes to status 30 locally without reloading
        // the list, and any other code shows the server message.
        if (data.getCode() == 10000){
            merchantOrderChildAdapter.getData().get(shipmentsPosition).setOrder_status(30);
            merchantOrderChildAdapter.notifyItemChanged(shipmentsPosition);
        }else {
            ToastUtils.showShort(data.getMessage());
        }
    }

}
