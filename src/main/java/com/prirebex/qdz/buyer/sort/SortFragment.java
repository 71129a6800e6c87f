/*
 * Builds a two-column category page: a vertical list of top categories and a three-column grid of
 * the chosen category's children. initData wires up both lists and asks SortPresent for the top
 * categories. When they arrive, the first is marked and its children are requested, and each later
 * click on the left list marks that row and requests its children. Every children answer replaces
 * the whole grid. initView must run before initData, because it finds the lists that initData sets
 * up.
 */
package com.prirebex.qdz.buyer.sort;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.BaseMvpFragment;
import com.prirebex.qdz.base.ErrorBean;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.sort.adapter.SortLeftAdapter;
import com.prirebex.qdz.buyer.sort.adapter.SortRightAdapter;
import com.prirebex.qdz.buyer.sort.bean.SortLeftBean;
import com.prirebex.qdz.buyer.sort.bean.SortRightBean;
import com.prirebex.qdz.buyer.sort.present.SortPresent;
import com.prirebex.qdz.buyer.sort.view.SortView;

import java.util.List;

/**
 * 分类: the top categories on the left; the chosen one's children on the right. Page 1 of
 * MainActivity.
 */
public class SortFragment extends BaseMvpFragment<SortPresent> implements SortView {

    private RecyclerView rvSortLeft;
    private RecyclerView rvSortRight;
    private ImageView ivMessageNote;
    /**
     * The adapters are created in initData and kept, so that the click handler and the success
     * callbacks can replace their data.
     */
    private SortLeftAdapter sortLeftAdapter;
    private SortRightAdapter sortRightAdapter;

    @Override
    protected SortPresent createPresenter() {
        return new SortPresent(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView(View rootview) {
        rvSortLeft = rootview.findViewById(R.id.rv_sort_left);
        rvSortRight = rootview.findViewById(R.id.rv_sort_right);
        ivMessageNote = rootview.findViewById(R.id.iv_message_note);
    }

    @Override
    protected void initData() {
        rvSortLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        sortLeftAdapter = new SortLeftAdapter(R.layout.item_sort_left);
        rvSortLeft.setAdapter(sortLeftAdapter);
        sortLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row's id is read by position from the data the adapter currently holds.
            sortLeftAdapter.setDefSelect(position);
            mPresenter.getSortRight(sortLeftAdapter.getData().get(position).getId());
        });

        rvSortRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sortRightAdapter = new SortRightAdapter(R.layout.item_sort_right);
        rvSortRight.setAdapter(sortRightAdapter);

        // This request is made last, after both adapters exist, because its answer lands in
        // onSortLeftSuccess, which uses them.
        mPresenter.getSortLeft();
    }

    @Override
    protected void setPageIsHint() {
        // The shop car page turns the status bar translucent; this page sets it back.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setStatusBarColor(true, false);
        }
    }

    /**
     * 是否显示消息红点: the marker shows while there are unread messages.
     */
    public void setMessageNote(int noReadNum) {
        // ivMessageNote is found in initView, so a call made before the view exists is ignored
        // instead of throwing.
        if (ivMessageNote != null) {
            // A count of zero or less hides the marker with GONE, so it takes up no space. For
            // example, 3 shows the marker and 0 hides it.
            ivMessageNote.setVisibility(noReadNum > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSortLeftSuccess(SortLeftBean bean) {
        List<SortLeftBean.showClassBean> list = bean == null ? null : bean.getShowClass();
        // A null bean, a null list or an empty list leaves both columns as they were and requests
        // no children.
        if (list != null && !list.isEmpty()) {
            // The first category is highlighted (the adapter's default) and its children shown.
            sortLeftAdapter.replaceData(list);
            sortLeftAdapter.setDefSelect(0);
            mPresenter.getSortRight(list.get(0).getId());
        }
    }

    @Override
    public void onSortRightSuccess(SortRightBean bean) {
        // When the bean or its list is null, the grid keeps the previous category's children.
        if (bean != null && bean.getShowClass() != null) {
            sortRightAdapter.replaceData(bean.getShowClass());
        }
    }

    /**
     * Loading and business errors show nothing on this page. Plain errors arrive through
     * showError, which SortPresent calls.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showBusinessError(ErrorBean errorBean) {
    }
}
