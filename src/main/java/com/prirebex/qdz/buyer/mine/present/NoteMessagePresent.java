/*
 * Loads the user's notices: unread counts of likes and comments, paged lists of the likes or
 * comments received, and system messages. The counts and the lists are requested for the id from
 * MyAppUtils.getUserId(), which is read anew on each call. A reply reaches its NoteMessageView
 * callback only when its code is 10000. Other codes show the server message, and failed requests
 * show the error text.
 */
package com.prirebex.qdz.buyer.mine.present;

import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BasePresenter;
import com.prirebex.qdz.buyer.mine.bean.MessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCommentBean;
import com.prirebex.qdz.buyer.mine.view.NoteMessageView;
import com.prirebex.qdz.net.RetrofitManager;
import com.prirebex.qdz.net.nethelper.BaseObserver;
import com.prirebex.qdz.utils.MyAppUtils;

import io.reactivex.Observable;

public class NoteMessagePresent extends BasePresenter<NoteMessageView> {

    public NoteMessagePresent(NoteMessageView baseView) {
        super(baseView);
    }

    /**
     * 点赞、评论未读消息数
     */
    public void getNoticeCount() {
        // Only the data is passed on, so onNoticeCountSuccess receives the NoteMessageBean holding
        // the counts, not the envelope.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getNoticeCountByUserId(MyAppUtils.getUserId()), new BaseObserver<BaseModel<NoteMessageBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<NoteMessageBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onNoticeCountSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * One page of the likes (type 1) or the comments (type 2) the user got.
     */
    public void getNoticeList(int type, int pageNum) {
        // The user id is read once and shared by whichever of the two list endpoints is chosen.
        String userId = MyAppUtils.getUserId();
        // type picks the endpoint: 1 asks getThumbsUpListByUserId, and any other value, not only
        // 2, asks getCommentListByUserId. Both return NoteMessageCommentBean, so one observer
        // serves both. For example, getNoticeList(2, 3) fetches page 3 of the comments.
        Observable<BaseModel<NoteMessageCommentBean>> observable = type == 1
                ? RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getThumbsUpListByUserId(userId, pageNum)
                : RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getCommentListByUserId(userId, pageNum);
        addDisposable(observable, new BaseObserver<BaseModel<NoteMessageCommentBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<NoteMessageCommentBean> bean) {
                if (bean.getCode() == 10000) {
                    // type is sent back with the whole reply because both lists share this one
                    // callback; without it the view could not tell which list the page belongs to.
                    baseView.onNoticeListSuccess(type, bean);
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }

    /**
     * 系统消息
     */
    public void getMessage() {
        // System messages take no user id or page; the endpoint is called with no arguments.
        addDisposable(RetrofitManager.getBaseUrlInstance("https://api.example/").getApiService().getMessage(), new BaseObserver<BaseModel<MessageBean>>(baseView) {
            @Override
            protected void OnSuccess(BaseModel<MessageBean> bean) {
                if (bean.getCode() == 10000) {
                    baseView.onMessageSuccess(bean.getData());
                } else {
                    baseView.showError(bean.getMessage());
                }
            }

            @Override
            protected void OnFail(String error) {
                if (baseView != null) {
                    baseView.showError(error);
                }
            }
        });
    }
}
