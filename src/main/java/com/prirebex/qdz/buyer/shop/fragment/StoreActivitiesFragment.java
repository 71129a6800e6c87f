/*
 * Shows a store's activities page: a horizontal strip of recommended coupons above a two-column
 * grid of activity goods with pull-to-refresh and paged load-more. initData asks the presenter
 * with the store id alone, and the coupon list comes back in onSuccessGetRecommendCouponList,
 * which derives couponType and couponIds and then requests page 1 of goods. Refresh and load-more
 * reuse those two values from the last coupon result. Claiming a coupon sets isRefreshCoupon and
 * asks again, so later coupon results only update the strip and leave the goods grid alone.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.coupon.activity.CouponGoodsActivity;
import com.prirebex.qdz.buyer.coupon.adapter.CouponCenterRecommendAdapter;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterHotBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponCenterRecommendBean;
import com.prirebex.qdz.buyer.coupon.bean.CouponReceiveBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.adapter.ShopHomeAdapter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreActivitiesPresenter;
import com.prirebex.qdz.buyer.shop.view.StoreActivitiesView;
import com.prirebex.qdz.update.utils.ViewUtil;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.GallerySnapHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 逛店-店铺-店铺活动
 */
public class StoreActivitiesFragment extends BaseMvpFragment<StoreActivitiesPresenter> implements StoreActivitiesView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_commodity)
    RecyclerView mCommodityRecycler;
    //店铺优惠券推荐适配器
    private CouponCenterRecommendAdapter couponCenterRecommendAdapter;
    @BindView(R.id.rv_coupon_recommend)
    RecyclerView rv_coupon_recommend;
    @BindView(R.id.ll_coupon_recommend)
    LinearLayout ll_coupon_recommend;
    private ShopHomeAdapter mShopHomeAdapter;
    /**
     * One-based page sent as pageNum; it rises on load-more and is rolled back in showError when
     * that load-more fails.
     */
    private int currentPage = 1;
    /**
     * Holds the total page count reported by the server, not an item count; it starts at 1 so a
     * load-more before the first response ends at once.
     */
    private int totalCount = 1;
    /**
     * True while the pending goods request is a load-more, so its result is appended instead of
     * replacing the list.
     */
    private boolean isMore = false;
    private String storeId;
    private int couponType;//店铺活动类型:1优惠券，2促销活动，3全部未匹配
    /**
     * Comma-joined ids built by checkCouponList; it stays null until the first non-empty coupon
     * list arrives.
     */
    private String couponIds;
    /**
     * Once true it is never reset here, so every coupon result after a claim skips the goods
     * reload.
     */
    private boolean isRefreshCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_activities;
    }

    @Override
    protected StoreActivitiesPresenter createPresenter() {
        return new StoreActivitiesPresenter(this);
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            // Only the store id goes out at this point; the goods request waits until the coupon
            // result has chosen couponType.
            mPresenter.getStoreActivityGoodsList(storeId);
        }
        setAdapter();
    }

    //设置适配器及监听
    private void setAdapter() {
        //初始化店铺优惠券适配器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_coupon_recommend.setLayoutManager(linearLayoutManager);
        rv_coupon_recommend.setNestedScrollingEnabled(false);
        couponCenterRecommendAdapter = new CouponCenterRecommendAdapter();
        rv_coupon_recommend.setAdapter(couponCenterRecommendAdapter);
        GallerySnapHelper mGallerySnapHelper = new GallerySnapHelper();
        mGallerySnapHelper.attachToRecyclerView(rv_coupon_recommend);
        //优惠券点击监听
        couponCenterRecommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(ViewUtil.fastDoubleClick()){
                return;
            }
            CouponCenterHotBean data = couponCenterRecommendAdapter.getData().get(position);
            // Claimable means not yet received, allowed to receive, and less than 100 percent
            // taken; a coupon at 100 with received 0 fits neither branch, so a tap does nothing.
            if (data.getReceived() == 0&&data.getAbleReceive()==1&&data.getPercentage()<100) {  //0-没有领取 1-领取
                //立即领取
                showLoadingDialog();
                mPresenter.getCouponByUserId(position, data.getId(), position);
            } else if (data.getReceived() == 1&&data.getReceiveType()==0) {
                //已领取，获取无门槛券并且可用，跳转Coupon专属商品页面
                //使用限制条件 0-无门槛 1-满减
                if(data.getAbleUse()==1){
                    // Only received coupons with receiveType 0 navigate; a received coupon with
                    // receiveType 1 ignores the tap.
                    CouponGoodsActivity.start(getActivity(), data.getCouponType(), data.getId(),data.getShowClassId(),data.getStoreId());
                }else{
                    ToastUtils.showShort("未到使用日期");
                }

            }
        });
        //初始化店铺商品列表适配器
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
        GlideUtils.load(getContext(), R.mipmap.ic_store_goods_list_head_activities, imageHead);
        // The header holds a fixed activities banner image loaded from resources, not from the
        // server.
        mShopHomeAdapter.addHeaderView(headView);
        //上拉加载
        mShopHomeAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalCount 3 and currentPage 2, page 3 is requested; once currentPage
            // is 3 the footer is told the list has ended.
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
            // A refresh goes back to page 1 with isMore false, so the result replaces the list,
            // and it reuses the couponType and couponIds from the last coupon result.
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
        // Pages of 12 under the key pageNum; the plain goods fragment uses 10 and pageNo.
        map.put("pageSize", 12);
        map.put("pageNum", currentPage);
        map.put("type",couponType);
        // Type 3 leaves couponIds out, while types 1 and 2 send it. Before any coupon result
        // couponType is still 0, so it is sent along with a null couponIds.
        if(couponType!=3){
            map.put("couponIds", couponIds);
        }
        mPresenter.getStoreActivityGoodsList(map);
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
        // Only the refresh header is stopped, marked as failed. A failed load-more is handled in
        // showError, which every failed request reaches.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A pending load-more rolls back its page and marks the footer failed so it can be retried.
        if (isMore && mShopHomeAdapter != null && mShopHomeAdapter.isLoading()) {
            currentPage--;
            mShopHomeAdapter.loadMoreFail();
        }
    }

    @Override
    public void onSuccessGetRecommendCouponList(BaseModel<CouponCenterRecommendBean> result) {
        // Three outcomes: a non-empty list shows the strip and picks type 1 or 2, while a missing
        // or empty list hides the strip and picks type 3.
        if(result.getData()!=null){
            if(result.getData().getList()!=null&&result.getData().getList().size()!=0){
                ll_coupon_recommend.setVisibility(View.VISIBLE);
                couponCenterRecommendAdapter.replaceData(result.getData().getList());
                // Example: coupons whose couponType values are 5 and 1 give a count of 1, so type
                // 1; values 1 and 1 give 0, so type 2. In both cases couponIds now lists every
                // coupon.
                if(checkCouponList(result.getData().getList())>0){
                    couponType=1;//优惠券
                }else{
                    couponType=2;//促销
                }
                if(!isRefreshCoupon){
                    setLoadDataPage();
                }
            }else{
                ll_coupon_recommend.setVisibility(View.GONE);
                couponType=3;//全部未匹配
                if(!isRefreshCoupon){
                    setLoadDataPage();
                }
            }
        }else{
            ll_coupon_recommend.setVisibility(View.GONE);
            couponType=3;//全部未匹配
            if(!isRefreshCoupon){
                setLoadDataPage();
            }
        }
    }

    /**
     * 获取优惠券列表中优惠券的id集合
     * @param couponCenterHotBeanList
     */
    private int checkCouponList(List<CouponCenterHotBean> couponCenterHotBeanList){
        // Returns how many coupons have couponType 5 and, as a side effect, rebuilds couponIds
        // from scratch; for ids 11 and 12 the string becomes "11,12".
        int i=0;
        couponIds="";
        for (int n=0;n<couponCenterHotBeanList.size();n++){
            if(couponIds.equals("")){
                couponIds=couponCenterHotBeanList.get(n).getId();
            }else{
                couponIds=couponIds+","+couponCenterHotBeanList.get(n).getId();
            }
            if(couponCenterHotBeanList.get(n).getCouponType()==5){  //5-单品券
                i++;
            }
        }
        return i;
    }

    @Override
    public void onSuccessGetCouponByUserId(int position, BaseModel<CouponReceiveBean> result) {
        if (result.getData() != null) {
            ToastUtils.showShort("领取成功");
            // This must be set before asking again, so the coupon result that follows refreshes
            // only the strip and does not reload goods or reset the grid.
            isRefreshCoupon=true;
            mPresenter.getStoreActivityGoodsList(storeId);
        }
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> listBeanBaseModel) {
        // The refresh header is stopped on every success, including load-more results, where it is
        // simply not showing.
        refreshLayout.finishRefresh();
        if (listBeanBaseModel != null && listBeanBaseModel.getData() != null) {
            totalCount = listBeanBaseModel.getData().getTotalPage();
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
            // Equality check: if the server reports 0 pages while currentPage is 1, load-more is
            // re-enabled, and the next load-more then sees 0 > 1 as false and ends the list.
            if(totalCount==currentPage){
                mShopHomeAdapter.loadMoreEnd();
            }else{
                mShopHomeAdapter.loadMoreComplete();
                mShopHomeAdapter.setEnableLoadMore(true);
            }
        }
    }
}
