/*
 * Shows one store's goods in a single refreshable list under a fixed image header. initData reads
 * the store id from the fragment arguments, asks the presenter for the list, and then builds the
 * list and its adapter. Each pull-down refresh sends the same request again. The presenter answers
 * through onGetShopGoodsListSuccess, which ends the refresh and swaps in the new rows, or through
 * showError. A tap on a row opens the detail screen for the first goods entry of that row.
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
import com.prirebex.qdz.buyer.shop.adapter.ShopMatchGoodsAdapter;
import com.prirebex.qdz.buyer.shop.bean.ShopMatchGoodsBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreMatchGoodsPresenter;
import com.prirebex.qdz.buyer.shop.view.StoreMatchGoodsView;
import com.prirebex.qdz.utils.GlideUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.List;

public class StoreMatchGoodsFragment extends BaseMvpFragment<StoreMatchGoodsPresenter> implements StoreMatchGoodsView {

    /**
     * Both view fields are set by StoreMatchGoodsFragment_ViewBinding from the inflated layout,
     * and its unbind sets them back to null.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_commodity) RecyclerView mCommodityRecycler;

    private ShopMatchGoodsAdapter mShopHomeAdapter;

    /**
     * Holds the "storeId" argument, or null when the fragment got no arguments. It is sent with
     * every list request and passed to the detail screen.
     */
    private String storeId;

    @Override
    protected StoreMatchGoodsPresenter createPresenter() {
        return new StoreMatchGoodsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_match_goods;
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        // Without arguments no first request is sent, but a later pull-down refresh still sends
        // one with a null storeId.
        if (arguments != null){
            storeId = arguments.getString("storeId");
            setLoadDataPage();
        }
        setAdapter();
    }



    private void setAdapter() {
        // Load-more is turned off because the request has no page number. The whole list can only
        // be reloaded by pulling down.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mCommodityRecycler.setLayoutManager(linearLayoutManager);
        mShopHomeAdapter = new ShopMatchGoodsAdapter();
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        // The empty view is attached through the recycler's parent, so it uses the same container
        // as the list.
        mShopHomeAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mCommodityRecycler.getParent());
        // The header is inflated without a parent because addHeaderView attaches it to the
        // adapter.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_store_goods_head_layout, null, false);

        ImageView headView = inflate.findViewById(R.id.image_head);
        GlideUtils.load(getContext(), R.mipmap.ic_store_goods_list_head_match, headView);
        mShopHomeAdapter.addHeaderView(inflate);


        refreshLayout.setOnRefreshListener(refreshLayout1 -> setLoadDataPage());
        mShopHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position is used as an index into getData(). Only the id of the first
            // entry in that row's goods list goes to the detail screen, and the goods type is
            // passed as null.
            String  id = mShopHomeAdapter.getData().get(position).getGoods_list().get(0).getId();
            CommodityDetailActivity.start(getContext(), id, null,storeId);
        });
    }


    private void setLoadDataPage(){
        mPresenter.getCombinplanList(storeId);
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<List<ShopMatchGoodsBean>> baseModel) {
        refreshLayout.finishRefresh();
        // When data is null the current rows stay as they are. Otherwise the whole list is
        // replaced, so repeated refreshes never add duplicate rows.
        if (baseModel.getData() != null) mShopHomeAdapter.replaceData(baseModel.getData());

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

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed refresh stops the header too.
        refreshLayout.finishRefresh();
    }
}
