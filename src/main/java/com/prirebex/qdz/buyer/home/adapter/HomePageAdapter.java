/*
 * Renders page sections that each hold an rv_content RecyclerView. Sections whose DataBean has
 * mHistoryData get a new HomeHistoryAdapter in a two-column grid, built fresh on every bind.
 */
package com.prirebex.qdz.buyer.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.home.bean.DataBean;

public class HomePageAdapter extends BaseCompatAdapter<DataBean, BaseViewHolder> {


    public HomePageAdapter() {
        super(R.layout.item_page_adapter );

    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        // Only items with mHistoryData get the nested two-column grid; other items have
        // the adapter of rv_content cleared.
        if (item.mHistoryData != null){
            RecyclerView recyclerView = helper.getView(R.id.rv_content);
            recyclerView.setLayoutManager(new GridLayoutManager(QdzApplication.mContext,2));
            // Nested scrolling and focus are turned off so the inner grid moves with the outer
            // list and does not take focus when it is bound.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            HomeHistoryAdapter adapter = new HomeHistoryAdapter();
            recyclerView.setAdapter(adapter);
            // The grid is filled from DataBean.getTestData4(), not from the item's own
            // mHistoryData, so every history section shows the same rows.
            adapter.replaceData(DataBean.getTestData4());//mock
        } else {
            RecyclerView recyclerView = helper.getView(R.id.rv_content);
            recyclerView.setAdapter(null);
        }

    }

}
