/*
 * Shows one account entry's details as a vertical list of rows. It is started through start with
 * an integer type, and initData uses that type to choose which fixed set of rows to build. The
 * rows go to the adapter in one replaceData call, and no presenter call is involved. The back
 * button closes the screen.
 */
package com.prirebex.qdz.merchant.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.merchant.mine.adapter.MerchantAccountDetailInfoAdapter;
import com.prirebex.qdz.merchant.mine.bean.MerchantAccountDetailInfoToolBean;
import com.prirebex.qdz.merchant.mine.present.MerchantAccountDetailInfoPresent;
import com.prirebex.qdz.merchant.mine.view.MerchantAccountDetailInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户明细信息
 */
public class MerchantAccountDetailInfoActivity extends BaseMvpActivity<MerchantAccountDetailInfoPresent> implements MerchantAccountDetailInfoView {
    /**
     * Read once from the launching intent in initData; only 0, 1 and 2 produce rows.
     */
    private int type;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Puts type under the key "type", the same key initData reads back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MerchantAccountDetailInfoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected MerchantAccountDetailInfoPresent createPresenter() {
        return new MerchantAccountDetailInfoPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_account_detail_info;
    }

    @Override
    protected void initData() {
        setStatusBarColor(false, true, R.color.white);
        // A launch without the extra falls back to 0 and shows the first row set.
        type = getIntent().getIntExtra("type", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_list.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and receives every row at once at the end of this method.
        MerchantAccountDetailInfoAdapter merchantAccountDetailInfoAdapter = new MerchantAccountDetailInfoAdapter();
        rv_list.setAdapter(merchantAccountDetailInfoAdapter);

        List<MerchantAccountDetailInfoToolBean> list = new ArrayList<>();
        // Cases 0 and 1 differ in the second row's value, and case 0 has one extra final row,
        // seven rows against six; case 2 has its own six-row set. Any other type matches no case
        // and leaves the list empty.
        switch (type) {
            case 0:
                // Each row is built from three strings, the third being a hex colour; the money
                // rows use a different hex value from the others.
                list.add(new MerchantAccountDetailInfoToolBean("订单号", "333333213444333", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("订单类型", "代销订单", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付流水号", "183719292010910", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付方式", "微信公众号支付", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付时间", "2021-05-30 15:00:01", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("订单金额（元）", "20.00", "#FD5B50"));
                list.add(new MerchantAccountDetailInfoToolBean("推广佣金（元）", "5.00", "#FD5B50"));
                break;
            case 1:
                list.add(new MerchantAccountDetailInfoToolBean("订单号", "333333213444333", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("订单类型", "自营订单", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付流水号", "183719292010910", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付方式", "微信公众号支付", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("支付时间", "2021-05-30 15:00:01", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("订单金额（元）", "20.00", "#FD5B50"));
                break;
            case 2:
                list.add(new MerchantAccountDetailInfoToolBean("提现单号", "333333213444333", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("提现时间", "2021-05-30 15:00:01", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("提现金额（元）", "100.00", "#FD5B50"));
                list.add(new MerchantAccountDetailInfoToolBean("手续费（元）", "20.00", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("提现户名", "唐*藏", "#283347"));
                list.add(new MerchantAccountDetailInfoToolBean("提现银行卡", "招商银行（6787）", "#283347"));
                break;
        }
        // replaceData swaps the adapter's contents for this list, so for an unmatched type the
        // screen shows no rows.
        merchantAccountDetailInfoAdapter.replaceData(list);
    }

    @OnClick({R.id.top_view_back})
    public void onViewClicked(View view) {
        // Only the back view is wired to this method, so any other id is ignored.
        switch (view.getId()) {
            case R.id.top_view_back:
                finish();
                break;
        }
    }
}
