/*
 * Binds a system message row: the content is parsed as HTML into styled text with no image getter
 * or tag handler, and the addTime timestamp is formatted by TimeUtil.timestamp4Date.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.bean.MessageBean;
import com.prirebex.qdz.utils.TimeUtil;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.MessagesBean, BaseViewHolder> {
    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.MessagesBean item) {
        helper.setText(R.id.tv_content, Html.fromHtml(item.content, null, null));
        helper.setText(R.id.tv_time, TimeUtil.timestamp4Date(item.addTime));
    }
}
