/*
 * Lists a store's customers with summary counts, sort toggles and pagination. setReloadPage sends
 * two presenter requests: one for the six counters and one for a 12-row page of the list, built
 * from the shared sort, sortType and currentPage fields. Pull-to-refresh goes back to page 1 and
 * zeroes refreshCount, and each success callback increments it, so the spinner stops once both
 * answers have arrived. Tapping a sort header changes sort or flips sortType, then asks for page 1
 * again. Scrolling to the end asks for the next page while totalPage exceeds currentPage, and
 * isMore decides whether the rows in a response are appended or replace the current ones.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantUserManagementAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementCountBean;
import com.prirebex.qdz.merchant.mine.bean.MerchantUserManagementListBean;
import com.prirebex.qdz.merchant.mine.present.MerchantUserManagementPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantUserManagementView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MerchantUserManagementActivity extends BaseMvpActivity<MerchantUserManagementPresent> implements MerchantUserManagementView, OnRefreshListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.header)
    TwoLevelHeader header;

    @BindView(R.id.iv_amount)
    ImageView iv_amount;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    @BindView(R.id.iv_refund)
    ImageView iv_refund;
    @BindView(R.id.iv_after)
    ImageView iv_after;

    @BindView(R.id.tv_todayOrderUserCount)
    TextView tv_todayOrderUserCount;
    @BindView(R.id.tv_yesterdayOrderUserCount)
    TextView tv_yesterdayOrderUserCount;
    @BindView(R.id.tv_monthOrderUserCount)
    TextView tv_monthOrderUserCount;
    @BindView(R.id.tv_refundUserCount)
    TextView tv_refundUserCount;
    @BindView(R.id.tv_returnUserCount)
    TextView tv_returnUserCount;
    @BindView(R.id.tv_totalOrderUserCount)
    TextView tv_totalOrderUserCount;

    /**
     * Incremented by both response callbacks and reset at each pull-to-refresh, so the refresh
     * ends once both responses have arrived.
     */
    private int refreshCount;
    private MerchantUserManagementAdapter merchantUserManagementAdapter;
    private int sort; //0综合排序 1销售额 2消费次数 3退款次数 4售后次数
    /**
     * Sort direction sent with every list request. Only "desc" and "asc" are ever assigned, and
     * switching to a new column always starts at "desc".
     */
    private String sortType = "desc";
    /**
     * True means the next list response is appended, false means it replaces the rows. It starts
     * true, so the first page is appended to the empty adapter.
     */
    private boolean isMore = true;
    /**
     * Page count from the last non-null list response. It stays 0 until one arrives, which keeps
     * load-more from requesting anything.
     */
    private int totalPage;
    /**
     * One-based index of the last requested page.
     */
    private int currentPage = 1;

    @Override
    protected MerchantUserManagementPresent createPresenter() {
        return new MerchantUserManagementPresent(this);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantUserManagementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.prirebex.qdz.R.layout.activity_merchant_user_management;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, false, R.color.merchant_color);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        merchantUserManagementAdapter = new MerchantUserManagementAdapter();
        rv_list.setAdapter(merchantUserManagementAdapter);
        merchantUserManagementAdapter.bindToRecyclerView(rv_list);
        merchantUserManagementAdapter.disableLoadMoreIfNotFullPage();
        // The empty view is inflated into the list's parent and appears whenever the adapter holds
        // no rows, for example after a null first-page response.
        merchantUserManagementAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent());
        merchantUserManagementAdapter.setLoadMoreView(new MerchantLoadMoreView());
        // 下拉刷新
        if (mRefreshLayout != null) {
            header.setEnableTwoLevel(false);//禁止开启二楼
            header.setPrimaryColors(ContextCompat.getColor(header.getContext(), R.color.black_overlay));//主体颜色
            mRefreshLayout.setOnRefreshListener(this);
            // The refresh layout's own load-more is off because paging is driven by the adapter's
            // load-more listener below.
            mRefreshLayout.setEnableLoadMore(false);//禁止加载更多
        }

        // Runs when the list scrolls to its end. While pages remain, it advances currentPage and
        // requests that page with the current sort. For example, with totalPage 3 and currentPage
        // 3 it only marks loading as ended.
        merchantUserManagementAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
            } else {
                merchantUserManagementAdapter.loadMoreEnd();
            }

        }, rv_list);

        setReloadPage();
    }

    /**
     * The two responses may arrive in either order, which is why both callbacks share the
     * refreshCount check.
     */
    public void setReloadPage() {
        mPresenter.getStoreUserCount();
        // 升序是 asc 降序是 desc
        mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // currentPage and isMore must be reset before setReloadPage, so that the request asks for
        // page 1 and its response replaces the loaded rows instead of being appended to them.
        currentPage = 1;
        isMore = false;
        refreshCount = 0;
        setReloadPage();
        // Schedules the refresh to end as failed after 30000 ms, as a fallback for when one
        // response never arrives. An earlier finishRefresh() call from the callbacks ends it
        // first.
        refreshLayout.finishRefresh(30000, false, false);//完成刷新（刷新失败）
    }

    @Override
    public void onGetStoreUserCountSuccess(BaseModel<MerchantUserManagementCountBean> baseModel) {
        // refreshCount is reset only in onRefresh, so after the first two responses this check
        // also passes on every later response.
        refreshCount += 1;
        if (refreshCount >= 2) {
            mRefreshLayout.finishRefresh();
        }
        if (baseModel.getData() != null) {
            // Each count is turned into text by concatenating it with an empty string.
            tv_todayOrderUserCount.setText(baseModel.getData().getTodayOrderUserCount() + "");
            tv_yesterdayOrderUserCount.setText(baseModel.getData().getYesterdayOrderUserCount() + "");
            tv_monthOrderUserCount.setText(baseModel.getData().getMonthOrderUserCount() + "");
            tv_refundUserCount.setText(baseModel.getData().getRefundUserCount() + "");
            tv_returnUserCount.setText(baseModel.getData().getReturnUserCount() + "");
            tv_totalOrderUserCount.setText(baseModel.getData().getTotalOrderUserCount() + "");
        }
    }

    @Override
    public void onGetStoreOrderUserDetailSuccess(BaseModel<MerchantUserManagementListBean> baseModel) {
        refreshCount += 1;
        if (refreshCount >= 2) {
            mRefreshLayout.finishRefresh();
        }
        if (baseModel.getData() != null) {
            // totalPage is updated before the end check below. With pages 3, currentPage 1 or 2
            // re-enables loading, and currentPage 3 puts the adapter in its end state.
            totalPage = baseModel.getData().getPages();
            if (isMore) {
                merchantUserManagementAdapter.addData(baseModel.getData().getResult());
            } else {
                merchantUserManagementAdapter.replaceData(baseModel.getData().getResult());
            }
            // A result with 0 pages at currentPage 1 takes the else branch and re-enables
            // load-more. The listener then only ends loading, because totalPage is not above
            // currentPage.
            if (totalPage == currentPage) {
                merchantUserManagementAdapter.loadMoreEnd();
            } else {
                merchantUserManagementAdapter.loadMoreComplete();
                merchantUserManagementAdapter.setEnableLoadMore(true);
            }
        } else {
            // Rolls currentPage back so the next scroll retries the page that came back empty. For
            // example, a null page 3 sets currentPage back to 2.
            if (isMore && currentPage > 1) {
                currentPage--;
                merchantUserManagementAdapter.loadMoreFail();
            } else {
                // On a first page, a null payload clears the list but leaves totalPage unchanged.
                merchantUserManagementAdapter.replaceData(new ArrayList<>());
            }
        }

    }

    @OnClick({R.id.top_view_back, R.id.ll_composite, R.id.ll_amount, R.id.ll_order, R.id.ll_refund, R.id.ll_after
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.ll_composite:
                // Tapping the composite header while it is already active does nothing, so it
                // never re-requests the list or flips the direction.
                if (sort == 0)
                    return;
                // All four column icons return to the neutral image, because composite sort shows
                // no direction.
                iv_amount.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_order.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_refund.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_after.setImageResource(R.drawable.ic_merchant_rank_normal);
                sort = 0;
                sortType = "desc";

                currentPage = 1;
                isMore = false;
                //刷新的时候每次都是取第一页 排序类型是综合排序 desc
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
                break;
            case R.id.ll_amount:
                // A newly chosen column always starts descending. Tapping the active column again
                // flips between desc and asc and updates its icon to match.
                if (sort != 1) {
                    sortType = "desc";
                    iv_amount.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    // 升序是 asc 降序是 desc
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_amount.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_amount.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                // sort is assigned only after the check above, which compares against the
                // previously active column.
                sort = 1;
                // Resets the other three icons so that only the active column shows a direction.
                iv_order.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_refund.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_after.setImageResource(R.drawable.ic_merchant_rank_normal);
                // A new sort starts again from page 1 and replaces the rows; the counters are not
                // requested again.
                currentPage = 1;
                isMore = false;
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
                break;
            case R.id.ll_order:
                // Same toggle as the amount column, for sort 2.
                if (sort != 2) {
                    sortType = "desc";
                    iv_order.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    // 升序是 asc 降序是 desc
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_order.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_order.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                sort = 2;
                iv_amount.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_refund.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_after.setImageResource(R.drawable.ic_merchant_rank_normal);
                currentPage = 1;
                isMore = false;
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
                break;
            case R.id.ll_refund:
                // Same toggle as the amount column, for sort 3.
                if (sort != 3) {
                    sortType = "desc";
                    iv_refund.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    // 升序是 asc 降序是 desc
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_refund.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_refund.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                sort = 3;
                iv_amount.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_order.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_after.setImageResource(R.drawable.ic_merchant_rank_normal);
                currentPage = 1;
                isMore = false;
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
                break;
            case R.id.ll_after:
                // Same toggle as the amount column, for sort 4.
                if (sort != 4) {
                    sortType = "desc";
                    iv_after.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    // 升序是 asc 降序是 desc
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_after.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_after.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                sort = 4;
                iv_amount.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_order.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_refund.setImageResource(R.drawable.ic_merchant_rank_normal);
                currentPage = 1;
                isMore = false;
                mPresenter.getStoreOrderUserDetail(currentPage, 12, sort, sortType);
                break;
            default:
                break;
        }
    }
}
