/*
 * Binds each video entry to one row layout, setting only its title text. Rows carry no click logic
 * here, so taps are handled by whoever sets the adapter's item listener.
 */
package com.prirebex.qdz.buyer.cultural.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.cultural.bean.CulturalContextBean;

/**
 * The videos of the video page, one title a row.
 */
public class CulturalVideoAdapter extends BaseCompatAdapter<CulturalContextBean, BaseViewHolder> {

    public CulturalVideoAdapter() {
        super(R.layout.item_cultural_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, CulturalContextBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
