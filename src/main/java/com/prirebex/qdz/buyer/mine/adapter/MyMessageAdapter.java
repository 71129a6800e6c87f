/*
 * Binds a note notification row for likes or comments. The kind is fixed per adapter instance at
 * construction and sets the title and message text for every row. Each comment's read state
 * toggles the marker icon, and the creation time is shown as given.
 */
package com.prirebex.qdz.buyer.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseCompatAdapter;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCommentBean;

public class MyMessageAdapter extends BaseCompatAdapter<NoteMessageCommentBean.CommentBean, BaseViewHolder> {
    private int type;// 类型 1：赞 ，2：评论
    public MyMessageAdapter(int type) {
        super(R.layout.item_note_my_message);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteMessageCommentBean.CommentBean item) {
        // Any type other than 1 or 2 sets neither title nor content.
        switch (type) {
            case 1:
                helper.setText(R.id.tv_title, "收到一条点赞");
                helper.setText(R.id.tv_content, "用户【" + item.getNickName() + "】给你点赞了");
                break;
            case 2:
                helper.setText(R.id.tv_title, "收到一条评论");
                helper.setText(R.id.tv_content, "用户【" + item.getNickName() + "】给你评论了");
                break;
        }

        // An already_read value of 1 hides the marker icon and 2 shows it; any other value leaves
        // its visibility unchanged.
        switch (item.getAlready_read()) {
            case 1:
                helper.getView(R.id.iv_like_note).setVisibility(View.GONE) ;
                break;
            case 2:
                helper.getView(R.id.iv_like_note).setVisibility(View.VISIBLE) ;
                break;
        }
        helper.setText(R.id.tv_time, item.getCreateTime()) ;
    }
}
