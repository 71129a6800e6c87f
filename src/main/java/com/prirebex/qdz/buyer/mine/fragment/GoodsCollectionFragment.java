/*
 * Shows the user's favorited goods in a two-column staggered grid. The list is paged by the
 * adapter's load-more footer and reset to page 1 by pull-to-refresh, by each resume and by each
 * successful deletion. Every load asks the presenter's getFavorite for currentPage, and the answer
 * comes back to onFavoriteSuccess, which reads isMore to either append a page or replace the whole
 * list. currentPage, totalPage and isMore are shared by the load-more listener, the callbacks and
 * showError, so each trigger sets isMore before it calls the presenter. Tapping an item opens its
 * detail page if the item is still valid, and a long press asks whether to delete it.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.mine.activity.MyCollectionActivityNew;
import com.prirebex.qdz.buyer.mine.adapter.FavoriteAdapter;
import com.prirebex.qdz.buyer.mine.bean.FavoriteBean;
import com.prirebex.qdz.buyer.mine.present.Favoritepresent;
import com.prirebex.qdz.buyer.mine.view.FavoriteView;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyToast;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.prirebex.qdz.widgets.MyDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectionFragment extends BaseMvpFragment<Favoritepresent> implements FavoriteView, OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * True while a load-more page is pending, so onFavoriteSuccess appends it and showError can
     * roll it back; page-1 loads set it false so their rows replace the list.
     */
    private boolean isMore = true;
    /**
     * Page count taken from the last applied response; load-more asks for another page only while
     * this exceeds currentPage.
     */
    private int totalPage;
    private FavoriteAdapter mFavoriteAdapter;
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_productcollection;
    }
    @Override
    protected Favoritepresent createPresenter() {
        return new Favoritepresent(this);
    }

    @Override
    protected void setPageIsHint() {
    }
    @Override
    protected void initData() {
        // The refresh layout's own pull-up loading is off, so it handles only pull-to-refresh and
        // paging is left to the adapter's load-more footer.
        refreshLayout.setEnableLoadMore(false);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        mFavoriteAdapter = new FavoriteAdapter(R.layout.item_home_good);
        recyclerView.setAdapter(mFavoriteAdapter);
        mFavoriteAdapter.bindToRecyclerView(recyclerView);
        mFavoriteAdapter.disableLoadMoreIfNotFullPage();
        mFavoriteAdapter.setEmptyView(R.layout.layout_collect_empty_view, (ViewGroup) recyclerView.getParent());
        final Button btnGo = mFavoriteAdapter.getEmptyView().findViewById(R.id.btn_go);
        btnGo.setOnClickListener(v -> {
            // The cast requires the host activity to be MyCollectionActivityNew; startHome is
            // reached only while the fragment is attached.
            if (getActivity() != null) {
                ((MyCollectionActivityNew) getActivity()).startHome();
            }
        });
        mFavoriteAdapter.setLoadMoreView(new CustomLoadMoreView());
        if (refreshLayout != null) {
            // 加载的时候内容不满一屏，启动或者禁用上拉加载功能
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            refreshLayout.setOnRefreshListener(this);
        }
        mFavoriteAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 1, page 2 is requested with isMore true;
            // once currentPage reaches 3, the footer is set to its no-more state instead.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getFavorite(currentPage);
            } else {
                mFavoriteAdapter.loadMoreEnd();
            }

        }, recyclerView);
        mFavoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断商品是否已下架或被删除
                if (mFavoriteAdapter.getData().get(position).getGoodsStatus() == 0 && mFavoriteAdapter.getData().get(position).getDeleteStatus() == 0) {
                    CommodityDetailActivity.start(getActivity(), mFavoriteAdapter.getData().get(position).getGoodsId(), mFavoriteAdapter.getData().get(position).getOwnSale(), mFavoriteAdapter.getData().get(position).getStoreId());
                } else {
                    MyToast.showShort(mContext,"商品已失效");
                }
            }
        });
        mFavoriteAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                showDelFavoriteDialog(mFavoriteAdapter.getData().get(position).getGoodsId());
                // Returning true consumes the long press so the click listener does not also fire.
                return true;
            }
        });

    }

    /**
     * Deletion is sent only from the positive button; the loading dialog stays up until
     * hideLoading, and onDelFavoriteSuccess then reloads page 1.
     */
    private void showDelFavoriteDialog(String goodsId) {
        MyDialog dialog = new MyDialog(getActivity(),"您确定要删除该商品吗？",getString(R.string.text_cancel),getString(R.string.text_sure));
        dialog.show();
        dialog.positive.setOnClickListener(view -> {
            dialog.dismiss();
            showLoading();
            if (mPresenter != null) {
                mPresenter.getDelFavorite(goodsId);
            }
        });
        dialog.negative.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads page 1 with isMore false, so the rows are replaced
        // and any pages loaded earlier are dropped.
        currentPage = 1;
        isMore = false;
        mPresenter.getFavorite(currentPage);
    }
    @Override
    public void onFavoriteSuccess(BaseModel<List<FavoriteBean>> listBaseModel) {
        // Ends a pull-to-refresh header before the 30-second fallback that onRefresh sets.
        refreshLayout.finishRefresh();
        // Only a response whose code equals 10000 is applied; any other code leaves the list and
        // the paging state unchanged.
        if (listBaseModel.getCode() == 10000) {
            if (null != listBaseModel.getData()) {
                // The page count and the rows are both read from the first element of the data
                // list.
                totalPage = listBaseModel.getData().get(0).getPages();
                if (isMore) {
                    mFavoriteAdapter.addData(listBaseModel.getData().get(0).getResult());
                } else {
                    mFavoriteAdapter.replaceData(listBaseModel.getData().get(0).getResult());
                }
                // Example: pages 1 on page 1 sets the footer to no-more; pages 4 on page 2
                // completes this load and keeps load-more enabled.
                if (totalPage == currentPage) {
                    mFavoriteAdapter.loadMoreEnd();
                } else {//成功获取数据
                    mFavoriteAdapter.loadMoreComplete();
                    mFavoriteAdapter.setEnableLoadMore(true);
                }
            } else {
                // Null data clears the list, which brings up the empty view set in initData.
                mFavoriteAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @Override
    public void showBusinessError(ErrorBean bean) {
        // A TOKEN_ERROR opens LoginActivity; other business errors produce no action here.
        if (bean.getCode() == BaseObserver.TOKEN_ERROR) {
            startActivity(LoginActivity.class);
        }
    }

    /**
     * A failed load-more steps the page back and shows the adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        // Only a pending load-more is rolled back. After a failed page 3, currentPage returns to
        // 2, so the next pull-up asks for page 3 again; a failed page-1 load leaves the counters
        // alone.
        if (isMore && mFavoriteAdapter.isLoading()) {
            currentPage--;
            mFavoriteAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDelFavoriteSuccess(BaseModel<String> stringBaseModel) {
        if (stringBaseModel.getCode() == 10000) {
            // After a confirmed delete, page 1 is fetched again and replaces the list, so item
            // positions match the server's list.
            currentPage = 1;
            isMore = false;
            mPresenter.getFavorite(currentPage);
            MyToast.showShort(getActivity(),"刪除成功！");
        }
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
    public void onRefresh(RefreshLayout refreshLayout) {
        currentPage = 1;
        isMore = false;
        mPresenter.getFavorite(currentPage);
        // The header ends after 30000 ms as an unsuccessful refresh unless onFavoriteSuccess calls
        // finishRefresh first.
        refreshLayout.finishRefresh(30000, false, false);// 延迟30秒结束刷新
    }

}
