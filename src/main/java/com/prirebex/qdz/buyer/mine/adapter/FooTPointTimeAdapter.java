/*
 * Binds one day group of the browsing history: a date cut from addTime, a count of goods viewed,
 * and a nested vertical list of those goods drawn by FootPointAdapter. The delete icon is
 * registered as a child click, so the hosting screen's item-child listener handles it.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.FootPointBean;

public class FooTPointTimeAdapter extends BaseQuickAdapter<FootPointBean.ListEntity, BaseViewHolder> {

    public FooTPointTimeAdapter() {
        super(R.layout.footpoint_time_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootPointBean.ListEntity item) {
        // Only the first ten characters of addTime are shown. A null or shorter time clears the
        // text.
        if (item.getAddTime()!=null&&item.getAddTime().length()>=10) {
            helper.setText(R.id.tv_time, item.getAddTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        // The count is the size of getFootLists(), the same list handed to the nested adapter
        // below.
        helper.setText(R.id.item_text, "浏览过" + item.getFootLists().size() + "件商品");
        RecyclerView rv_commodity = helper.getView(R.id.rv_commodity);
        // A new layout manager and FootPointAdapter are created on every bind, so a recycled row
        // never keeps the previous group's goods; replaceData then fills it with this group's
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rv_commodity.setLayoutManager(linearLayoutManager);
        FootPointAdapter footPointAdapter = new FootPointAdapter();
        rv_commodity.setAdapter(footPointAdapter);
        footPointAdapter.replaceData(item.getFootLists());
        helper.addOnClickListener(R.id.iv_del);
    }
}
