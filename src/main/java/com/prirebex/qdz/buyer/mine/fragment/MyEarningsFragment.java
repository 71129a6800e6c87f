/*
 * Shows the user's earnings summary and a paged list of distribution orders, with pull-to-refresh
 * and buttons for withdrawing, using, viewing records and refreshing team sales. setPageData,
 * onRefresh and the load-more listener ask the presenter for the statistics and for order pages of
 * 12 rows. Those answers arrive in onGetUserDistributionStatisticsSuccess, which fills the summary
 * text views, and in onSuccessMyEarningsInfo, which appends or replaces rows according to isMore.
 * currentPage, totalPage and isMore are shared by the load-more listener, that callback and
 * showError. Both callbacks end the refresh header, so whichever answers first ends it.
 */
package com.prirebex.qdz.buyer.mine.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.bank.WithDrawActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.mine.activity.myearnings.EarningsRecordActivity;
import com.prirebex.qdz.buyer.mine.activity.myearnings.adapter.MyEarningsAdapter;
import com.prirebex.qdz.buyer.mine.activity.myearnings.bean.MyEarningsBean;
import com.prirebex.qdz.buyer.mine.activity.myearnings.present.MyEarningsPresent;
import com.prirebex.qdz.buyer.mine.activity.myearnings.view.MyEarningsView;
import com.prirebex.qdz.buyer.mine.bean.MyEarningsInfoBean;
import com.prirebex.qdz.utils.MathUtil;
import com.prirebex.qdz.widgets.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MyEarningsFragment extends BaseMvpFragment<MyEarningsPresent> implements MyEarningsView, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.header)
    TwoLevelHeader header;
    @BindView(R.id.recyclerView)
    RecyclerView rvEarningsList;
    @BindView(R.id.tv_currentRewardPrice)
    TextView tv_currentRewardPrice;
    @BindView(R.id.tv_contributionValue)
    TextView tv_contributionValue;
    @BindView(R.id.tv_settleOrderNum)
    TextView tv_settleOrderNum;
    @BindView(R.id.tv_estimateFee)
    TextView tv_estimateFee;
    @BindView(R.id.tv_estimateContributionValue)
    TextView tv_estimateContributionValue;
    @BindView(R.id.tv_gmv)
    TextView tv_gmv;
    @BindView(R.id.tv_teamGMV)
    TextView tv_teamGMV;

    private MyEarningsAdapter myEarningsAdapter;
    //是否更多
    private boolean isMore = true;
    //总页数
    private int totalPage;
    //第几页
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_earnings;
    }

    @Override
    protected void setPageIsHint() {
    }

    @Override
    protected MyEarningsPresent createPresenter() {
        return new MyEarningsPresent(this);
    }
    @Override
    protected void initData() {
        // With two-level mode off, the TwoLevelHeader acts as an ordinary pull-to-refresh header,
        // tinted with black_overlay.
        header.setEnableTwoLevel(false);
        header.setPrimaryColors(ContextCompat.getColor(header.getContext(), R.color.black_overlay));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvEarningsList.setLayoutManager(linearLayoutManager);
        myEarningsAdapter = new MyEarningsAdapter();
        rvEarningsList.setAdapter(myEarningsAdapter);
        myEarningsAdapter.bindToRecyclerView(rvEarningsList);
        myEarningsAdapter.disableLoadMoreIfNotFullPage();
        myEarningsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rvEarningsList.getParent());
        myEarningsAdapter.setLoadMoreView(new CustomLoadMoreView());
        if (mRefreshLayout != null) {
            // 加载的时候内容不满一屏，启动或者禁用上拉加载功能
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            mRefreshLayout.setOnRefreshListener(this);
            // Pull-up loading in the refresh layout is disabled; pages come only from the
            // adapter's load-more footer.
            mRefreshLayout.setEnableLoadMore(false);
        }
        myEarningsAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 5 and currentPage 2, page 3 of 12 rows is requested and
            // appended; at currentPage 5 the footer shows no more.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                mPresenter.getDistributionOrderList(currentPage, 12);
            } else {
                myEarningsAdapter.loadMoreEnd();
            }
        }, rvEarningsList);
        // Runs after the adapter and its listeners are in place; isMore still starts true here, so
        // the first page is appended to the still-empty adapter.
        setPageData();
    }

    /**
     * Sends the statistics request and the order-list request for currentPage together; their
     * answers may arrive in either order.
     */
    private void setPageData() {
        mPresenter.getUserDistributionStatistics();
        mPresenter.getDistributionOrderList(currentPage, 12);
    }

    @Override
    public void onSuccessMyEarningsInfo(BaseModel<MyEarningsBean> myEarningsBeanBaseModel) {
        mRefreshLayout.finishRefresh();
        // A null model or null data clears the list and leaves totalPage and the footer as they
        // were.
        if (null != myEarningsBeanBaseModel && null != myEarningsBeanBaseModel.getData()) {
            totalPage = myEarningsBeanBaseModel.getData().getTotalPage();
            // When appending, a null list adds nothing, but the footer state below is still
            // updated.
            if (isMore) {
                if (null != myEarningsBeanBaseModel.getData().getList()) {
                    myEarningsAdapter.addData(myEarningsBeanBaseModel.getData().getList());
                }
            } else {
                if (null != myEarningsBeanBaseModel.getData().getList()) {
                    myEarningsAdapter.replaceData(myEarningsBeanBaseModel.getData().getList());
                } else {
                    myEarningsAdapter.replaceData(new ArrayList<>());
                }
            }
            // Example: totalPage 1 on page 1 ends load-more; totalPage 3 on page 1 completes the
            // load and re-enables load-more.
            if (totalPage == currentPage) {
                myEarningsAdapter.loadMoreEnd();
            } else {//成功获取数据
                myEarningsAdapter.loadMoreComplete();
                myEarningsAdapter.setEnableLoadMore(true);
            }
        } else {
            myEarningsAdapter.replaceData(new ArrayList<>());
        }
    }

    @Override
    public void onGetUserDistributionStatisticsSuccess(BaseModel<MyEarningsInfoBean> myEarningsInfoBeanBaseModel) {
        mRefreshLayout.finishRefresh();
        // Null data leaves the previous summary text in place.
        if (null != myEarningsInfoBeanBaseModel.getData()) {
            tv_currentRewardPrice.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getCurrentRewardPrice()));
            tv_contributionValue.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getContributionValue()));
            // The order count is shown as a plain integer, and the amounts go through MathUtil's
            // price formatting; the estimated contribution also gets the 贡献值 suffix.
            tv_settleOrderNum.setText(myEarningsInfoBeanBaseModel.getData().getSettleOrderNum() + "");
            tv_estimateFee.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getEstimateFee()));
            tv_estimateContributionValue.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getEstimateContributionValue()) +"贡献值");
            tv_gmv.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getGmv()));
            tv_teamGMV.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(myEarningsInfoBeanBaseModel.getData().getTeamGMV()));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {

    }

    /**
     * A failed load-more steps the page back and shows the adapter's fail view (a tap asks again).
     */
    @Override
    public void showError(String msg) {
        super.showError(msg);
        if (isMore && myEarningsAdapter.isLoading()) {
            currentPage--;
            myEarningsAdapter.loadMoreFail();
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog that the team refresh button opens.
        dissMissDialog();
    }

    @Override
    public void ongGtTeamSalesVolumeSuccess(BaseModel<Double> doubleBaseModel) {
        // Only the team GMV text is replaced; the other summary fields keep their values.
        tv_teamGMV.setText(MathUtil.priceForAppWithOutSignOrKeep2decimal(doubleBaseModel.getData()));
        ToastUtils.showShort("刷新成功");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getUserDistributionStatistics();
        // The statistics are fetched again, and the list restarts at page 1 with isMore false, so
        // the new page replaces the rows.
        currentPage = 1;
        isMore = false;
        mPresenter.getDistributionOrderList(currentPage, 12);
    }

    @OnClick({R.id.cv_withdraw, R.id.tv_used, R.id.tv_earnings_record, R.id.tv_teamGMV_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_withdraw://提现
                // Withdrawal receives the reward amount as it is currently displayed, that is,
                // whatever the last statistics answer formatted.
                WithDrawActivity.start(this.getContext(),tv_currentRewardPrice.getText().toString());
                break;
            case R.id.tv_used://使用
                HometownContributionHomeActivity.start(getContext());
                break;
            case R.id.tv_earnings_record://记录
                EarningsRecordActivity.start(getContext());
                break;
            case R.id.tv_teamGMV_refresh://团队刷新
                showLoadingDialog();
                mPresenter.getTeamSalesVolume();
                break;
            default:
        }
    }

}
