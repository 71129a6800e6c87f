/*
 * Lists the merchant's saved addresses and returns the tapped one to the screen that opened it.
 * start launches it for a result with request code 886. Tapping a row packs that address into a
 * result intent and finishes, tapping a child view of a row opens the edit screen, and the bottom
 * button opens the add screen. The list is reloaded in onResume and on pull-to-refresh, and each
 * answer replaces the adapter data. The save, update and delete callbacks of the view interface do
 * nothing here.
 */
package com.prirebex.qdz.merchant.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.bean.AddressListBean;
import com.prirebex.qdz.merchant.order.adapter.MerchantReturnsAddressListAdapter;
import com.prirebex.qdz.merchant.order.present.MerchantReturnsAddressListPresenter;
import com.prirebex.qdz.merchant.order.view.MerchantReturnsAddressListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Acts as its own refresh listener, so pull-to-refresh calls onRefresh below.
 */
public class MerchantReturnsAddressListActivity extends BaseMvpActivity<MerchantReturnsAddressListPresenter> implements MerchantReturnsAddressListView, OnRefreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MerchantReturnsAddressListAdapter mListAdapter;

    @Override
    protected MerchantReturnsAddressListPresenter createPresenter() {
        return new MerchantReturnsAddressListPresenter(this);
    }


    public static void start(Activity context) {
        Intent intent = new Intent(context, MerchantReturnsAddressListActivity.class);
        // 886 is the request code the calling activity must match in onActivityResult to read the
        // chosen address.
        context.startActivityForResult(intent, 886);
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        // Pull-to-refresh only, with a classic header and load-more switched off. getAddressList
        // takes no page argument, so one call returns the full list.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mListAdapter = new MerchantReturnsAddressListAdapter();
        recyclerView.setAdapter(mListAdapter);
        // The adapter is bound first so the empty layout can be inflated against the
        // RecyclerView's parent. The empty view's message is then replaced with the no-address
        // text.
        mListAdapter.bindToRecyclerView(recyclerView);
        mListAdapter.setEmptyView(R.layout.layout_empty_dizhi, (ViewGroup) recyclerView.getParent());
        TextView tv_message = mListAdapter.getEmptyView().findViewById(R.id.tv_message);
        tv_message.setText(R.string.text_no_address);
        // A child click opens the edit screen with 1 and the address at that position.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> MerchantReturnsEditAddressActivity.start(this, 1, mListAdapter.getData().get(position)));
        // A row click copies the tapped address into result extras under the keys the caller
        // reads. The province, city, district and town names and ids go under province, city,
        // county and street keys. It then sets RESULT_OK and closes this screen.
        mListAdapter.setOnItemClickListener((adapter, view, position) -> {
            String id = mListAdapter.getData().get(position).getId();
            String trueName = mListAdapter.getData().get(position).getTrueName();
            String mobile = mListAdapter.getData().get(position).getMobile();
            String area_info = mListAdapter.getData().get(position).getArea_info();
            String default_val = mListAdapter.getData().get(position).getDefault_val();
            Intent intent = new Intent();
            intent.putExtra("address_id", id);
            intent.putExtra("name", trueName);
            intent.putExtra("mobile", mobile);
            intent.putExtra("provinceName", mListAdapter.getData().get(position).getProvince());
            intent.putExtra("cityName", mListAdapter.getData().get(position).getCity());
            intent.putExtra("countyName", mListAdapter.getData().get(position).getDistrict());
            intent.putExtra("streetName", mListAdapter.getData().get(position).getTown());


            intent.putExtra("provinceId", mListAdapter.getData().get(position).getProvinceId());
            intent.putExtra("cityId", mListAdapter.getData().get(position).getCityId());
            intent.putExtra("countyId", mListAdapter.getData().get(position).getDistrictId());
            intent.putExtra("streetId", mListAdapter.getData().get(position).getTownId());


            // area_info is returned under the "address" key.
            intent.putExtra("address", area_info);
            intent.putExtra("default_val", default_val);
            intent.putExtra("identityCard", mListAdapter.getData().get(position).getIdentityCard());

            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getAddressList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.getAddressList();
        // Schedules the header to stop after 10000 ms, marked failed and without a no-more-data
        // state. A reply that comes sooner stops it through onAddressListSuccess.
        refreshLayout.finishRefresh(10000, false, false);
    }

    @Override
    public void onAddressListSuccess(AddressListBean bean) {
        // The refresh ends even when bean is null, and in that case the current list is kept.
        refreshLayout.finishRefresh();
        if (bean != null) {
            mListAdapter.replaceData(bean.getAddrs());
        }
    }

    /**
     * Left empty because this screen only loads the list.
     */
    @Override
    public void onAdderSaveSuccess(BaseModel<String> baseModel) {

    }

    @Override
    public void onUpDataSaveAdderSuccess(BaseModel<String> baseModel) {

    }

    @Override
    public void onAddressdelSucccess(BaseModel<String> baseModel) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_returns_address_list;
    }

    /**
     * Back finishes with no result set, so the caller gets RESULT_CANCELED. btn_address opens the
     * add screen with no address passed.
     */
    @OnClick({R.id.top_view_back, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
            case R.id.btn_address:
                MerchantReturnsEditAddressActivity.start(this);
                break;
        }
    }


}
