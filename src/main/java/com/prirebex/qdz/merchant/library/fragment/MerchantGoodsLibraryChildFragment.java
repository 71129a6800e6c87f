/*
 * Shows a searchable, sortable, paged two-column grid of goods in one of two modes chosen by the
 * "type" argument: 0 queries getAgentYptGoods, and any other value queries getStoreGoods and swaps
 * the shelf-time sort for a status-filter popup. Search, sort taps, filter picks and
 * pull-to-refresh all reset to page 1 and call setReloadPage, and the presenter's result comes
 * back through onGetAgentYptGoodsSuccess. There, isMore decides whether rows are appended or
 * replace the list. keyword, rankType and sortType hold the current query and are reused by every
 * page request, so a load-more page always matches the query that built the list. Per-item delete
 * and sale toggles go through the presenter and are applied to the adapter by list position when
 * they succeed.
 */
package com.prirebex.qdz.merchant.library.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.merchant.library.adapter.MerchantGoodsLibraryChildAdapter;
import com.prirebex.qdz.merchant.library.bean.MerchantGoodsLibraryChildBean;
import com.prirebex.qdz.merchant.library.present.MerchantGoodsLibraryChildPresent;
import com.prirebex.qdz.merchant.library.view.MerchantGoodsLibraryChildView;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsDetailActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.merchant.mine.dialog.MerchantWithdrawFailedDialog;
import com.prirebex.qdz.widgets.InputEditText;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import java.util.ArrayList;

public class MerchantGoodsLibraryChildFragment extends BaseMvpFragment<MerchantGoodsLibraryChildPresent> implements MerchantGoodsLibraryChildView, View.OnClickListener {

