/*
 * Shows a merchant's cash-in-transit detail list in a paged RecyclerView with pull-to-refresh,
 * plus two filters: order type and year/month. initData builds the adapter and the refresh header,
 * fills the list with three fixed MerchantAccountDetailsBean entries, and installs a load-more
 * callback driven by currentPage and totalPage. onViewClicked opens option and date dialogs that
 * are created on first use and then reused. Their callbacks write type, cYear and cMonth and
 * update the two header labels.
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
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantAccountDetailsAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantAccountDetailsBean;
import com.prirebex.qdz.merchant.mine.dialog.MerchantDatePickerDialog;
import com.prirebex.qdz.merchant.mine.dialog.MerchantOptionDialog;
import com.prirebex.qdz.merchant.mine.present.MerchantCashTransitDetailsPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantCashTransitDetailsView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MerchantCashTransitDetailsActivity extends BaseMvpActivity<MerchantCashTransitDetailsPresent> implements OnRefreshListener, MerchantCashTransitDetailsView {
    @BindView(R.id.rv_details_list)
    RecyclerView rv_details_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_option_name)
    TextView tv_option_name;
    @BindView(R.id.tv_time_name)
    TextView tv_time_name;

    private MerchantAccountDetailsAdapter merchantAccountDetailsAdapter;

    private MerchantOptionDialog optionDialog;
    /**
     * Selected order type, used as an index into the three option labels; its starting value 0
     * selects the first label.
     */
    private int type;

    private MerchantDatePickerDialog datePickerDialog;

    /**
     * Paging state: the load-more callback compares totalPage with currentPage and advances
     * currentPage. isMore marks the next result as one to append.
     */
    private boolean isMore = true;
    private int currentPage = 1;
    private int totalPage;

    //年月
    private int cYear = 0;
    /**
     * 0 in both fields means no date is chosen. The date dialog's callback sets them, and
     * onCleanClick sets both back to 0.
     */
    private int cMonth = 0;

    /**
     * Launches the screen with no extras, so type and the date filter start at their defaults each
     * time.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantCashTransitDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_cash_transit_details;
    }

    @Override
    protected MerchantCashTransitDetailsPresent createPresenter() {
        return new MerchantCashTransitDetailsPresent(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);

        rv_details_list.setLayoutManager(new LinearLayoutManager(this));
        merchantAccountDetailsAdapter = new MerchantAccountDetailsAdapter();
        rv_details_list.setAdapter(merchantAccountDetailsAdapter);
        // disableLoadMoreIfNotFullPage and the load-more setup need the adapter bound to the
        // RecyclerView, so binding comes first.
        merchantAccountDetailsAdapter.bindToRecyclerView(rv_details_list);
        merchantAccountDetailsAdapter.disableLoadMoreIfNotFullPage();
        //设置默认无数据布局
        merchantAccountDetailsAdapter.setEmptyView(R.layout.layout_collect_empty_view, (ViewGroup) rv_details_list.getParent());
        //自定义分页布局
        merchantAccountDetailsAdapter.setLoadMoreView(new MerchantLoadMoreView());

        merchantAccountDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Three fixed rows with types 0, 1 and 2 and amounts 10, 20 and 15, all with the same
        // timestamp. They reach the adapter through replaceData at the end of initData.
        List<MerchantAccountDetailsBean> list = new ArrayList<>();
        list.add(new MerchantAccountDetailsBean(0, "2020-11-11 12:12:12", 10.00));
        list.add(new MerchantAccountDetailsBean(1, "2020-11-11 12:12:12", 20.00));
        list.add(new MerchantAccountDetailsBean(2, "2020-11-11 12:12:12", 15.00));


        //刷新组件
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不加载更多
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉头部
            refreshLayout.setOnRefreshListener(this);//设置下拉监听
        }

        //自定义加载
        merchantAccountDetailsAdapter.setOnLoadMoreListener(() -> {
            // Example: totalPage 3 and currentPage 1 move to page 2 and set isMore. Once
            // currentPage equals totalPage, the adapter shows its end-of-list footer instead.
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
            } else {
                merchantAccountDetailsAdapter.loadMoreEnd();
            }
        }, rv_details_list);

        // replaceData discards whatever the adapter held, so these rows become its whole content.
        merchantAccountDetailsAdapter.replaceData(list);
    }

    /**
     * Maps type 0, 1 and 2 to the three option labels; any other value leaves tv_option_name
     * unchanged.
     */
    private void setView() {
        switch (type) {
            case 0:
                tv_option_name.setText("全部");
                break;
            case 1:
                tv_option_name.setText("代销订单");
                break;
            case 2:
                tv_option_name.setText("自营订单");
                break;
        }
    }

    @OnClick({R.id.top_view_back, R.id.ll_option, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.ll_option:
                //订单类型筛选
                if (optionDialog == null) {
                    // The dialog is built only on the first click and reused after that.
                    // setCancelOutside lets a tap outside it close it.
                    optionDialog = MerchantOptionDialog.create(getSupportFragmentManager()).setCancelOutside(true);
                }
                // Option index i here must match case i in setView, because the chosen index is
                // written to type and then rendered by setView.
                optionDialog.setOption(new String[]{"全部", "代销订单", "自营订单"});
                optionDialog.setType(type);
                optionDialog.show();

                // The listener is set after show and replaced on every open, so only the latest
                // one receives the chosen index.
                optionDialog.setListener(new MerchantOptionDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int option) {
                        type = option;
                        setView();
                    }
                });
                break;
            case R.id.ll_time:
                //日期
                if (datePickerDialog == null) {
                    // Like the option dialog, it is created once and then gets the current year
                    // and month before each show.
                    datePickerDialog = MerchantDatePickerDialog.create(getSupportFragmentManager()).setCancelOutside(true);
                }

                datePickerDialog.setYear(cYear);
                datePickerDialog.setMonth(cMonth);
                datePickerDialog.show();

                datePickerDialog.setListener(new MerchantDatePickerDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int year, int month) {
                        cYear = year;
                        cMonth = month;
                        // Example: year 2021 and month 3 give the label 2021年3月; the month is
                        // shown without zero padding.
                        tv_time_name.setText(cYear + "年" + cMonth + "月");
                    }

                    @Override
                    public void onCleanClick() {
                        cYear = 0;
                        cMonth = 0;
                        tv_time_name.setText("筛选日期");
                    }
                });
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
