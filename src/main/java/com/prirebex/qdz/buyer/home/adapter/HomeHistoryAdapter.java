/*
 * Binds each DataBean row of item_history_page by writing its title to tv_title and logging it;
 * HomePageAdapter creates one for each nested two-column grid.
 */
package com.prirebex.qdz.buyer.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.home.bean.DataBean;
import com.prirebex.qdz.utils.MyLog;

public class HomeHistoryAdapter extends BaseCompatAdapter<DataBean, BaseViewHolder> {
    public HomeHistoryAdapter() {
        super(R.layout.item_history_page );

    }

    @Override
    protected void convert(BaseViewHolder helper, DataBean item) {
        MyLog.d("测试","===="+item.title);
        helper.setText(R.id.tv_title,item.title);
    }
}
