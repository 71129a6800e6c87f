/*
 * Shows all of the current user's coupons in one list, loaded once. initData switches off both
 * refresh gestures, binds the adapter with an empty view and sends a single request through the
 * presenter. The presenter answers through onCouponSuccess, which swaps the whole list in.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.adapter.DiscountCouponAdapter;
import com.prirebex.qdz.buyer.mine.bean.CouponInfoBean;
import com.prirebex.qdz.buyer.mine.present.DiscountCouponPresent;
import com.prirebex.qdz.buyer.mine.view.DiscountCouponView;
import com.prirebex.qdz.utils.MyAppUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 大使专属券: the user's coupons.
 */
public class DiscountCouponListActivity extends BaseMvpActivity<DiscountCouponPresent> implements DiscountCouponView {

    private DiscountCouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_coupon_list;
    }

    @Override
    protected DiscountCouponPresent createPresenter() {
        return new DiscountCouponPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("大使专属券");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        // Both gestures are off because the list arrives in one unpaged request and nothing here
        // reloads it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DiscountCouponAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The empty view goes into the RecyclerView's parent and shows while the adapter holds no
        // rows, including before the reply arrives.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        // No status: all of the user's coupons.
        mPresenter.getCouponList(MyAppUtils.getUserId(), null);
    }

    @Override
    public void onCouponSuccess(CouponInfoBean data) {
        // A null reply keeps the current rows, or the empty view. Otherwise replaceData drops
        // whatever was shown before.
        if (data != null) {
            adapter.replaceData(data.getCouponList());
        }
    }
}
