package com.prirebex.qdz.buyer.mine.view;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseView;
import com.prirebex.qdz.buyer.mine.bean.MessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCommentBean;

/**
 * Callbacks of the notices screen; each is called only for code 10000.
 */
public interface NoteMessageView extends BaseView {

    void onNoticeCountSuccess(NoteMessageBean data);

    /**
     * A page of likes (type 1) or comments (type 2).
     */
    void onNoticeListSuccess(int type, BaseModel<NoteMessageCommentBean> model);

    void onMessageSuccess(MessageBean data);
}
