/*
 * Shows a paged list of one store's goods under a fixed image header. Pull-down refresh reloads
 * the first page, and the adapter's load-more asks for the next one. currentPage, totalCount and
 * isMore are shared between the listeners and the callbacks. They decide which page is requested,
 * whether the response replaces or extends the list, and whether paging has ended. The presenter
 * answers through onGetShopGoodsListSuccess, showBusinessError and showError, and a failed
 * load-more steps the page back.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.adapter.ShopHomeNewGoodsAdapter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreGoodsPresent;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreNewGoodsFragment extends BaseMvpFragment<StoreGoodsPresent> implements  StoreGoodsView  {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_commodity) RecyclerView mCommodityRecycler;

    private ShopHomeNewGoodsAdapter shopHomeNewGoodsAdapter;

    /**
     * This is the pageNo sent with each request. Refresh resets it to 1, load-more adds one, and a
     * failed load-more takes one away.
     */
    private int currentPage = 1;
    /**
     * Holds the server's total number of pages from getTotalPage, not a count of items. Its
     * starting value of 1 makes load-more end at once until the first response arrives.
     */
    private int totalCount = 1;
    /**
     * True while the pending request is a load-more. In that case the response is appended instead
     * of replacing the list, and a failure rolls the page back.
     */
    private boolean isMore = false;

    private String storeId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_goods;
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null){
             storeId = arguments.getString("storeId");
             setLoadDataPage();
        }

        // The refresh layout's own load-more is turned off. Paging is done only through the
        // adapter's load-more listener set below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        mCommodityRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        shopHomeNewGoodsAdapter = new ShopHomeNewGoodsAdapter(new ArrayList<>());

        mCommodityRecycler.setAdapter(shopHomeNewGoodsAdapter);
        shopHomeNewGoodsAdapter.bindToRecyclerView(mCommodityRecycler);
         mCommodityRecycler.setAdapter(shopHomeNewGoodsAdapter);
         shopHomeNewGoodsAdapter.disableLoadMoreIfNotFullPage();

        shopHomeNewGoodsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mCommodityRecycler.getParent());
        shopHomeNewGoodsAdapter.setLoadMoreView(new CustomLoadMoreView());
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_store_goods_head_layout, null, false);
        ImageView headView = inflate.findViewById(R.id.image_head);
        GlideUtils.load(getContext(), R.mipmap.ic_store_goods_list_head_new, headView);
        shopHomeNewGoodsAdapter.addHeaderView(inflate);
        shopHomeNewGoodsAdapter.setOnLoadMoreListener(() -> {

            // For example, with totalCount 3 and currentPage 1, page 2 is requested. When
            // currentPage reaches 3, loadMoreEnd is shown and no request is sent.
            if (totalCount > currentPage){
                currentPage = currentPage  + 1;
                isMore = true;
                setLoadDataPage();
            } else {
                shopHomeNewGoodsAdapter.loadMoreEnd();
            }
        }, mCommodityRecycler);


        // isMore is cleared before the request, so the response replaces the list starting again
        // from page 1.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            isMore = false;
            currentPage = 1;
            setLoadDataPage();
        });

        shopHomeNewGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
           // The position is used as an index into getData(). The row's goods id and its ownSale
           // value, turned into a string, are sent to the detail screen.
           String  id = shopHomeNewGoodsAdapter.getData().get(position).getGoodsId();
           String goodsType = String.valueOf(shopHomeNewGoodsAdapter.getData().get(position).getOwnSale());
           CommodityDetailActivity.start(getContext(),id,goodsType,storeId);
        });
    }





    private void setLoadDataPage(){

        HashMap<String,Object> map = new HashMap<>();
        map.put("storeId",storeId);
        // Each request asks for 12 items of page currentPage. storeId may be null when the
        // fragment got no arguments.
        map.put("pageSize",12);
        map.put("pageNo",currentPage);
        map.put("rankType",5);
        mPresenter.getShopGoodsList(map);
    }

    // The first item of a fresh list gets type 0; the rest alternate between types 1 and 2
    private List<ShopHomeBean.GoodsListBean>  setItemType(boolean hasHead, List<ShopHomeBean.GoodsListBean> list ){
        // hasHead receives isMore. A fresh page of four gets the types 0, 1, 2, 1, while an
        // appended page of four gets 2, 1, 2, 1. The types are set on the beans themselves, and
        // the same list is returned.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0){
                if (!hasHead){
                    list.get(i).setItemType(0);
                }
                else {
                    list.get(i).setItemType(2);
                }
            }else {
                if (i % 2 ==0){
                    list.get(i).setItemType(2);
                }else {
                    list.get(i).setItemType(1);
                }
            }
        }
        return list;
    }



    @Override
    protected StoreGoodsPresent createPresenter() {
        return new StoreGoodsPresent(this);
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> baseModel) {
        refreshLayout.finishRefresh();
        if (baseModel != null){
            if (baseModel.getData() != null){
                // totalCount is updated on every successful response, so the end of paging follows
                // the latest page count.
                totalCount = baseModel.getData().getTotalPage();
                if (isMore){
                    if (baseModel.getData().getList() != null){
                        shopHomeNewGoodsAdapter.addData(setItemType(isMore,baseModel.getData().getList()));
                    }
                }else {
                    // On refresh, a null list clears the rows so the empty view can show.
                    if (baseModel.getData().getList() != null)shopHomeNewGoodsAdapter.replaceData(setItemType(isMore, baseModel.getData().getList()));
                    else shopHomeNewGoodsAdapter.replaceData(new ArrayList<>());
                }
                // For example, with totalCount 2 and page 2 just loaded, load-more ends. Otherwise
                // it is marked complete and turned on again for the next scroll.
                if (totalCount == currentPage){
                    shopHomeNewGoodsAdapter.loadMoreEnd();
                }else {
                    shopHomeNewGoodsAdapter.loadMoreComplete();
                    shopHomeNewGoodsAdapter.setEnableLoadMore(true);
                }
            }
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the dialog from the base class is dismissed here. The refresh header is ended in
        // the other callbacks.
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Only the refresh is marked as failed. A failed load-more is handled in showError, which
        // every failed request reaches.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A pending load-more is marked as failed, and currentPage steps back so the same page is
        // requested again.
        if (isMore) {
            currentPage = currentPage - 1;
            shopHomeNewGoodsAdapter.loadMoreFail();
        }
    }
}
