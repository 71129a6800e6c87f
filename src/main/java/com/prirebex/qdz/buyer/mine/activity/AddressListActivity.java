/*
 * Lists the buyer's addresses and reloads them on resume, on pull-to-refresh and after each
 * set-default or delete. Every reload goes through getAddressList, whose reply lands in
 * onAddressListSuccess. A row's child buttons send setDefaultAddress or delAddress, and their
 * success callbacks reload the whole list instead of changing rows in place. The "from" extra,
 * read once in initData, decides whether tapping a row returns that address and whether an empty
 * list sets RESULT_NO_ADDRESS.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.adapter.AddressListAdapter;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.buyer.mine.present.AddressListPresent;
import com.prirebex.qdz.buyer.mine.view.AddressListView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * The buyer's addresses: set the default, delete. Started with "from" 1 (OrderActivity), a tap
 * hands the address back in the extras OrderActivity reads; when no address is left, the result
 * is 99, so the order no longer shows the one that is gone.
 */
public class AddressListActivity extends BaseMvpActivity<AddressListPresent> implements AddressListView, OnRefreshListener {

    /**
     * Result when the list holds no address any more.
     */
    public static final int RESULT_NO_ADDRESS = 99;

    private SmartRefreshLayout refreshLayout;
    private AddressListAdapter mListAdapter;
    /**
     * Is 0 when the extra is absent, so only an explicit 1 turns on picking and the empty-list
     * result.
     */
    private int from;

    @Override
    protected AddressListPresent createPresenter() {
        return new AddressListPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        from = getIntent().getIntExtra("from", 0);
        ((TextView) findViewById(R.id.top_view_text)).setText(R.string.text_address_list);
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(this);
        // Addresses come in a single request, so the refresh layout offers pull-to-refresh only.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new AddressListAdapter();
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.bindToRecyclerView(recyclerView);
        // The empty view takes the list's place whenever the adapter holds no rows.
        mListAdapter.setEmptyView(R.layout.layout_empty_dizhi, (ViewGroup) recyclerView.getParent());
        TextView tv_message = mListAdapter.getEmptyView().findViewById(R.id.tv_message);
        tv_message.setText(R.string.text_no_receive_address);
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            String id = mListAdapter.getData().get(position).getId();
            // Shown before either request, because both set-default and delete end in a reload.
            showLoading();
            // Any clicked child view other than tv_set_default sends a delete for that row's id.
            if (view.getId() == R.id.tv_set_default) {
                mPresenter.setDefaultAddress(id);
            } else {
                mPresenter.delAddress(id);
            }
        });
        if (from == 1) {
            // The keys OrderActivity.onActivityResult reads.
            mListAdapter.setOnItemClickListener((adapter, view, position) -> {
                AddressListBean.AddrsBean addr = mListAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("address_id", addr.getId());
                intent.putExtra("name", addr.getTrueName());
                intent.putExtra("mobile", addr.getMobile());
                intent.putExtra("provinceName", addr.getProvince());
                intent.putExtra("cityName", addr.getCity());
                intent.putExtra("countyName", addr.getDistrict());
                intent.putExtra("streetName", addr.getTown());
                intent.putExtra("provinceId", addr.getProvinceId());
                intent.putExtra("cityId", addr.getCityId());
                intent.putExtra("countyId", addr.getDistrictId());
                intent.putExtra("streetId", addr.getTownId());
                intent.putExtra("address", addr.getArea_info());
                // Sent along with the other extras so that OrderActivity can tell whether the
                // chosen address is the default one.
                intent.putExtra("default_val", addr.getDefault_val());
                intent.putExtra("identityCard", addr.getIdentityCard());
                // RESULT_OK together with the extras replaces any result an earlier empty list had
                // set.
                setResult(RESULT_OK, intent);
                finish();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, so the first load happens here and not in initData;
        // it runs again on each return from another screen.
        mPresenter.getAddressList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getAddressList();
        // Schedules the header to close as failed after 10000 ms; a reply that arrives first
        // closes it through finishRefresh in onAddressListSuccess.
        refreshLayout.finishRefresh(10000, false, false);
    }

    @Override
    public void onAddressListSuccess(AddressListBean bean) {
        refreshLayout.finishRefresh();
        // A null bean leaves the rows unchanged, while a bean whose address list is null empties
        // them.
        if (bean != null) {
            mListAdapter.replaceData(bean.getAddrs() == null ? new ArrayList<>() : bean.getAddrs());
        }
        // Sets the result without finishing. Example: the last address is deleted, the reload
        // comes back empty, and a back press then returns 99.
        if (from == 1 && mListAdapter.getData().isEmpty()) {
            setResult(RESULT_NO_ADDRESS);
        }
    }

    @Override
    public void onAddressDefaultSuccess() {
        // Reloads the list so the row that is now the default is shown as the server reports it.
        mPresenter.getAddressList();
    }

    @Override
    public void onAddressDelSuccess() {
        mPresenter.getAddressList();
    }
}
