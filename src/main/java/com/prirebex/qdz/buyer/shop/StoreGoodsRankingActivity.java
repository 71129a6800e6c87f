/*
 * Screen that lists one store's ranked goods in pages of 12. It is opened through start with a
 * store id and a type; type 3 or 4 picks the title and header image, and 3 is the default.
 * initData reads the extras, sizes the status bar and toolbar, requests page 1, then sets up the
 * adapter. Pull-to-refresh reloads page 1 and replaces the list, while scrolling to the end asks
 * for the next page and appends it. currentPage, totalCount and isMore tie each presenter reply or
 * error back to the request that caused it. The header bar fades in as the app bar collapses.
 */
package com.prirebex.qdz.buyer.shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.adapter.ShopHomeRankingAdapter;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreGoodsRankingPresenter;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsRankingView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 店铺热卖榜
 *
 */
public class StoreGoodsRankingActivity extends BaseMvpActivity<StoreGoodsRankingPresenter> implements StoreGoodsRankingView {


    @BindView(R.id.fruit_image_view)
    ImageView fruit_image_view;
    @BindView(R.id.top_layout)
    LinearLayout top_layout;
    @BindView(R.id.ll_status)
    LinearLayout statusBarFix;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.top_view_text)
    TextView topViewText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_good_list)
    RecyclerView mCommodityRecycler;
    /**
     * Page last requested, starting at 1. It is raised before a load-more request and lowered
     * again in showError if that request fails.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last reply; it starts at 1 so the load-more listener asks for
     * nothing before the first reply.
     */
    private int totalCount = 1;
    private ShopHomeRankingAdapter mShopHomeAdapter;
    /**
     * Decides in onGetShopGoodsListSuccess whether the incoming page is appended or replaces the
     * list.
     */
    private boolean isMore = false;/*是否是加载 */

    /**
     * Toolbar height plus status bar height, which is the scroll distance over which the header
     * fades in.
     */
    private int totalHeight;//总高度，
    private int type;//3 店铺热卖榜,4 人气商品关注榜
    private String storeId;

    @Override
    protected StoreGoodsRankingPresenter createPresenter() {
        return new StoreGoodsRankingPresenter(this);
    }

    /**
     * The type passed here picks the title and image in initData and is also sent to the server
     * with every page request.
     */
    public static void start(Context context, String storeId, int type) {
        Intent intent = new Intent(context, StoreGoodsRankingActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_goods_ranking;
    }

    @Override
    protected void initData() {
        setStatusBarColor(true, false, R.color.transparent);
        setReloadStateColor();
        Intent intent = getIntent();
        // If there is no intent, storeId stays null and type keeps the field default 0, so no
        // title or image is set.
        if (intent!=null){
            storeId = intent.getStringExtra("storeId");
            int type = intent.getIntExtra("type", 3);
            this.type=type;
            // A type other than 3 or 4 leaves the title and image unset, but it is still sent as
            // the type.
            switch (type){

                 case 3:
                    topViewText.setText("店铺热卖榜");
                    GlideUtils.load(this,R.mipmap.ic_store_sales_ranking,fruit_image_view);
                    break;
                 case 4:
                    topViewText.setText("人气商品关注榜");
                    GlideUtils.load(this,R.mipmap.ic_store_popularity_ranking,fruit_image_view);
                    break;
            }
        }

        // Loads page 1 in replace mode, since isMore starts false.
        setLoadDataPage();
        setAdapter();
    }
    /**
     * Grows the status bar spacer and the toolbar by the status bar height, and makes the top
     * bar's opacity follow the app bar's scroll.
     */
    private void setReloadStateColor() {
        //沉浸式状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) statusBarFix.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(layoutParams);
        //状态栏高度和toolbar高度总和
        ViewGroup.LayoutParams toobarLayoutParams = toolbar.getLayoutParams();
        // For example, a 150 px toolbar under a 50 px status bar becomes 200 px, and that 200 is
        // stored as totalHeight.
        toobarLayoutParams.height = toobarLayoutParams.height + StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        //计算出它们的总高度
        totalHeight = toobarLayoutParams.height;
        toolbar.setLayoutParams(toobarLayoutParams);
        //appBarLayout滚动监听
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative as the bar collapses, so its absolute value
                // is the distance scrolled.
                int offset = Math.abs(verticalOffset);
                Log.d("onOffsetChanged",verticalOffset+"   totalHeight:"+totalHeight);
                if (offset <= 0) {
                    top_layout.setBackgroundColor(Color.argb(0, 255, 91, 45));
                    topViewText.setTextColor(Color.TRANSPARENT);
                } else if (offset > 0 && offset <= totalHeight) {
                    // Alpha rises linearly with scroll. With totalHeight 200 and offset 50, 50/200
                    // = 0.25, and 0.25 × 255 truncates to 63, so the background and title are
                    // about a quarter opaque.
                    float colorPercent = offset / (float) totalHeight;
                    int alpha = (int) (colorPercent * 255);
                    top_layout.setBackgroundColor(Color.argb(alpha, 255, 91, 45));
                    topViewText.setTextColor(Color.argb(alpha, 255, 255, 255));
                } else {
                    // Past totalHeight both become fully opaque. The hex color has the same RGB
                    // (255, 91, 45) as the fading one, so the fade ends on the solid color.
                    top_layout.setBackgroundColor(Color.parseColor("#FF5B2D"));
                    topViewText.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });

    }

    /**
     * The adapter handles load-more, while the refresh layout only handles pull-to-refresh with a
     * classic header.
     */
    private void setAdapter() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mCommodityRecycler.setLayoutManager(mLayoutManager);
        mShopHomeAdapter = new ShopHomeRankingAdapter(type);
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        mShopHomeAdapter.bindToRecyclerView(mCommodityRecycler);
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        mShopHomeAdapter.disableLoadMoreIfNotFullPage();
        //设置空页面
        mShopHomeAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mCommodityRecycler.getParent());
        mShopHomeAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Runs when the list end is reached. Another page is requested only while totalCount
        // exceeds currentPage; for example, with 3 pages and page 3 shown, it just marks the end.
        mShopHomeAdapter.setOnLoadMoreListener(() -> {
            if (totalCount > currentPage) {
                currentPage += 1;
                isMore = true;
                setLoadDataPage();
            } else {
                mShopHomeAdapter.loadMoreEnd();
            }
        }, mCommodityRecycler);

        // Refresh goes back to page 1 in replace mode; totalCount is updated when the reply
        // arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
                currentPage = 1;
                isMore = false;
                setLoadDataPage();

        });
        // Opens the tapped item's detail with its goods id, its own-sale value as a string, and
        // this screen's store id.
        mShopHomeAdapter.setOnItemClickListener((adapter1, view, position) -> CommodityDetailActivity.start(this, mShopHomeAdapter.getData().get(position).getGoodsId(), String.valueOf(mShopHomeAdapter.getData().get(position).getOwnSale()),storeId));
    }

    /**
     * Every load path goes through here, so currentPage and isMore must be set before calling it.
     */
    private void setLoadDataPage() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("pageSize", 12);
        map.put("pageNum", currentPage);
        map.put("type", type);
        mPresenter.getStoreGoodsList(map);
    }



    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                this.finish();
                break;
        }
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> mShopGoodsBaseModel) {
        // The refresh header is finished first, whatever the reply holds; a null model or null
        // data changes nothing else.
        refreshLayout.finishRefresh();
        if (mShopGoodsBaseModel!=null&&mShopGoodsBaseModel.getData()!=null){
            // totalCount follows the server's total page count on every reply.
            totalCount = mShopGoodsBaseModel.getData().getTotalPage();
            if (isMore) {
                if (mShopGoodsBaseModel.getData().getList()!=null){
                    mShopHomeAdapter.addData(mShopGoodsBaseModel.getData().getList());
                }
            } else {
                if (mShopGoodsBaseModel.getData().getList()!=null){
                    mShopHomeAdapter.replaceData(mShopGoodsBaseModel.getData().getList());
                }else {
                    // A missing list on a first load or refresh clears the adapter, which then
                    // shows the empty view.
                    mShopHomeAdapter.replaceData(new ArrayList<>());
                }

            }
            // Reaching exactly the last page ends load-more; otherwise load-more is turned back
            // on. With totalPage 0 and page 1 this takes the else branch, but the listener then
            // finds 0 is not above 1 and calls loadMoreEnd.
            if (totalCount == currentPage) {
                mShopHomeAdapter.loadMoreEnd();
            } else {
                mShopHomeAdapter.loadMoreComplete();
                mShopHomeAdapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * A failed load-more steps the page back and shows the adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only a load-more failure needs undoing; a failed refresh or first load leaves
        // currentPage at 1.
        if (isMore) {
            currentPage--;
            mShopHomeAdapter.loadMoreFail();
        }
    }
}
