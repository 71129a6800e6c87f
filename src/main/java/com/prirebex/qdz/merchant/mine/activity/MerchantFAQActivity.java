/*
 * Lists FAQ entries for a merchant, loaded 20 per page through the presenter's
 * getStoreHandbookList. initData sets up the adapter and the refresh header and requests page 1.
 * Pull-to-refresh starts again at page 1, and the adapter's load-more callback asks for the next
 * page while totalPage exceeds currentPage. onGetStoreHandbookListSuccess uses isMore to choose
 * between appending and replacing, and records totalPage from the response. Tapping an entry opens
 * MerchantFAQDetailActivity for that item.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantFAQAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantFAQListBean;
import com.prirebex.qdz.merchant.mine.present.MerchantFAQPresenter;
import com.prirebex.qdz.merchant.mine.view.MerchantFAQView;
import com.prirebex.qdz.widgets.MerchantLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MerchantFAQActivity extends BaseMvpActivity<MerchantFAQPresenter> implements OnRefreshListener, MerchantFAQView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MerchantFAQAdapter merchantFAQAdapter;

    /**
     * true makes the next response append and false makes it replace. It starts true, so the first
     * page is appended to the empty adapter.
     */
    private boolean isMore = true;
    private int currentPage = 1;
    private int totalPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantFAQActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_faq;
    }

    @Override
    protected MerchantFAQPresenter createPresenter() {
        return new MerchantFAQPresenter(this);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);

        // Pull-up loading on the refresh layout is off; paging runs only through the adapter's
        // load-more footer.
        refreshLayout.setEnableLoadMore(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        merchantFAQAdapter = new MerchantFAQAdapter();
        recyclerView.setAdapter(merchantFAQAdapter);
        merchantFAQAdapter.bindToRecyclerView(recyclerView);
        merchantFAQAdapter.disableLoadMoreIfNotFullPage();
        //设置默认无数据布局
        merchantFAQAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        //自定义分页布局
        merchantFAQAdapter.setLoadMoreView(new MerchantLoadMoreView());

        //刷新组件
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//内容不满一页时不加载更多
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));//设置下拉头部
            refreshLayout.setOnRefreshListener(this);//设置下拉监听
        }

        //自定义加载
        merchantFAQAdapter.setOnLoadMoreListener(() -> {
            if (totalPage > currentPage) {
                currentPage++;
                isMore = true;
                // Example: totalPage 4 and currentPage 2 request page 3, which is then appended.
                mPresenter.getStoreHandbookList(currentPage, 20);
            } else {
                merchantFAQAdapter.loadMoreEnd();
            }
        }, recyclerView);

        merchantFAQAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the adapter's item at the tapped position, which the detail screen serializes
            // into its intent.
            MerchantFAQDetailActivity.start(this, merchantFAQAdapter.getItem(position));
        });

        mPresenter.getStoreHandbookList(currentPage, 20);
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Page 1 with isMore false makes the next response replace the list instead of appending
        // to it.
        currentPage = 1;
        isMore = false;
        mPresenter.getStoreHandbookList(currentPage, 20);
        // Schedules the header to close as a failed refresh after 10000 ms, so it closes even if
        // no response comes. A response calls finishRefresh sooner.
        refreshlayout.finishRefresh(10000,false,false);
    }

    @Override
    public void onGetStoreHandbookListSuccess(BaseModel<MerchantFAQListBean> data) {
        refreshLayout.finishRefresh();
        if (data.getData() != null) {
            // totalPage is taken from the response's page count on every successful response,
            // whether the page was appended or replaced.
            totalPage = data.getData().getPages();
            if (isMore) {
                merchantFAQAdapter.addData(data.getData().getResult());
            } else {
                merchantFAQAdapter.replaceData(data.getData().getResult());
            }

            // Example: 3 pages while on page 3 ends paging. 0 pages while on page 1 takes the else
            // branch, and the next load-more call finds totalPage not above currentPage and ends
            // there.
            if (totalPage == currentPage) {
                merchantFAQAdapter.loadMoreEnd();
            } else {
                merchantFAQAdapter.loadMoreComplete();
                merchantFAQAdapter.setEnableLoadMore(true);
            }
        } else {
            // A later page that returns no data rolls currentPage back, so the retry from the
            // failure footer asks for the same page again.
            if (isMore && currentPage > 1) {
                currentPage--;
                merchantFAQAdapter.loadMoreFail();
            } else {
                // When data is null on a first page the list is cleared so the empty view shows.
                // totalPage keeps its earlier value.
                merchantFAQAdapter.replaceData(new ArrayList<>());
            }
        }
    }
}
