/*
 * Shows the merchant's goods search results in a two-column staggered list with pull-to-refresh,
 * paging, sorting and multi-select. Every reload goes through setReloadPage, which sends the
 * shared keyword, currentPage, rankType and sortType to the presenter. onSearchYptGoodsSuccess
 * then replaces or appends the page depending on isMore. The adapter and its listeners are created
 * in the handler after initData posts a message from a background thread. The header checkbox and
 * the item checkboxes share the count check, and the withdraw button sends the cloud goods ids of
 * the checked items.
 */
package com.prirebex.qdz.merchant.home;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.merchant.home.adapter.MerchantHomeGoodsAdapter;
import com.prirebex.qdz.merchant.home.bean.MerchantHomeGoodsListBean;
import com.prirebex.qdz.merchant.home.present.MerchantHomePresenter;
import com.prirebex.qdz.merchant.home.view.MerchantHomeView;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsDetailActivity;
import com.prirebex.qdz.utils.StatusBarUtils;
import com.prirebex.qdz.widgets.InputEditText;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MerchantHomeFragment extends BaseMvpFragment<MerchantHomePresenter> implements MerchantHomeView, OnRefreshListener {

    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.et_search)
    InputEditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_composite)
    TextView tv_composite;
    @BindView(R.id.tv_sales)
    TextView tv_sales;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_sales)
    ImageView iv_sales;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * sortType holds "asc" or "desc" and is reset to "desc" whenever the rank column changes.
     */
    private String keyword = "", sortType = "desc";
    /**
     * True only while a load-more page is being requested, so that its result is appended instead
     * of replacing the list.
     */
    private boolean isMore = true;
    /**
     * rankType picks the sort column: 0 composite, 1 sales, 2 price. check counts the checked
     * items and is compared with the list size to drive the header checkbox.
     */
    private int currentPage = 1, rankType, totalPage, check;
    private MerchantHomeGoodsAdapter merchantHomeGoodsAdapter;
    /**
     * Set while the item listener moves the header checkbox, so the header's own listener ignores
     * that change.
     */
    private boolean syncingHeader;

    @Override
    protected MerchantHomePresenter createPresenter() {
        return new MerchantHomePresenter(this);
    }

    @Override
    protected void initData() {
        // Sizes the spacer view to the status bar height so the content starts below the bar.
        ViewGroup.LayoutParams p = statusBarFix.getLayoutParams();
        p.height = StatusBarUtils.getStatusBarHeight(QdzApplication.getContext());
        statusBarFix.setLayoutParams(p);
        refreshLayout.setEnableLoadMore(false);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
            refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
            refreshLayout.setOnRefreshListener(this);
        }
        // The list is set up only when the handler processes this message, so
        // merchantHomeGoodsAdapter and all list listeners do not exist before then.
        new Thread(new ThreadUI()).start();
        setReloadPage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh starts again from page 1 and replaces the list.
        currentPage = 1;
        isMore = false;
        setReloadPage();
        // Schedules the header to close as failed after 30000 ms; a successful search closes it
        // sooner through finishRefresh().
        refreshLayout.finishRefresh(30000, false, false);
    }


    public void setReloadPage() {
        mPresenter.searchYptGoods(keyword, currentPage, rankType, sortType);
    }


    /**
     * Sends a message with arg1 = 1 from a background thread; the handler builds the list when it
     * sees that value.
     */
    private class ThreadUI implements Runnable {
        public void run() {
            Message message = new Message();
            message.arg1 = 1;
            handler.sendMessage(message);
        }
    }

    private class ThreadAdapterUI implements Runnable {
        public void run() {
            Message message = new Message();
            message.arg1 = 2;
            handler.sendMessage(message);
        }
    }

    /**
     * Built with the no-argument constructor, the handler runs handleMessage on the looper of the
     * thread that creates the fragment, so the view work below happens there and not on the
     * posting thread. It only acts on arg1 == 1.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message message) {
            if (message.arg1 == 1) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                rv_list.setLayoutManager(staggeredGridLayoutManager);
                merchantHomeGoodsAdapter = new MerchantHomeGoodsAdapter();
                rv_list.setAdapter(merchantHomeGoodsAdapter);
                merchantHomeGoodsAdapter.bindToRecyclerView(rv_list);
                merchantHomeGoodsAdapter.disableLoadMoreIfNotFullPage();
                merchantHomeGoodsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) rv_list.getParent());
                merchantHomeGoodsAdapter.setLoadMoreView(new MerchantLoadMoreView());
                // Listeners are attached only here, after the adapter exists, because each of them
                // uses it.
                setListener();
            }
        }
    };

    private void setListener() {
        // Requests the next page while pages remain; with totalPage 3 and currentPage 3 it ends
        // the footer instead.
        merchantHomeGoodsAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                setReloadPage();
            } else {
                merchantHomeGoodsAdapter.loadMoreEnd();
            }
        }, rv_list);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (syncingHeader) {
                    return;
                }
                //适配器全选
                if (isChecked) {
                    // Select-all sets check to the list size so the item listener's later
                    // comparison still holds; clearing sets it to 0, and every item flag follows
                    // the header.
                    check = merchantHomeGoodsAdapter.getData().size();
                } else {
                    check = 0;
                }
                for (int i = 0; i < merchantHomeGoodsAdapter.getData().size(); i++) {
                    merchantHomeGoodsAdapter.getData().get(i).setCheck(isChecked);
                }
                merchantHomeGoodsAdapter.notifyDataSetChanged();
            }
        });
        merchantHomeGoodsAdapter.setOnCheckBoxChangeListener(new MerchantHomeGoodsAdapter.OnCheckBoxChangeListener() {
            @Override
            public void OnCheckBoxChange(int pos, boolean isChecked) {
                // With 3 items and 2 checked, checking the third makes check 3, which equals the
                // size, so the header turns on.
                merchantHomeGoodsAdapter.getData().get(pos).setCheck(isChecked);
                if (isChecked) {
                    check++;
                } else {
                    check--;
                }
                // The header listener is skipped while the header is synced here, so the item
                // flags and the count stay as they are.
                syncingHeader = true;
                if (check == merchantHomeGoodsAdapter.getData().size()) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
                syncingHeader = false;
            }
        });
        //点击详情
        merchantHomeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the item's goods id, whereas the withdraw action
                // uses the cloud goods id.
                MerchantGoodsDetailActivity.start(getContext(), 0, merchantHomeGoodsAdapter.getData().get(position).getGoodsId());
            }
        });
        // The keyboard's search action works like the search button: it hides the keyboard, takes
        // the trimmed text and reloads from page 1.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(getActivity());
                keyword = etSearch.getText().toString().trim();
                currentPage = 1;
                isMore = false;
                setReloadPage();
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.tv_composite, R.id.tv_sales, R.id.tv_price, R.id.iv_sales, R.id.iv_price, R.id.tv_search, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sales:
            case R.id.iv_sales:
                // Tapping sales while another column is active starts at descending; further taps
                // toggle, so three taps give desc, asc, desc.
                if (rankType != 1) {
                    sortType = "desc";
                    iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_sales.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_sales.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                // Highlights the sales label and resets the price arrow, then reloads page 1 in
                // the new order.
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_sales.setTextColor(Color.parseColor("#005CFF"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                rankType = 1;
                currentPage = 1;
                isMore = false;
                setReloadPage();
                break;
            case R.id.tv_price:
            case R.id.iv_price:
                // Price uses the same toggle as sales, with rankType 2.
                if (rankType != 2) {
                    sortType = "desc";
                    iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                } else {
                    if (sortType.equals("asc")) {
                        sortType = "desc";
                        iv_price.setImageResource(R.drawable.ic_merchant_rank_descend);
                    } else {
                        sortType = "asc";
                        iv_price.setImageResource(R.drawable.ic_merchant_rank_ascent);
                    }
                }
                tv_composite.setTextColor(Color.parseColor("#999999"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#005CFF"));
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                rankType = 2;
                currentPage = 1;
                isMore = false;
                setReloadPage();
                break;
            case R.id.tv_composite:
                // Composite has no direction, so tapping it while it is already active returns
                // without a reload.
                if (rankType == 0) {
                    return;
                }
                tv_composite.setTextColor(Color.parseColor("#005CFF"));
                tv_sales.setTextColor(Color.parseColor("#999999"));
                tv_price.setTextColor(Color.parseColor("#999999"));
                iv_sales.setImageResource(R.drawable.ic_merchant_rank_normal);
                iv_price.setImageResource(R.drawable.ic_merchant_rank_normal);
                rankType = 0;
                sortType = "desc";
                currentPage = 1;
                isMore = false;
                setReloadPage();
                break;
            case R.id.tv_search:
                KeyboardUtils.hideSoftInput(getActivity());
                keyword = etSearch.getText().toString().trim();
                currentPage = 1;
                isMore = false;
                setReloadPage();
                break;
            case R.id.tv_withdraw:
                agentYptGoods();
                break;
        }
    }

    private void agentYptGoods() {
        // With no checked items a short toast is shown and nothing is sent.
        if (check == 0) {
            ToastUtils.showShort("至少选择一个商品");
            return;
        }
        String ids = "";
        // Joins the cloud goods ids of the checked items with commas in list order; checked ids 7
        // and 9 give "7,9".
        for (int i = 0; i < merchantHomeGoodsAdapter.getData().size(); i++) {
            if (merchantHomeGoodsAdapter.getData().get(i).isCheck()) {
                if (ids.equals("")) {
                    ids = merchantHomeGoodsAdapter.getData().get(i).getCloudGoodsId();
                } else {
                    ids = ids + "," + merchantHomeGoodsAdapter.getData().get(i).getCloudGoodsId();
                }
            }
        }
        showLoading();
        mPresenter.agentYptGoods(ids);
    }

    @Override
    protected void setPageIsHint() {
        // The cast requires the host activity to be a MerchantActivity.
        if (getActivity() != null) {
            ((MerchantActivity) getActivity()).setStatusBarColor(true, true);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchant_home;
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
    public void showBusinessError(ErrorBean error) {
        // A business error closes the refresh header as failed and leaves the list and the page
        // count unchanged.
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // A failed load-more steps the page back and shows the failed footer.
        if (isMore && currentPage > 1 && merchantHomeGoodsAdapter.isLoading()) {
            // If loading page 3 fails, currentPage goes back to 2, so the next load-more requests
            // page 3 again.
            currentPage--;
            merchantHomeGoodsAdapter.loadMoreFail();
        }
    }

    @Override
    public void onSearchYptGoodsSuccess(BaseModel<MerchantHomeGoodsListBean> result) {
        refreshLayout.finishRefresh();
        if (result.getData() != null) {
            // Every result clears the selection: check is reset and every item's flag, the new
            // page's included, is cleared.
            checkbox.setChecked(false);
            check = 0;
            // Refreshed from each reply; the load-more listener compares currentPage against it.
            totalPage = result.getData().getTotalPage();
            if (isMore) {
                merchantHomeGoodsAdapter.addData(result.getData().getList());
            } else {
                merchantHomeGoodsAdapter.replaceData(result.getData().getList());
            }
            for (int i = 0; i < merchantHomeGoodsAdapter.getData().size(); i++) {
                merchantHomeGoodsAdapter.getData().get(i).setCheck(false);
            }
            merchantHomeGoodsAdapter.notifyDataSetChanged();

            // The footer ends when the last page arrives: with totalPage 4, currentPage 4 ends it,
            // while currentPage 2 marks this load done and keeps paging on.
            if (totalPage == currentPage) {
                merchantHomeGoodsAdapter.loadMoreEnd();
            } else {
                merchantHomeGoodsAdapter.loadMoreComplete();
                merchantHomeGoodsAdapter.setEnableLoadMore(true);
            }
        } else {
            // Null data on a later page rolls the page back, as showError does.
            if (isMore && currentPage > 1) {
                currentPage--;
                merchantHomeGoodsAdapter.loadMoreFail();
            } else {
                // With no data on a first page the list is emptied, which brings up the empty view.
                merchantHomeGoodsAdapter.replaceData(new ArrayList<>());
            }
        }

    }

    @Override
    public void onAgentYptGoodsSuccess(BaseModel<String> result) {
        // If the header is on, unchecking it runs its listener, which clears every item flag and
        // resets check; otherwise the same clearing is done here directly.
        if (checkbox.isChecked()) {
            checkbox.setChecked(false);
        } else {
            for (int i = 0; i < merchantHomeGoodsAdapter.getData().size(); i++) {
                merchantHomeGoodsAdapter.getData().get(i).setCheck(false);
            }
            merchantHomeGoodsAdapter.notifyDataSetChanged();
            check = 0;
        }
    }

}
