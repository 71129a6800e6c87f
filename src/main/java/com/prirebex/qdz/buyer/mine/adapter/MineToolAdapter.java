/*
 * Binds one tool entry from ToolBean. Its name goes into the title view, and its icon path is
 * passed unchanged to GlideUtils for the icon view. The layout is fixed in the constructor, so
 * callers supply only the list of ToolBean items.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.bean.ToolBean;
import com.prirebex.qdz.utils.GlideUtils;

public class MineToolAdapter extends BaseCompatAdapter<ToolBean, BaseViewHolder> {

    public MineToolAdapter() {
        super(R.layout.item_tool_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ToolBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        textView.setText(item.getName());
        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.load(mContext, item.getIcon(), imageView);
    }
}
