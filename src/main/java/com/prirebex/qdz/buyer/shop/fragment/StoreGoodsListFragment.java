/*
 * Shows a store's goods screen: a header with the top three items of a sales ranking and of a
 * popularity ranking, followed by a paged list of the store's goods. initData reads the store id
 * and asks the presenter for both rankings. The success callback fills the ranking tiles and joins
 * every ranked goods id into one comma-separated string, and only then requests page 1 of the list
 * with those ids. Pull-to-refresh repeats that whole sequence from page 1, while scrolling to the
 * end requests the next page and appends it. The presenter answers through the view callbacks,
 * which update the adapter, the paging counters and the refresh header.
 */
package com.prirebex.qdz.buyer.shop.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.shop.StoreGoodsRankingActivity;
import com.prirebex.qdz.buyer.shop.adapter.ShopHomeHotAdapter;
import com.prirebex.qdz.buyer.shop.bean.BillboardListBean;
import com.prirebex.qdz.buyer.shop.bean.ShopHomeBean;
import com.prirebex.qdz.buyer.shop.presenter.StoreGoodsListPresenter;
import com.prirebex.qdz.buyer.shop.view.StoreGoodsListView;
import com.prirebex.qdz.utils.GlideUtils;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Title 商品列表
 */

public class StoreGoodsListFragment extends BaseMvpFragment<StoreGoodsListPresenter> implements StoreGoodsListView {

    /**
     * StoreGoodsListFragment_ViewBinding assigns these annotated fields directly, so they cannot
     * be private; they are null before binding and after unbind.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_good_list)
    RecyclerView mCommodityRecycler;
    @BindView(R.id.tv_shangbang)
    TextView tv_shangbang;
    /**
     * The two stubs hold the ranking blocks and inflate only when setSalesRanking or
     * setPopularityRanking makes them visible.
     */
    @BindView(R.id.view_stub_sales_ranking)
    ViewStub view_stub_sales_ranking;
    @BindView(R.id.view_stub_popularity_ranking)
    ViewStub view_stub_popularity_ranking;
    /**
     * Paging state: currentPage is the page last requested, starting at 1, and totalCount holds
     * the server's total page count, which decides whether load-more may ask for another page.
     */
    private int currentPage = 1;
    private int totalCount = 1;
    /**
     * True while the latest page request appends through load-more, and false for a first page
     * after the initial load or a refresh; showError uses it to roll back the page number.
     */
    private boolean isMore = false;
    private ShopHomeHotAdapter mShopHomeAdapter;
    private String storeId;
    private Typeface typeface;
    private TextView tv_sales, tv_popularity;
    private RelativeLayout rl_sales_goods_1, rl_sales_goods_2, rl_sales_goods_3;//销售榜前三商品-图片
    private ImageView iv_goods_logo_1, iv_goods_logo_2, iv_goods_logo_3;
    private LinearLayout ll_sales_goods_more;

    private RelativeLayout rl_popularity_goods_1, rl_popularity_goods_2, rl_popularity_goods_3;//人气榜前三商品-图片
    private ImageView iv_popularity_goods_logo_1, iv_popularity_goods_logo_2, iv_popularity_goods_logo_3;
    private LinearLayout ll_popularity_goods_more;

    /**
     * Copies of the latest non-empty ranking lists; the tile click listeners read them at click
     * time.
     */
    private List<BillboardListBean.BillboardGoodsBean> listOrderBySaleCount;
    private List<BillboardListBean.BillboardGoodsBean> listOrderByFavoriteCount;

