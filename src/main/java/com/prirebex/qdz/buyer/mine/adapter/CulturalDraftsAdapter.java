package com.prirebex.qdz.buyer.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.CulturalDraftsBean;

/**
 * One culture content of the user (draft or published): title and time, with a delete button that
 * goes to the child click listener.
 */
public class CulturalDraftsAdapter extends BaseQuickAdapter<CulturalDraftsBean.ContentBean, BaseViewHolder> {

    public CulturalDraftsAdapter() {
        super(R.layout.item_cultural_drafts);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalDraftsBean.ContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getAddTime());
        helper.addOnClickListener(R.id.tv_delete);
    }
}
