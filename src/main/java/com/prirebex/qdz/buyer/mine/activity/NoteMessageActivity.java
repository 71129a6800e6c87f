/*
 * Shows notifications in three lists on one screen, switched by tab clicks through showTab, which
 * leaves exactly one list visible. The likes and comments lists (types 1 and 2) each have their
 * own adapter and paging state in parallel arrays indexed by type. onNoticeListSuccess gets the
 * type back and updates only that list. The system list is filled once and unpaged by
 * onMessageSuccess, and the unread counts from onNoticeCountSuccess go into the like and comment
 * tab labels. The likes tab shows first.
 */
package com.prirebex.qdz.buyer.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseModel;
import com.prirebex.qdz.base.BaseMvpActivity;
import com.prirebex.qdz.buyer.mine.adapter.MessageAdapter;
import com.prirebex.qdz.buyer.mine.adapter.MyMessageAdapter;
import com.prirebex.qdz.buyer.mine.bean.MessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageBean;
import com.prirebex.qdz.buyer.mine.bean.NoteMessageCommentBean;
import com.prirebex.qdz.buyer.mine.present.NoteMessagePresent;
import com.prirebex.qdz.buyer.mine.view.NoteMessageView;
import com.prirebex.qdz.widgets.CustomLoadMoreView;

/**
 * 消息通知: three tabs, the likes and the comments the user's culture contents got (paged, with
 * their unread counts) and the system messages.
 */
public class NoteMessageActivity extends BaseMvpActivity<NoteMessagePresent> implements NoteMessageView {

    private TextView tvTabLike;
    private TextView tvTabComment;
    /**
     * Indexed by tab: 0 system, 1 likes, 2 comments. The same index is the notice type in
     * requests.
     */
    private RecyclerView[] lists;
    /**
     * Index 1 likes, 2 comments (the notice types); 0 unused.
     */
    private final MyMessageAdapter[] noticeAdapters = new MyMessageAdapter[3];
    /**
     * Paging state per notice type, indexed like noticeAdapters; slot 0 is never used.
     */
    private final int[] currentPage = {1, 1, 1};
    private final int[] totalPage = new int[3];
    private final boolean[] isMore = new boolean[3];
    private MessageAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_message;
    }

    @Override
    protected NoteMessagePresent createPresenter() {
        return new NoteMessagePresent(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarColor(true, false, R.color.white);
        ((TextView) findViewById(R.id.top_view_text)).setText("消息通知");
        findViewById(R.id.top_view_back).setOnClickListener(v -> finish());
        tvTabLike = findViewById(R.id.tv_tab_like);
        tvTabComment = findViewById(R.id.tv_tab_comment);
        // The order of this array fixes the indexes that showTab, the tabs and the paging arrays
        // rely on.
        lists = new RecyclerView[]{findViewById(R.id.rv_system), findViewById(R.id.rv_like), findViewById(R.id.rv_comment)};
        findViewById(R.id.tv_tab_system).setOnClickListener(v -> showTab(0));
        tvTabLike.setOnClickListener(v -> showTab(1));
        tvTabComment.setOnClickListener(v -> showTab(2));
    }

    @Override
    protected void initData() {
        for (int type = 1; type <= 2; type++) {
            // A final copy of the loop variable, so the load-more lambda captures this list's
            // type.
            final int t = type;
            MyMessageAdapter adapter = new MyMessageAdapter(type);
            noticeAdapters[type] = adapter;
            lists[type].setLayoutManager(new LinearLayoutManager(this));
            adapter.bindToRecyclerView(lists[type]);
            adapter.disableLoadMoreIfNotFullPage();
            adapter.setLoadMoreView(new CustomLoadMoreView());
            // The paging rule works per type. For example, likes at page 2 of 5 call
            // getNoticeList(1, 3) and set isMore[1], leaving the comments state untouched.
            adapter.setOnLoadMoreListener(() -> {
                if (totalPage[t] > currentPage[t]) {
                    currentPage[t]++;
                    isMore[t] = true;
                    mPresenter.getNoticeList(t, currentPage[t]);
                } else {
                    adapter.loadMoreEnd();
                }
            }, lists[type]);
            // The first page of both types is requested here; each reply carries its type, so the
            // replies can arrive in either order.
            mPresenter.getNoticeList(type, currentPage[type]);
        }
        lists[0].setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(R.layout.item_message);
        messageAdapter.bindToRecyclerView(lists[0]);
        // Counts and system messages are requested only once; the screen has no refresh.
        mPresenter.getNoticeCount();
        mPresenter.getMessage();
        showTab(1);
    }

    /**
     * Shows the list of one tab: 0 system messages, 1 likes, 2 comments.
     */
    private void showTab(int index) {
        for (int i = 0; i < lists.length; i++) {
            lists[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNoticeCountSuccess(NoteMessageBean data) {
        // The labels read, for example, "点赞 3" and "评论 0".
        tvTabLike.setText("点赞 " + data.getThumbsUpCount());
        tvTabComment.setText("评论 " + data.getCommentCount());
    }

    @Override
    public void onNoticeListSuccess(int type, BaseModel<NoteMessageCommentBean> model) {
        if (model.getData() == null) {
            return;
        }
        // type must be 1 or 2, since slot 0 holds no adapter.
        MyMessageAdapter adapter = noticeAdapters[type];
        totalPage[type] = model.getData().getPages();
        // isMore[type] starts false and is only ever set to true. So the first reply replaces the
        // rows, and every later reply, all coming from load-more, is appended.
        if (isMore[type]) {
            adapter.addData(model.getData().getResult());
        } else {
            adapter.replaceData(model.getData().getResult());
        }
        // Load-more ends once the last page has arrived, for example at once when pages is 1.
        if (totalPage[type] <= currentPage[type]) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void onMessageSuccess(MessageBean data) {
        if (data != null) {
            // A null reply keeps the system list as it was.
            messageAdapter.replaceData(data.messages);
        }
    }
}