    /**
     * Comma-joined goods ids from both rankings, reset to empty before each ranking response is
     * processed and sent as the ids parameter of every page request.
     */
    private String ids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_goods_list;
    }

    @Override
    protected StoreGoodsListPresenter createPresenter() {
        return new StoreGoodsListPresenter(this);
    }

    @Override
    protected void initData() {
        // The typeface is loaded first because the header title and both ranking titles use it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/YouSheBiaoTiHei-2.ttf");
        Bundle bundle = getArguments();
        // Without arguments storeId stays null and no ranking request is made at start.
        if (bundle != null) {
            storeId = bundle.getString("storeId");
            // The goods list itself is not requested here; it follows from
            // onGetBillboardListSuccess once the ranking ids are known.
            mPresenter.getBillboardList(storeId);//获取热销榜
        }
        tv_shangbang.setTypeface(typeface);
        setAdapter();
    }

    private void setAdapter() {
        // The refresh layout handles only pull-to-refresh; paging is driven by the adapter's own
        // load-more below.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        BaseQuickAdapter adapter = null;

        adapter = mShopHomeAdapter = new ShopHomeHotAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mCommodityRecycler.setLayoutManager(manager);
        mCommodityRecycler.setAdapter(adapter);
        mShopHomeAdapter.bindToRecyclerView(mCommodityRecycler);
        mCommodityRecycler.setAdapter(mShopHomeAdapter);
        // Keeps the adapter from firing load-more when the loaded items do not fill the list.
        mShopHomeAdapter.disableLoadMoreIfNotFullPage();
        // The empty placeholder is inflated into the list's parent and appears when the adapter
        // has no items, such as after a first page with a null list.
        mShopHomeAdapter.setEmptyView(R.layout.layout_empty_view, ((ViewGroup) mCommodityRecycler.getParent()));
        mShopHomeAdapter.setLoadMoreView(new CustomLoadMoreView());


        mShopHomeAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalCount 3 and currentPage 1, page 2 is requested as an append; once
            // currentPage reaches 3 the adapter is told there is no more data.
            if (totalCount > currentPage) {
                currentPage++;
                isMore = true;
                setLoadDataPage();
            } else {
                mShopHomeAdapter.loadMoreEnd();
            }
        }, mCommodityRecycler);

        // Refresh resets paging and reloads the rankings; their success handler then reloads page
        // 1, which replaces the list because isMore is false.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            isMore = false;
            currentPage = 1;
            mPresenter.getBillboardList(storeId);//获取热销榜
        });

        // The clicked item's goods id and its own-sale value, turned into text, open the detail
        // screen together with this store's id.
        mShopHomeAdapter.setOnItemClickListener((adapter1, view, position) -> {
            String goodsId = mShopHomeAdapter.getData().get(position).getGoodsId();
            String ownSale = String.valueOf(mShopHomeAdapter.getData().get(position).getOwnSale());
            CommodityDetailActivity.start(getContext(), goodsId, ownSale, storeId);
        });
    }

    /**
     * Shows the sales ranking block and fills up to three tiles from listOrderBySaleCount, which
     * onGetBillboardListSuccess sets to a non-empty list before calling this. Views are looked up
     * in the fragment's root view on each call, because the stub's content exists only after the
     * first setVisibility inflates it.
     */
    private void setSalesRanking() {
        view_stub_sales_ranking.setVisibility(View.VISIBLE);

        tv_sales = (TextView) getView().findViewById(R.id.tv_sales);
        tv_sales.setTypeface(typeface);

        rl_sales_goods_1 = (RelativeLayout) getView().findViewById(R.id.rl_sales_goods_1);
        rl_sales_goods_2 = (RelativeLayout) getView().findViewById(R.id.rl_sales_goods_2);
        rl_sales_goods_3 = (RelativeLayout) getView().findViewById(R.id.rl_sales_goods_3);

        iv_goods_logo_1 = (ImageView) getView().findViewById(R.id.iv_goods_logo_1);
        iv_goods_logo_2 = (ImageView) getView().findViewById(R.id.iv_goods_logo_2);
        iv_goods_logo_3 = (ImageView) getView().findViewById(R.id.iv_goods_logo_3);
        ll_sales_goods_more = (LinearLayout) getView().findViewById(R.id.ll_sales_goods_more);
        // All three logos are hidden and their click handlers removed first, so a refresh that
        // returns fewer items leaves no tile showing or opening an older entry.
        iv_goods_logo_1.setVisibility(View.GONE);
        iv_goods_logo_2.setVisibility(View.GONE);
        iv_goods_logo_3.setVisibility(View.GONE);
        rl_sales_goods_1.setOnClickListener(null);
        rl_sales_goods_2.setOnClickListener(null);
        rl_sales_goods_3.setOnClickListener(null);

        //加上刷新参数
        for (int i = 0; i < listOrderBySaleCount.size(); i++) {
            // Every entry's id is appended, not only the first three; for ids a and b this yields
            // a,b, and the popularity loop continues the same string.
            if (ids.equals("")) {
                ids = listOrderBySaleCount.get(i).getGoodsId();
            } else {
                ids = ids + "," + listOrderBySaleCount.get(i).getGoodsId();
            }

            // Only indexes 0 to 2 have tiles; later entries just contribute their ids.
            switch (i) {
                case 0:
                    iv_goods_logo_1.setVisibility(View.VISIBLE);
                    // Picture handling is the same for each tile: an empty value shows the default
                    // image, a value containing http is loaded as given, and anything else is
                    // treated as a relative path and prefixed with the image host.
                    if (!TextUtils.isEmpty(listOrderBySaleCount.get(0).getPictureList())) {
                        if (listOrderBySaleCount.get(0).getPictureList().contains("http")) {
                            GlideUtils.load(getContext(), listOrderBySaleCount.get(0).getPictureList(), iv_goods_logo_1);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderBySaleCount.get(0).getPictureList(), iv_goods_logo_1);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_goods_logo_1);
                    }

                    // Tile clicks open the detail screen without an own-sale value, unlike list
                    // item clicks.
                    rl_sales_goods_1.setOnClickListener(view -> {
                        String goodsId = listOrderBySaleCount.get(0).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;
                case 1:
                    iv_goods_logo_2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listOrderBySaleCount.get(1).getPictureList())) {
                        if (listOrderBySaleCount.get(1).getPictureList().contains("http")) {
                            GlideUtils.load(getContext(), listOrderBySaleCount.get(1).getPictureList(), iv_goods_logo_2);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderBySaleCount.get(1).getPictureList(), iv_goods_logo_2);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_goods_logo_2);
                    }

                    rl_sales_goods_2.setOnClickListener(view -> {
                        String goodsId = listOrderBySaleCount.get(1).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;
                case 2:
                    iv_goods_logo_3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listOrderBySaleCount.get(2).getPictureList())) {
                        if (listOrderBySaleCount.get(2).getPictureList().contains("http")) {
                            GlideUtils.load(getContext(), listOrderBySaleCount.get(2).getPictureList(), iv_goods_logo_3);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderBySaleCount.get(2).getPictureList(), iv_goods_logo_3);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_goods_logo_3);
                    }


                    rl_sales_goods_3.setOnClickListener(view -> {
                        String goodsId = listOrderBySaleCount.get(2).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;
            }
        }

        // The more link opens the full ranking screen for this store with the value 3; the
        // popularity block passes 4.
        ll_sales_goods_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreGoodsRankingActivity.start(getActivity(), storeId, 3);
            }
        });


    }

    /**
     * Follows the same steps as setSalesRanking for listOrderByFavoriteCount, except that the
     * views are found through the hosting activity's view hierarchy instead of the fragment's root
     * view, and the ids continue the string already built from the sales ranking.
     */
    private void setPopularityRanking() {
        view_stub_popularity_ranking.setVisibility(View.VISIBLE);
        tv_popularity = (TextView) getActivity().findViewById(R.id.tv_popularity);
        rl_popularity_goods_1 = (RelativeLayout) getActivity().findViewById(R.id.rl_popularity_goods_1);
        rl_popularity_goods_2 = (RelativeLayout) getActivity().findViewById(R.id.rl_popularity_goods_2);
        rl_popularity_goods_3 = (RelativeLayout) getActivity().findViewById(R.id.rl_popularity_goods_3);
        iv_popularity_goods_logo_1 = (ImageView) getActivity().findViewById(R.id.iv_popularity_goods_logo_1);
        iv_popularity_goods_logo_2 = (ImageView) getActivity().findViewById(R.id.iv_popularity_goods_logo_2);
        iv_popularity_goods_logo_3 = (ImageView) getActivity().findViewById(R.id.iv_popularity_goods_logo_3);
        ll_popularity_goods_more = (LinearLayout) getActivity().findViewById(R.id.ll_popularity_goods_more);

        iv_popularity_goods_logo_1.setVisibility(View.GONE);
        iv_popularity_goods_logo_2.setVisibility(View.GONE);
        iv_popularity_goods_logo_3.setVisibility(View.GONE);
        rl_popularity_goods_1.setOnClickListener(null);
        rl_popularity_goods_2.setOnClickListener(null);
        rl_popularity_goods_3.setOnClickListener(null);
        tv_popularity.setTypeface(typeface);
        for (int i = 0; i < listOrderByFavoriteCount.size(); i++) {

            // With an empty sales ranking ids is still empty here, so the first popularity id
            // starts the string without a leading comma.
            if (ids.equals("")) {
                ids = listOrderByFavoriteCount.get(i).getGoodsId();
            } else {
                ids = ids + "," + listOrderByFavoriteCount.get(i).getGoodsId();
            }

            switch (i) {
                case 0:
                    iv_popularity_goods_logo_1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listOrderByFavoriteCount.get(0).getPictureList())) {
                        if (listOrderByFavoriteCount.get(0).getPictureList().contains("http")) {

                            GlideUtils.load(getContext(), listOrderByFavoriteCount.get(0).getPictureList(), iv_popularity_goods_logo_1);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderByFavoriteCount.get(0).getPictureList(), iv_popularity_goods_logo_1);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_popularity_goods_logo_1);
                    }

                    rl_popularity_goods_1.setOnClickListener(view -> {
                        String goodsId = listOrderByFavoriteCount.get(0).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;
                case 1:
                    iv_popularity_goods_logo_2.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listOrderByFavoriteCount.get(1).getPictureList())) {
                        if (listOrderByFavoriteCount.get(1).getPictureList().contains("http")) {

                            GlideUtils.load(getContext(), listOrderByFavoriteCount.get(1).getPictureList(), iv_popularity_goods_logo_2);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderByFavoriteCount.get(1).getPictureList(), iv_popularity_goods_logo_2);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_popularity_goods_logo_2);
                    }


                    rl_popularity_goods_2.setOnClickListener(view -> {
                        String goodsId = listOrderByFavoriteCount.get(1).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;
                case 2:
                    iv_popularity_goods_logo_3.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(listOrderByFavoriteCount.get(2).getPictureList())) {
                        if (listOrderByFavoriteCount.get(2).getPictureList().contains("http")) {

                            GlideUtils.load(getContext(), listOrderByFavoriteCount.get(2).getPictureList(), iv_popularity_goods_logo_3);
                        } else {
                            GlideUtils.load(getContext(), "https://images.shop.example/" + listOrderByFavoriteCount.get(2).getPictureList(), iv_popularity_goods_logo_3);
                        }
                    } else {
                        GlideUtils.load(getContext(), R.mipmap.default_no, iv_popularity_goods_logo_3);
                    }


                    rl_popularity_goods_3.setOnClickListener(view -> {
                        String goodsId = listOrderByFavoriteCount.get(2).getGoodsId();
                        CommodityDetailActivity.start(getContext(), goodsId, null, storeId);
                    });
                    break;

            }

        }


        ll_popularity_goods_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreGoodsRankingActivity.start(getActivity(), storeId, 4);
            }
        });

    }

    /**
     * Requests one page of 12 goods for the store at currentPage, passing the ranking ids gathered
     * so far; the reply arrives in onGetShopGoodsListSuccess or showError.
     */
    private void setLoadDataPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("pageSize", 12);
        params.put("pageNum", currentPage);
        params.put("type", 0);
        params.put("ids", ids);
        mPresenter.getStoreGoodsList(params);
    }

    @Override
    protected void setPageIsHint() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showBusinessError(ErrorBean error) {

    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Any failure stops the refresh header; for a failed append the page number is stepped
        // back and load-more is marked failed, so the next load-more asks for the same page again.
        // Example: a failure on page 2 restores currentPage to 1.
        refreshLayout.finishRefresh();
        if (isMore) {
            currentPage--;
            mShopHomeAdapter.loadMoreFail();
        }
    }

    /**
     * 获取热销数据
     *
     * @param response
     */
    @Override
    public void onGetBillboardListSuccess(BaseModel<BillboardListBean> response) {
        // The refresh header stops as soon as the rankings arrive, before the goods page is
        // requested.
        refreshLayout.finishRefresh();
        if (response != null) {
            // ids is cleared before either ranking adds to it, so a refresh builds it anew instead
            // of appending to the previous ids.
            ids = "";
            // An empty or missing list skips its block, leaving that block and its stored list as
            // they were.
            if (response.getData().getListOrderBySaleCount() != null && response.getData().getListOrderBySaleCount().size() > 0) {
                listOrderBySaleCount = new ArrayList<>(response.getData().getListOrderBySaleCount());
                setSalesRanking();//设置销售榜前三的商品数据

            }

            if (response.getData().getListOrderByFavoriteCount() != null && response.getData().getListOrderByFavoriteCount().size() > 0) {
                listOrderByFavoriteCount = new ArrayList<>(response.getData().getListOrderByFavoriteCount());
                setPopularityRanking();//设置人气榜前三的商品数据

            }
            // The page request runs after both rankings so it carries all their ids; it also runs
            // when both lists are empty, with ids empty.
            setLoadDataPage();

        }
    }

    @Override
    public void onGetShopGoodsListSuccess(BaseModel<ShopHomeBean> response) {
        // A null response or null data is ignored, leaving paging and the load-more state
        // unchanged.
        if (response != null && response.getData() != null) {
            // totalCount is taken from every response, so the page limit follows the server each
            // time.
            totalCount = response.getData().getTotalPage();
            if (isMore) {
                if (response.getData().getList() != null) {
                    mShopHomeAdapter.addData(response.getData().getList());
                }
            } else {
                // A first page replaces whatever was shown; a null list clears the adapter so its
                // empty view appears.
                if (response.getData().getList() != null) {
                    mShopHomeAdapter.replaceData(response.getData().getList());
                } else {
                    mShopHomeAdapter.replaceData(new ArrayList<>());
                }
            }
            // Example: with totalPage 2, loading page 2 ends load-more, and loading page 1
            // completes the current load and re-enables load-more for page 2. With totalPage 0 the
            // else branch runs, and the listener's check then ends load-more.
            if (totalCount == currentPage) {
                mShopHomeAdapter.loadMoreEnd();
            } else {
                mShopHomeAdapter.loadMoreComplete();
                mShopHomeAdapter.setEnableLoadMore(true);
            }
        }
    }

}
