/*
 * Lists a merchant's withdrawal records page by page, with a status filter and a month filter.
 * Every reload goes through setPageData, which builds the request map from currentPage, type,
 * cYear and cMonth and passes it to the presenter. onGetWithdrawalListSuccess and showError then
 * stop the refresh header and update the adapter. isMore tells those callbacks whether the request
 * was a load-more, which appends, or a first page, which replaces the list. Filter changes and
 * pull-to-refresh reset to page 1 before requesting, and tapping a row opens its detail screen by
 * id.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantWithdrawDetailsAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantWithdrawDetailsListBean;
import com.prirebex.qdz.merchant.mine.dialog.MerchantDatePickerDialog;
import com.prirebex.qdz.merchant.mine.dialog.MerchantOptionDialog;
import com.prirebex.qdz.merchant.mine.present.MerchantWithdrawDetailsPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantWithdrawDetailsView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MerchantWithdrawDetailsActivity extends BaseMvpActivity<MerchantWithdrawDetailsPresent> implements MerchantWithdrawDetailsView, OnRefreshListener {
    @BindView(R.id.rv_details_list)
    RecyclerView rv_details_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_option_name)
    TextView tv_option_name;
    @BindView(R.id.tv_time_name)
    TextView tv_time_name;

    private MerchantWithdrawDetailsAdapter merchantWithdrawDetailsAdapter;


    /**
     * Index of the status option picked in the dialog, 0 to 3 in the order of its labels; it
     * starts at 0, so the first load sends no status.
     */
    private int type;
    private MerchantOptionDialog optionDialog;
    private MerchantDatePickerDialog datePickerDialog;

    //滑动加载，刷新
    private boolean isMore = false; //判断是上拉加载还是刷新
    private int currentPage = 1; //当前页
    /**
     * Page count from the latest reply; the load-more listener compares it with currentPage before
     * requesting another page.
     */
    private int totalPage; //总页数

    /**
     * 0 in either field means no date filter; setPageData sends one only when both are non-zero.
     */
    private int cYear = 0; //选中时间
    private int cMonth = 0; //选中时间

    public static void start(Context context) {
        Intent starter = new Intent(context, MerchantWithdrawDetailsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_withdraw_details;
    }

    @Override
    protected MerchantWithdrawDetailsPresent createPresenter() {
        return new MerchantWithdrawDetailsPresent(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);

        // The refresh layout's own pull-up loading is off; paging runs through the adapter's
        // load-more footer.
        refreshLayout.setEnableLoadMore(false);
        rv_details_list.setLayoutManager(new LinearLayoutManager(MerchantWithdrawDetailsActivity.this));
        merchantWithdrawDetailsAdapter = new MerchantWithdrawDetailsAdapter();
        rv_details_list.setAdapter(merchantWithdrawDetailsAdapter);
        // Binding lets the adapter use the RecyclerView for its empty view and load-more footer.
        merchantWithdrawDetailsAdapter.bindToRecyclerView(rv_details_list);
        merchantWithdrawDetailsAdapter.disableLoadMoreIfNotFullPage();//未满一页时不触发上拉加载

        //设置空布局
        merchantWithdrawDetailsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_details_list.getParent());
        merchantWithdrawDetailsAdapter.setLoadMoreView(new MerchantLoadMoreView());
        merchantWithdrawDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the record's id is handed to
                // the detail screen.
                MerchantWithdrawDetailsInfoActivity.start(MerchantWithdrawDetailsActivity.this, merchantWithdrawDetailsAdapter.getData().get(position).getId());
            }
        });
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false); //内容未满一屏时不能加载更多
            //设置 Header 样式
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
            //刷新监听
            refreshLayout.setOnRefreshListener(this);
        }

        //上拉加载
        merchantWithdrawDetailsAdapter.setOnLoadMoreListener(() -> {
            // Example: with totalPage 3 and currentPage 2, page 3 is requested and will be
            // appended; at currentPage 3 the footer shows the end instead.
            if (totalPage > currentPage) {// 还有更多页
                currentPage += 1;
                isMore = true;
                setPageData();
            } else {//没有更多页
                merchantWithdrawDetailsAdapter.loadMoreEnd();
            }
        }, rv_details_list);

        // First load: page 1, type 0 and no month.
        setPageData();
    }

    /**
     * Builds a new request map on every call from the paging and filter fields, with 12 records
     * per page.
     */
    private void setPageData() {
        Map<String, String> map = new HashMap<>();
        map.put("currentPage", String.valueOf(currentPage));
        map.put("pageSize", "12");


        // Type 0 adds no withdrawalStatus key at all; the other types each send one fixed status
        // code.
        switch (type) {  // 0 全部 1 提现中(审核)  2 提现完成(成功) 3 提现失败
            case 1:
                map.put("withdrawalStatus", "0");
                break;
            case 2:
                map.put("withdrawalStatus", "10");
                break;
            case 3:
                map.put("withdrawalStatus", "5");
                break;
        }

        // The month goes as year-month with the month padded, e.g. month 4 becomes "04".
        if (cYear != 0 && cMonth != 0) {
            map.put("withdrawalTime",estimateNumber(cYear)+"-"+estimateNumber(cMonth)+"");
        }


        mPresenter.getWithdrawalList(map);
    }

    /**
     * Keeps the filter label in step with type; a value outside 0 to 3 leaves the label unchanged.
     */
    private void setView() {
        switch (type) {  // 0 全部 1 提现中(审核)  2 提现完成(成功) 3 提现失败
            case 0:
                tv_option_name.setText("全部");
                break;
            case 1:
                tv_option_name.setText("提现中");
                break;
            case 2:
                tv_option_name.setText("提现成功");
                break;
            case 3:
                tv_option_name.setText("提现失败");
                break;
        }
    }

    /**
     * Keeps the chosen filters and reloads from page 1, so the reply replaces the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        currentPage = 1;
        isMore = false;
        setPageData();
    }

    @OnClick({R.id.top_view_back, R.id.ll_option, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.top_view_back:
                finish();
                break;
            //按条件筛选
            case R.id.ll_option:
                // The dialog is created once and reused; the options and the current type are set
                // on every open so it marks the active choice.
                if (optionDialog == null) {
                    optionDialog = MerchantOptionDialog.create(getSupportFragmentManager())
                            // 是否可以取消
                            .setCancelOutside(true);
                }
                optionDialog.setOption(new String[]{"全部", "提现中", "提现成功", "提现失败"});
                optionDialog.setType(type);
                optionDialog.show();
                // A new listener replaces the old one on every open; a pick updates the label,
                // returns to page 1 and replaces the list.
                optionDialog.setListener(new MerchantOptionDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int option) {
                        //设置数据
                        type = option;
                        setView();

                        //重新请求列表
                        currentPage = 1;
                        isMore = false;
                        setPageData();
                    }
                });
                break;
            //按日期筛选
            case R.id.ll_time:
                if (datePickerDialog == null) {


                    datePickerDialog = MerchantDatePickerDialog.create(getSupportFragmentManager())
                            // 是否可以取消
                            .setCancelOutside(true);
                }

                // Passes the current selection, which is 0 and 0 when no month filter is set.
                datePickerDialog.setYear(cYear);
                datePickerDialog.setMonth(cMonth);



                datePickerDialog.show();


                datePickerDialog.setListener(new MerchantDatePickerDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int year, int month) {

                        cYear = year;
                        cMonth = month;

                        tv_time_name.setText(estimateNumber(cYear)+"年"+estimateNumber(cMonth)+"月");

                        //重新请求列表
                        currentPage = 1;
                        isMore = false;
                        setPageData();

                    }

                    @Override
                    public void onCleanClick() {

                        cYear = 0;
                        cMonth = 0;

                        tv_time_name.setText("筛选日期");

                        //重新请求列表
                        currentPage = 1;
                        isMore = false;
                        setPageData();

                    }
                });
                break;
        }
    }


    /**
     * Left-pads to two digits: 4 gives "04", 12 gives "12", 0 gives "00".
     */
    private String estimateNumber(int num) {
        if (num > 9) {
            return "" + num;
        } else {
            return "0" + num;
        }
    }

    @Override
    public void onGetWithdrawalListSuccess(BaseModel<MerchantWithdrawDetailsListBean> data) {
        // The header stops whether or not the reply carries data.
        refreshLayout.finishRefresh();
        if (data.getData() != null) {
            totalPage = data.getData().getPages();
            if (isMore) {   // 上拉加载
                merchantWithdrawDetailsAdapter.addData(data.getData().getResult());
            } else { // 下拉刷新
                merchantWithdrawDetailsAdapter.replaceData(data.getData().getResult());
            }
            // Example: with 3 pages and page 3 just loaded, the footer shows the end; after page 1
            // or 2 it is reset for another pull-up.
            if (totalPage == currentPage) { // 没有更多页
                merchantWithdrawDetailsAdapter.loadMoreEnd();
            } else { // 还有更多页
                merchantWithdrawDetailsAdapter.loadMoreComplete();
                // Re-enables load-more, which loadMoreEnd or the not-full-page check may have
                // switched off, e.g. before a filter change.
                merchantWithdrawDetailsAdapter.setEnableLoadMore(true);
            }
        } else {
            // Stepping currentPage back makes the next pull-up ask for the same page again.
            if (isMore) {   // 上拉加载
                currentPage -= 1;
                merchantWithdrawDetailsAdapter.loadMoreFail();
            } else {
                // On refresh, a null payload empties the list, which shows the empty layout.
                merchantWithdrawDetailsAdapter.replaceData(new ArrayList<>());
            }
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A request that fails on its way ends here (OnFail): the refresh header stops, and a
        // failed load-more steps back as a reply without data does.
        refreshLayout.finishRefresh();
        // Only a load-more is rolled back; a failed first-page request leaves the list as it was.
        if (isMore) {
            currentPage -= 1;
            merchantWithdrawDetailsAdapter.loadMoreFail();
        }
    }
}