    /**
     * List mode read from the fragment arguments; it stays 0 when no bundle is given. It decides
     * which endpoint is called, which header controls are shown, and which code is passed to the
     * detail screen.
     */
    private int type;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    InputEditText etSearch;
    @BindView(R.id.tv_composite)
    TextView tv_composite;
    @BindView(R.id.tv_grounding)
    TextView tv_grounding;
    @BindView(R.id.iv_grounding)
    ImageView iv_grounding;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.iv_sales)
    ImageView iv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_option)
    TextView tv_option;
    @BindView(R.id.iv_option)
    ImageView iv_option;
    @BindView(R.id.ll_grounding)
    LinearLayout ll_grounding;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Created in initAdapter and used by every listener and callback, so initAdapter must run
     * before setListener.
     */
    private MerchantGoodsLibraryChildAdapter merchantGoodsLibraryChildAdapter;

    /**
     * Null until the first search. Each search trims it, and every later page or sort request
     * reuses it.
     */
    private String keyword;
    /**
     * Holds either the active sort key or, in type 1, the active status filter code, since both
     * are sent as the same request argument. Sort taps set 0, 1, 2 or 3 (type 0) and 0, 1, 7 or 8
     * (type 1), and popup options set 1 to 6. onSetGoodsSaleSuccess reads it to decide whether a
     * changed item still fits the list.
     */
    private int rankType;
    /**
     * Starts as null, so the first request goes out without a direction. Every path that assigns
     * rankType 1, 2, 3, 7 or 8 also assigns this, which is why the toggle branches can call
     * sortType.equals without a null check.
     */
    private String sortType;

    /**
     * True only while a load-more request is pending. Every reset path sets it false so that the
     * next response replaces the list instead of appending to it.
     */
    private boolean isMore = true;
    private int currentPage = 1;
    /**
     * Page count from the last successful response, compared against currentPage to decide whether
     * another page exists.
     */
    private int totalPage;

    @Override
    protected MerchantGoodsLibraryChildPresent createPresenter() {
        return new MerchantGoodsLibraryChildPresent(this);
    }

    @Override
    protected void initData() {
        // The arguments are read before initAdapter because the adapter is built with type, and
        // the type-1 header swap has to happen before the first load.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        if (type == 1) {
            ll_grounding.setVisibility(View.GONE);
            ll_option.setVisibility(View.VISIBLE);
        }
        // Order matters: setListener attaches to the adapter that initAdapter creates, and
        // setReloadPage fires the first page-1 request only after the response handlers are ready.
        initAdapter();
        setListener();
        setReloadPage();
    }

    /**
     * 按当前的搜索、排序条件请求当前页商品
     */
    public void setReloadPage() {
        // Page size is fixed at 12; currentPage is read as is, so callers set it to 1 first for a
        // fresh query or increment it for the next page.
        if (type == 0) {
            mPresenter.getAgentYptGoods(keyword, currentPage, 12, rankType, sortType);
        } else {
            mPresenter.getStoreGoods(keyword, currentPage, 12, rankType, sortType);
        }
    }

    /**
     * Restarts at page 1 with replace semantics. The size argument is currentPage * 12, which is
     * 12 here because currentPage was just reset.
     */
    public void refreshData() {
        currentPage = 1;
        isMore = false;
        if (type == 0) {
            mPresenter.getAgentYptGoods(keyword, currentPage, currentPage * 12, rankType, sortType);
        } else {
            mPresenter.getStoreGoods(keyword, currentPage, currentPage * 12, rankType, sortType);
        }
    }

    private void initAdapter() {
        // Two columns, vertical, with staggered heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_list.setLayoutManager(staggeredGridLayoutManager);
        merchantGoodsLibraryChildAdapter = new MerchantGoodsLibraryChildAdapter(type);
        rv_list.setAdapter(merchantGoodsLibraryChildAdapter);
        // The adapter is bound to the RecyclerView before the not-full-page check, which needs the
        // attached list to measure how many items are visible.
        merchantGoodsLibraryChildAdapter.bindToRecyclerView(rv_list);
        // 首次（第一页）不足pageSize，不让触发加载更多
        merchantGoodsLibraryChildAdapter.disableLoadMoreIfNotFullPage();
        // The empty view is attached to the list's parent container, so it is shown in that
        // container whenever the adapter has no data.
        merchantGoodsLibraryChildAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent());
        merchantGoodsLibraryChildAdapter.setLoadMoreView(new MerchantLoadMoreView());
    }

    /**
     * Rebuilt on each showPopupWindow call; onClick dismisses it, so status clicks are only
     * possible while it exists.
     */
    private PopupWindow mPopupWindow;

    /**
     * Inflates the status-filter menu, routes all six options to this fragment's onClick, and
     * shows it just below the anchor. The x position is worked out from the anchor's screen x and
     * the menu's measured width.
     */
    private void showPopupWindow(View anchor) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_merchant_option_layout, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        view.findViewById(R.id.tv_status_all).setOnClickListener(this);
        view.findViewById(R.id.tv_status_sell).setOnClickListener(this);
        view.findViewById(R.id.tv_status_undercarriage).setOnClickListener(this);
        view.findViewById(R.id.tv_status_warehouse).setOnClickListener(this);
        view.findViewById(R.id.tv_status_audit).setOnClickListener(this);
        view.findViewById(R.id.tv_status_audit_failed).setOnClickListener(this);
        //获取锚点控件的位置信息
        int[] location = new int[2];
        //获取在整个屏幕内的绝对坐标
        anchor.getLocationOnScreen(location);
        // A 0 spec is MeasureSpec.UNSPECIFIED, so the menu reports its natural wrap-content width
        // before it is shown; the width is needed to place it.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();

        // 弹窗显示在锚点控件下方
        if (width > location[0]) {
            mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] - (width - location[0]) / 2, location[1] + anchor.getHeight() - 10);
        } else {
            mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + (location[0] - width) / 2, location[1] + anchor.getHeight() - 10);
        }
    }


    private void setListener() {

        if (refreshLayout != null) {
            // 取消条目不满屏幕自动加载
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            // The refresh layout only handles pull-down refresh; loading more is left to the
            // adapter's own listener below.
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                // Pull-to-refresh re-runs the current query from page 1 and replaces the list.
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    currentPage = 1;
                    isMore = false;
                    setReloadPage();
                }
            });
            refreshLayout.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                    // Any header drag closes an open item "more" panel, so it does not stay
                    // expanded over content that is about to change.
                    hideChildMore();
                }
            });
        }
        // Requests the next page only while totalPage is greater than currentPage. With totalPage
        // 3 and currentPage 2, page 3 is fetched; at page 3 the footer is marked ended instead.
        merchantGoodsLibraryChildAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                setReloadPage();
            } else {
                merchantGoodsLibraryChildAdapter.loadMoreEnd();
            }
        }, rv_list);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            // Any vertical scroll, in either direction, closes the open item "more" panel.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) != 0) {
                    hideChildMore();
                }
            }
        });
        merchantGoodsLibraryChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Every child click first closes the open "more" panel. The position is captured here
            // and carried through the presenter, so the success callbacks act on the same index
            // later.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                hideChildMore();
                switch (view.getId()) {
                    case R.id.tv_delete: {
                        // The loading dialog is shown before the async delete. It is closed by
                        // hideLoading, not by onDeleteGoodsSuccess.
                        showLoadingDialog();
                        mPresenter.deleteGoods(position, merchantGoodsLibraryChildAdapter.getData().get(position).getId());
                    }
                    break;
                    case R.id.tv_edit: {
                        MerchantGoodsPublishActivity.redact(getActivity(), merchantGoodsLibraryChildAdapter.getData().get(position).getId());
                    }
                    break;
                    case R.id.ll_status: {
                        // Only items with status -6 open the dialog; it shows that item's
                        // refuse_info with a fixed title, and other statuses ignore the tap.
                        if (merchantGoodsLibraryChildAdapter.getData().get(position).getGoods_status() == -6) {
                            MerchantWithdrawFailedDialog merchantWithdrawFailedDialog = new MerchantWithdrawFailedDialog(getActivity(), "审核失败", merchantGoodsLibraryChildAdapter.getData().get(position).getRefuse_info());
                            merchantWithdrawFailedDialog.show();
                        }
                    }
                    break;
                    case R.id.tv_status_edit: {
                        showLoadingDialog();
                        MerchantGoodsLibraryChildBean.MerchantLibraryGoodsBean merchantGoodsLibraryChildBean = merchantGoodsLibraryChildAdapter.getData().get(position);
                        // Status 0 sends action 2 and status 1 sends action 1;
                        // onSetGoodsSaleSuccess then flips the stored status to 1 or 0 to match.
                        // Any other status sends no request, so the dialog is closed at once.
                        switch (merchantGoodsLibraryChildBean.getGoods_status()) {
                            case 0: { // 下架
                                mPresenter.setGoodsSale(position, merchantGoodsLibraryChildAdapter.getData().get(position).getId(), 2);
                            }
                            break;
                            case 1: {// 仓库中
                                mPresenter.setGoodsSale(position, merchantGoodsLibraryChildAdapter.getData().get(position).getId(), 1);
                            }
                            break;
                            default:
                                dissMissDialog();
                                break;
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
        merchantGoodsLibraryChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Opens the detail screen with code 1 for type 0 and code 2 for any other type,
            // together with the tapped item's id.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 跳转详情
                if (type == 0) {
                    // 平台商品
                    MerchantGoodsDetailActivity.start(getContext(), 1, merchantGoodsLibraryChildAdapter.getData().get(position).getId());
                } else {
                    // 自有
                    MerchantGoodsDetailActivity.start(getContext(), 2, merchantGoodsLibraryChildAdapter.getData().get(position).getId());
                }
            }
        });
        // At most one panel stays open: the previous one is hidden before the newly shown view is
        // remembered.
        merchantGoodsLibraryChildAdapter.setOnShowMoreListener((position, moreView) -> {
            hideChildMore();
            this.childMore = moreView;
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action does the same as the search button: it trims the text
            // into keyword and reloads page 1 with replace semantics. Returning true consumes the
            // action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                keyword = etSearch.getText().toString().trim();
                currentPage = 1;
                isMore = false;
                setReloadPage();
                // 搜索功能
                return true;
            }
            return false;
        });
    }

    /**
     * The "more" panel view currently expanded by the adapter, or null when none is open.
     */
    private View childMore;

    /**
     * Hides the remembered panel and forgets it, so repeated calls do nothing until another panel
     * is shown.
     */
    public void hideChildMore() {
        if (childMore != null) {
            childMore.setVisibility(View.GONE);
            childMore = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_goods_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened for delete and sale-toggle actions.
        dissMissDialog();
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
        // Ends a pending pull-down with the failed state; the list contents are left as they were.
        refreshLayout.finishRefresh(false);
    }

    /**
     * When a load-more request fails, currentPage is rolled back so the retry asks for the same
     * page. For example, a failed page 2 returns currentPage to 1, and the next load-more
     * increments it back to 2.
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (isMore && currentPage > 1 && merchantGoodsLibraryChildAdapter.isLoading()) {
            currentPage--;
            merchantGoodsLibraryChildAdapter.loadMoreFail();
        }
    }

    @Override
    protected void setPageIsHint() {

    }

    /**
     * Handles a page of results. totalPage is taken from the response, and the rows are appended
     * or replace the list depending on isMore. The footer is set to ended when the received page
     * is the last one; otherwise it is re-enabled for the next load.
     */
    @Override
    public void onGetAgentYptGoodsSuccess(BaseModel<MerchantGoodsLibraryChildBean> merchantGoodsLibraryChildBean) {
        refreshLayout.finishRefresh();
        if (merchantGoodsLibraryChildBean.getData() != null) {
            totalPage = merchantGoodsLibraryChildBean.getData().getTotalPage();
            if (isMore) {
                merchantGoodsLibraryChildAdapter.addData(merchantGoodsLibraryChildBean.getData().getList());
            } else {
                merchantGoodsLibraryChildAdapter.replaceData(merchantGoodsLibraryChildBean.getData().getList());
            }
            // With totalPage 4 and currentPage 4 the footer shows the end. With currentPage 2 it
            // completes and stays enabled, so scrolling to the bottom triggers page 3.
            if (totalPage == currentPage) {
                merchantGoodsLibraryChildAdapter.loadMoreEnd();
            } else {
                merchantGoodsLibraryChildAdapter.loadMoreComplete();
                merchantGoodsLibraryChildAdapter.setEnableLoadMore(true);
            }
        } else {
            // A load-more page without data is treated like a failure: currentPage steps back and
            // the footer offers a retry.
            if (isMore && currentPage > 1) {
                currentPage--;
                merchantGoodsLibraryChildAdapter.loadMoreFail();
            } else {
                // A first-page response with no data clears the list rather than leaving the
                // previous query's rows on screen.
                merchantGoodsLibraryChildAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @Override
    public void onDeleteGoodsSuccess(int position, BaseModel<String> response) {
        ToastUtils.showShort("商品删除成功");
        // Removes the item at the index captured when delete was tapped.
        merchantGoodsLibraryChildAdapter.remove(position);
    }

    /**
     * Here the type parameter is the sale action sent by the item-child handler (1 or 2) and hides
     * the field of the same name. The rankType check removes the item only when its new status no
     * longer matches the active filter; otherwise the status is updated in place and the row is
     * rebound.
     */
    @Override
    public void onSetGoodsSaleSuccess(int position, int type, BaseModel<String> response) {
        if (type == 1) { // 上架
            ToastUtils.showShort("商品上架成功");
            if (rankType == 4) { // 当前筛选为仓库中，上架后移出列表
                merchantGoodsLibraryChildAdapter.remove(position);
            } else {
                // Action 1 is sent for items with status 0, so after success the stored status
                // becomes 0 and the row switches back to the other state.
                merchantGoodsLibraryChildAdapter.getData().get(position).setGoods_status(0);
                merchantGoodsLibraryChildAdapter.notifyItemChanged(position);
            }
        } else { // 下架
            ToastUtils.showShort("商品下架成功");
            if (rankType == 2) { // 当前筛选为出售中，下架后移出列表
                merchantGoodsLibraryChildAdapter.remove(position);
            } else {
                // Action 2 is sent for items with status 1, so the stored status becomes 1.
                merchantGoodsLibraryChildAdapter.getData().get(position).setGoods_status(1);
                merchantGoodsLibraryChildAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Header controls. Search reloads with the trimmed keyword, each sort column picks its code
     * and direction, and the option label opens the status popup. Every sort change resets to page
     * 1 with replace semantics.
     */
    @OnClick({R.id.tv_search, R.id.tv_composite, R.id.tv_grounding, R.id.iv_grounding, R.id.tv_sales, R.id.iv_sales, R.id.tv_price, R.id.iv_price, R.id.tv_option, R.id.iv_option})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search: {
                KeyboardUtils.hideSoftInput(getActivity());
                keyword = etSearch.getText().toString().trim();
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_composite: {
                // Does nothing when already on code 0, so repeated taps send no request. Since
                // rankType starts at 0, a tap before any other selection is ignored too.
                if (rankType == 0) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#005CFF"));
                tv_grounding.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_sales.setTextColor(Color.parseColor("#999999"));
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                if (type == 1) {
                    tv_option.setTextColor(Color.parseColor("#999999"));
                }
                rankType = 0;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_grounding:
            case R.id.iv_grounding: {
                tv_composite.setTextColor(Color.parseColor("#999999"));

                // A second tap on the active column toggles between asc and desc. Coming from any
                // other rankType, it starts at desc.
                if (rankType == 1) { // 上架时间才有选择正序倒序
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_grounding.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_grounding.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                } else {
                    sortType = "desc";
                    iv_grounding.setImageResource(R.drawable.ic_merchant_rank_descend);
                }
                tv_grounding.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                rankType = 1;
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_sales:
            case R.id.iv_sales: {
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_grounding.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);

                // Type 0 uses code 2 for sales; other types use code 7, which keeps the sales sort
                // apart from the status-filter codes 1 to 6 that share rankType in type 1.
                if (type == 0) {
                    if (rankType == 2) { // 销量才有选择正序倒序
                        if (sortType.equals("asc")) {
                            sortType = "desc";
                            iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                        } else {
                            sortType = "asc";
                            iv_sales.setImageResource(R.drawable.ic_merchant_rank_ascent);
                        }
                    } else {
                        sortType = "desc";
                        iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                    }
                    rankType = 2;
                } else {
                    if (rankType == 7) { // 销量才有选择正序倒序
                        if (sortType.equals("asc")) {
                            sortType = "desc";
                            iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                        } else {
                            sortType = "asc";
                            iv_sales.setImageResource(R.drawable.ic_merchant_rank_ascent);
                        }
                    } else {
                        sortType = "desc";
                        iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                    }
                    rankType = 7;
                }
                tv_sales.setTextColor(Color.parseColor("#005CFF"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                if (type == 1) {
                    tv_option.setTextColor(Color.parseColor("#999999"));
                }
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_price:
            case R.id.iv_price: {
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_grounding.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_sales.setTextColor(Color.parseColor("#999999"));
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);

                // Price sort uses code 3 in type 0 and code 8 otherwise; the second tap toggles
                // direction in the same way as the sales column.
                if (type == 0) {
                    if (rankType == 3) { // 价格才有选择正序倒序
                        if (sortType.equals("asc")) {
                            sortType = "desc";
                            iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                        } else {
                            sortType = "asc";
                            iv_price.setImageResource(R.drawable.ic_merchant_rank_ascent);
                        }
                    } else {
                        sortType = "desc";
                        iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                    }
                    rankType = 3;
                } else {
                    if (rankType == 8) { // 价格才有选择正序倒序
                        if (sortType.equals("asc")) {
                            sortType = "desc";
                            iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                        } else {
                            sortType = "asc";
                            iv_price.setImageResource(R.drawable.ic_merchant_rank_ascent);
                        }
                    } else {
                        sortType = "desc";
                        iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                    }
                    rankType = 8;
                }
                tv_price.setTextColor(Color.parseColor("#005CFF"));
                if (type == 1) {
                    tv_option.setTextColor(Color.parseColor("#999999"));
                }
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_option:
            case R.id.iv_option: {
                // Anchored to the whole option container, so the menu's position is based on that
                // container rather than on the tapped label or icon.
                showPopupWindow(ll_option);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Handles the status popup. The popup is dismissed first, and picking the option that is
     * already active sends no request. Otherwise the sort indicators are cleared, the option label
     * is highlighted and relabelled, and page 1 is reloaded with the option's code (1 to 6) in
     * rankType and desc as the direction.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_status_all: {
                mPopupWindow.dismiss();
                // Code 1 is also the shelf-time sort code, so if that sort is active this pick is
                // skipped without relabelling.
                if (rankType == 1) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("全部");
                rankType = 1;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_status_sell: {
                mPopupWindow.dismiss();
                // Code 2 is shared with the type-0 sales sort; the sale-toggle success handler
                // removes items that are taken off sale while this code is active.
                if (rankType == 2) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("出售中");
                rankType = 2;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_status_undercarriage: {
                mPopupWindow.dismiss();
                if (rankType == 3) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("违规下架");
                rankType = 3;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_status_warehouse: {
                mPopupWindow.dismiss();
                // With code 4 active, items put on sale are removed from the list by
                // onSetGoodsSaleSuccess instead of being updated in place.
                if (rankType == 4) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("仓库中");
                rankType = 4;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_status_audit: {
                mPopupWindow.dismiss();
                if (rankType == 5) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("审核中");
                rankType = 5;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            case R.id.tv_status_audit_failed: {
                mPopupWindow.dismiss();
                if (rankType == 6) {
                    break;
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_option.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_grounding.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                tv_option.setText("审核失败");
                rankType = 6;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
            }
            break;
            default:
                break;
        }
    }

}
