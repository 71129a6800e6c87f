/*
 * Shows a store's goods in a two-column grid with pull-to-refresh and paged load-more, in one of
 * two modes from the type argument: 0 for hot items, 1 for all goods with an on-sale count in the
 * header. setLoadDataPage builds every page and refresh request from storeId, currentPage and any
 * filter values stored earlier. setScreenPage stores new price and rank filters and reloads page
 * 1, and later pages and refreshes repeat those filters. onGetShopGoodsListSuccess appends or
 * replaces the list and updates the count text unless a filter is active.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.adapter.ShopHomeAdapter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreGoodsPresent;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * description: 逛店-店铺-商品
 */
public class StoreGoodsFragment extends BaseMvpFragment<StoreGoodsPresent> implements StoreGoodsView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_commodity)
    RecyclerView mCommodityRecycler;
    private ShopHomeAdapter mShopHomeAdapter;
    private int currentPage = 1;
    private int totalCount = 1;
    private boolean isMore = false;
    private String storeId;
    /**
     * Any value other than 0 or 1 leaves the header image unloaded, keeps the count label at its
     * layout visibility, and sends no rankType until a filter is set.
     */
    private int type;
    private TextView tv_onSale;
    /**
     * While true the on-sale count text keeps its last value; setScreenPage sets it, and only a
     * type 1 request with no rank filter clears it.
     */
    private boolean isScreen;
    private String maxPrice;
    private String minPrice;
    /**
     * Minus one means no rank filter has been chosen yet; after setScreenPage stores a value it
     * stays set unless a caller passes minus one back.
     */
    private int rankType=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_goods;
    }

    @Override
    protected StoreGoodsPresent createPresenter() {
        return new StoreGoodsPresent(this);
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 0); //0--爆品，1--商品
            storeId = bundle.getString("storeId");
            // The first request goes out before the adapter and listeners below are built, so it
            // depends on the response arriving after initData finishes.
            setLoadDataPage();
        }
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mCommodityRecycler.setLayoutManager(staggeredGridLayoutManager);
        mShopHomeAdapter = new ShopHomeAdapter();
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        mShopHomeAdapter.bindToRecyclerView(mCommodityRecycler);
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        mShopHomeAdapter.disableLoadMoreIfNotFullPage();
        mShopHomeAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mCommodityRecycler.getParent());
        mShopHomeAdapter.setLoadMoreView(new CustomLoadMoreView());
        //店铺商品列表添加头布局
        View headView = LayoutInflater.from(mContext).inflate(R.layout.item_store_goods_head_layout, null, false);
        ImageView imageHead = (ImageView) headView.findViewById(R.id.image_head);
        tv_onSale = (TextView) headView.findViewById(R.id.tv_onSale);
        if (type == 0) {
            GlideUtils.load(getContext(), R.mipmap.ic_store_goods_list_head_hot, imageHead);
            tv_onSale.setVisibility(View.GONE);
        } else if (type == 1) {
            GlideUtils.load(getContext(), R.mipmap.ic_store_goods_list_head, imageHead);
            tv_onSale.setVisibility(View.VISIBLE);
        }
        mShopHomeAdapter.addHeaderView(headView);
        //上拉加载
        mShopHomeAdapter.setOnLoadMoreListener(() -> {
            if (totalCount > currentPage) {
                currentPage++;
                isMore = true;
                setLoadDataPage();
            } else {
                mShopHomeAdapter.loadMoreEnd();
            }
        }, mCommodityRecycler);
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            isMore = false;
            currentPage = 1;
            setLoadDataPage();
        });
        //商品列表跳转商品详情
        mShopHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            String spuId = mShopHomeAdapter.getData().get(position).getGoodsId();
            String ownSale = String.valueOf(mShopHomeAdapter.getData().get(position).getOwnSale());//自营类型
            CommodityDetailActivity.start(getContext(), spuId, ownSale,storeId);
        });
    }

    /**
     * 请求商品列表界面加载数据
     */
    private void setLoadDataPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        // Pages of 10 under the key pageNo, different from the activities fragment's 12 and
        // pageNum.
        map.put("pageSize", 10);
        map.put("pageNo", currentPage);
        // Null or empty price bounds are left out of the request, not sent as empty strings.
        if(!TextUtils.isEmpty(minPrice)){
            map.put("minPrice", minPrice);
        }
        if(!TextUtils.isEmpty(maxPrice)){
            map.put("maxPrice", maxPrice);
        }
        // With no rank filter the mode picks the order: type 0 sends 6 (descending sales), while
        // type 1 sends 0 (default) and clears isScreen so the count text updates again.
        if(rankType==-1){
            if (type == 0) {
                map.put("rankType", 6);//0--默认排序，1--新品热销，2--新品，3--热销，4--价格逆序，5--价格顺序，6--销量逆序
            } else if (type == 1) {
                isScreen = false;
                map.put("rankType", 0);
            }
        }else{
            map.put("rankType",rankType);
        }

        mPresenter.getShopGoodsList(map);
    }
    /**
     * 请求商品列表界面加载数据筛选
     */
    public void setScreenPage(String minPrice,String maxPrice,int rankType) {
        currentPage=1;
        isMore=false;
        isScreen = true;
        this.rankType = rankType;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("pageSize", 10);
        map.put("pageNo", currentPage);
        if(!TextUtils.isEmpty(minPrice)){
            map.put("minPrice", minPrice);
        }
        if(!TextUtils.isEmpty(maxPrice)){
            map.put("maxPrice", maxPrice);
        }
        map.put("rankType",rankType);
        // The dialog shown here is dismissed through hideLoading.
        showLoadingDialog();
        mPresenter.getShopGoodsList(map);

    }
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // isMore stays true after a successful load-more until a refresh or setScreenPage resets
        // it, so any failure in that span rolls back a page and marks the footer failed.
        if (isMore) {
            currentPage--;
            mShopHomeAdapter.loadMoreFail();
        }
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> listBeanBaseModel) {
        refreshLayout.finishRefresh();
        if (listBeanBaseModel != null && listBeanBaseModel.getData() != null) {
            totalCount = listBeanBaseModel.getData().getTotalPage();
            // While a filter is active the total would count only matching goods, so the label
            // keeps the unfiltered total.
            if(!isScreen){
                tv_onSale.setText("在售商品" + listBeanBaseModel.getData().getTotalCount() + "件");
            }
            if (isMore) {
                if (listBeanBaseModel.getData().getList() != null) {
                    mShopHomeAdapter.addData(listBeanBaseModel.getData().getList());
                }
            } else {
                if (listBeanBaseModel.getData().getList() != null) {
                    mShopHomeAdapter.replaceData(listBeanBaseModel.getData().getList());
                } else {
                    mShopHomeAdapter.replaceData(new ArrayList<>());
                }
            }
            // Same end test as the activities page: equal counts close the list, and anything else
            // re-enables load-more, which stops once currentPage reaches totalCount.
            if(totalCount==currentPage){
                mShopHomeAdapter.loadMoreEnd();
            }else{
                mShopHomeAdapter.loadMoreComplete();
                mShopHomeAdapter.setEnableLoadMore(true);
            }
        }
    }
}
