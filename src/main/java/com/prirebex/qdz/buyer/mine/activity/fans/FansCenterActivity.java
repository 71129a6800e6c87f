/*
 * Shows the user's fan totals above the list of their fans. initData sets up the list and sends
 * both requests, which answer on their own through onFansCountSuccess and onFanListSuccess, so
 * either part may fill in first.
 */
package com.prirebex.qdz.buyer.mine.activity.fans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.activity.fans.bean.FansCountBean;
import com.prirebex.qdz.buyer.mine.adapter.FanListAdapter;
import com.prirebex.qdz.buyer.mine.bean.FanListBean;
import com.prirebex.qdz.buyer.mine.present.FanListPresent;
import com.prirebex.qdz.buyer.mine.view.FanListView;

import java.util.List;

/**
 * 我的粉丝: the fan counts above the list of the user's fans.
 */
public class FansCenterActivity extends BaseMvpActivity<FanListPresent> implements FanListView {

    private TextView tvFansCount;
    private TextView tvTodayCount;
    private FanListAdapter fanListAdapter;

    /**
     * Opens the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FansCenterActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_center;
    }

    @Override
    protected FanListPresent createPresenter() {
        return new FanListPresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("我的粉丝");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        tvFansCount = findViewById(R.id.tv_fans_count);
        tvTodayCount = findViewById(R.id.tv_today_count);
    }

    @Override
    protected void initData() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fanListAdapter = new FanListAdapter(R.layout.item_fan_list);
        fanListAdapter.bindToRecyclerView(recyclerView);
        // The empty layout shows while the adapter holds no rows.
        fanListAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent());
        mPresenter.getFansCount();
        mPresenter.getFanList();
    }

    @Override
    public void onFanListSuccess(BaseModel<List<FanListBean>> model) {
        // The whole list is replaced with the reply's data each time; there is no paging here.
        fanListAdapter.replaceData(model.getData());
    }

    @Override
    public void onFansCountSuccess(FansCountBean data) {
        // The counts arrive as a plain bean rather than wrapped in BaseModel, and both are shown
        // as whole numbers.
        tvFansCount.setText(String.valueOf(data.getFansCount()));
        tvTodayCount.setText(String.valueOf(data.getTodayCount()));
    }
}
