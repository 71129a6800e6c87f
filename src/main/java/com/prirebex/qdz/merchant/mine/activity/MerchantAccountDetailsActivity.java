/*
 * Lists merchant account entries in a pull-to-refresh RecyclerView and opens the detail screen for
 * the tapped entry, passing that entry's type. initData configures the adapter and refresh layout
 * and fills the list with three fixed entries. Two filter controls open reusable dialogs: one
 * picks a category index, stored in type and shown by setView, and the other picks a year and
 * month, stored in cYear and cMonth and shown in tv_time_name. The chosen filters are only kept
 * and displayed within this class.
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
import com.prirebex.qdz.merchant.mine.present.MerchantAccountDetailsPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantAccountDetailsView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细
 */
public class MerchantAccountDetailsActivity extends BaseMvpActivity<MerchantAccountDetailsPresent> implements MerchantAccountDetailsView, OnRefreshListener {
    /**
     * Paging state advanced by the load-more listener, which compares totalPage against
     * currentPage to decide whether another page exists.
     */
    private boolean isMore = true;
    private int currentPage = 1;
    private int totalPage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_option_name)
    TextView tv_option_name;
    @BindView(R.id.tv_time_name)
    TextView tv_time_name;
    @BindView(R.id.rv_details_list)
    RecyclerView rv_details_list;
    private MerchantAccountDetailsAdapter merchantAccountDetailsAdapter;
    //下拉框
    private MerchantOptionDialog optionDialog;
    /**
     * Filter index from 0 to 3, in the same order as the option labels offered to the dialog and
     * the cases in setView.
     */
    private int type;
    /**
     * Selected year and month, where 0 means no date filter; the clear action in the date dialog
     * resets both to 0.
     */
    private int cYear = 0;
    private int cMonth = 0;
    //选择日期
    private MerchantDatePickerDialog datePickerDialog;

    @Override
    protected MerchantAccountDetailsPresent createPresenter() {
        return new MerchantAccountDetailsPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_account_details;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantAccountDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        rv_details_list.setLayoutManager(new LinearLayoutManager(this));
        merchantAccountDetailsAdapter = new MerchantAccountDetailsAdapter();
        rv_details_list.setAdapter(merchantAccountDetailsAdapter);
        // Binding the adapter to its RecyclerView before the next call gives
        // disableLoadMoreIfNotFullPage a list to work on.
        merchantAccountDetailsAdapter.bindToRecyclerView(rv_details_list);
        merchantAccountDetailsAdapter.disableLoadMoreIfNotFullPage();
        // The empty layout is inflated against the list's parent and appears whenever the adapter
        // holds no items.
        merchantAccountDetailsAdapter.setEmptyView(R.layout.layout_collect_empty_view, (ViewGroup) rv_details_list.getParent());
        merchantAccountDetailsAdapter.setLoadMoreView(new MerchantLoadMoreView());
        // Uses the tapped item's getType as the detail screen's type, which there selects one of
        // three row sets, or none for other values.
        merchantAccountDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MerchantAccountDetailInfoActivity.start(MerchantAccountDetailsActivity.this, merchantAccountDetailsAdapter.getData().get(position).getType());
            }
        });

        List<MerchantAccountDetailsBean> list = new ArrayList<>();
        list.add(new MerchantAccountDetailsBean(0, "2020-11-11 12:12:12", 10.0));
        list.add(new MerchantAccountDetailsBean(1, "2020-11-11 12:12:12", 20.0));
        list.add(new MerchantAccountDetailsBean(2, "2020-11-11 12:12:12", 15.0));

        // Skipped if refreshLayout is null; otherwise this activity becomes the refresh listener,
        // so a pull-down calls onRefresh.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
            refreshLayout.setOnRefreshListener(this);
        }
        // Example: with totalPage 3 and currentPage 1, a load-more request raises currentPage to
        // 2, then a second one raises it to 3; the next request finds them equal and calls
        // loadMoreEnd, which ends load-more for the adapter.
        merchantAccountDetailsAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
            } else {
                merchantAccountDetailsAdapter.loadMoreEnd();
            }
        }, rv_details_list);
        // The fixed entries are set last, after the load-more and refresh wiring is in place.
        merchantAccountDetailsAdapter.replaceData(list);
    }


    /**
     * Relabels tv_option_name from type; a value outside 0 to 3 leaves the previous label in
     * place.
     */
    private void setView() {
        switch (type) {
            case 0:
                tv_option_name.setText("全部");
                break;
            case 1:
                tv_option_name.setText("代销收益");
                break;
            case 2:
                tv_option_name.setText("自营收益");
                break;
            case 3:
                tv_option_name.setText("收益提现");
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
                // Both dialogs are created on first use and then reused, so each later tap only
                // resets their options, current selection and listener before showing.
                if (optionDialog == null) {
                    optionDialog = MerchantOptionDialog.create(getSupportFragmentManager()).setCancelOutside(true);
                }
                // These labels are in the same order as the cases in setView, so index n here and
                // case n there name the same filter.
                optionDialog.setOption(new String[]{"全部", "代销收益", "自营收益", "收益提现"});
                optionDialog.setType(type);
                optionDialog.show();
                optionDialog.setListener(new MerchantOptionDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int type) {
                        // Qualified with the activity name because the callback parameter shadows
                        // the field.
                        MerchantAccountDetailsActivity.this.type = type;
                        setView();
                    }
                });
                break;
            case R.id.ll_time:
                if (null == datePickerDialog) {
                    datePickerDialog = MerchantDatePickerDialog.create(getSupportFragmentManager()).setCancelOutside(true);
                }
                datePickerDialog.setYear(cYear);
                datePickerDialog.setMonth(cMonth);
                datePickerDialog.show();
                datePickerDialog.setListener(new MerchantDatePickerDialog.OnClickListener() {
                    @Override
                    public void onOptionClick(int year, int month) {
                        // The month is appended as reported, without padding, so year y and month
                        // m show as y年m月.
                        cYear = year;
                        cMonth = month;
                        tv_time_name.setText(cYear + "年" + cMonth + "月");
                    }

                    @Override
                    public void onCleanClick() {
                        // Clearing restores the unfiltered state and the default prompt text.
                        cYear = 0;
                        cMonth = 0;
                        tv_time_name.setText("筛选日期");
                    }
                });
                break;
        }
    }


    /**
     * Called on pull-down because initData registered this activity as the refresh listener; its
     * body is empty.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
