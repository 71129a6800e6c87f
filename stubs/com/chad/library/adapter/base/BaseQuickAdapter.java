// Stand-in for the unserved BaseRecyclerViewAdapterHelper 2.x, written from this project's callers.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView adapter over a data list; subclasses fill each row in convert().
 *
 * <p>Rows in order: one header row (all header views stacked), the data, one footer row, then the
 * load-more row. While the data is empty and an empty view is set, only the empty view shows.
 * Positions given to listeners are data positions, i.e. without the header row.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x00000111;
    private static final int LOADING_VIEW = 0x00000222;
    private static final int FOOTER_VIEW = 0x00000333;
    private static final int EMPTY_VIEW = 0x00000555;

    protected Context mContext;

    private final int mLayoutResId;
    private List<T> mData;

    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mRequestLoadMoreListener;
    private LoadMoreView mLoadMoreView = new DefaultLoadMoreView();
    private boolean mLoadMoreEnable;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * Fills one data row.
     */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    /**
     * The adapter's own list; changes to it need a notify call.
     */
    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * The item at a data position, or null outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * Uses the given list itself as the data and starts load-more afresh.
     */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the given items into the adapter's list in place of the old ones.
     */
    public void replaceData(Collection<? extends T> data) {
        if (data != mData) {
            mData.clear();
            if (data != null) {
                mData.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends items after the current data.
     */
    public void addData(@NonNull Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) {
            // The empty view, or the missing load-more row, changes with the first items.
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + mData.size() - newData.size(), newData.size());
        }
    }

    /**
     * Removes the item at a data position.
     */
    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        // Rows after it get their new positions.
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- header, footer, empty view ----

    public void addHeaderView(View header) {
        addHeaderView(header, -1);
    }

    /**
     * Adds a view to the header row at the given index among the header views (-1 or out of
     * range: last).
     */
    public void addHeaderView(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = newFixedLayout(header.getContext());
        }
        int count = mHeaderLayout.getChildCount();
        mHeaderLayout.addView(header, index < 0 || index > count ? count : index);
        if (count == 0) {
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View footer) {
        if (mFooterLayout == null) {
            mFooterLayout = newFixedLayout(footer.getContext());
        }
        mFooterLayout.addView(footer);
        if (mFooterLayout.getChildCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /**
     * Inflates the layout (with viewGroup for its layout params) as the view shown while the
     * data is empty.
     */
    public void setEmptyView(@LayoutRes int layoutResId, ViewGroup viewGroup) {
        View emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
        }
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams emptyParams = emptyView.getLayoutParams();
        if (emptyParams != null) {
            params.width = emptyParams.width;
            params.height = emptyParams.height;
        }
        mEmptyLayout.setLayoutParams(params);
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /**
     * The frame that holds the empty view, or null if none was set.
     */
    public View getEmptyView() {
        return mEmptyLayout;
    }

    private static LinearLayout newFixedLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private int getHeaderLayoutCount() {
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterLayoutCount() {
        return mFooterLayout == null || mFooterLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getEmptyViewCount() {
        return mEmptyLayout != null && mEmptyLayout.getChildCount() > 0 && mData.isEmpty() ? 1 : 0;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    /** Called by BaseViewHolder for views registered with addOnClickListener. */
    void dispatchItemChildClick(View view, int adapterPosition) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, view, adapterPosition - getHeaderLayoutCount());
        }
    }

    // ---- load more ----

    /**
     * Turns load-more on. The recyclerView is used to post the requests if the adapter was not
     * bound to one.
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        if (mRecyclerView == null) {
            mRecyclerView = recyclerView;
        }
        changeLoadMore(() -> {
            mRequestLoadMoreListener = listener;
            mLoadMoreEnable = true;
            mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }, true);
    }

    public void setLoadMoreView(LoadMoreView loadMoreView) {
        loadMoreView.setLoadMoreStatus(mLoadMoreView.getLoadMoreStatus());
        mLoadMoreView = loadMoreView;
        changeLoadMore(() -> { }, true);
    }

    /**
     * Shows or takes away the load-more row; its status is kept.
     */
    public void setEnableLoadMore(boolean enable) {
        changeLoadMore(() -> mLoadMoreEnable = enable, false);
    }

    /**
     * The current request is done; the next time the row is bound more is requested again.
     */
    public void loadMoreComplete() {
        changeLoadMore(() -> mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT), true);
    }

    /**
     * Nothing more to load: the row shows the end view (or goes away if the load-more view has
     * none) and no more requests are made until loadMoreComplete.
     */
    public void loadMoreEnd() {
        changeLoadMore(() -> mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END), true);
    }

    /**
     * The current request failed: the row shows the fail view, and a tap on the row asks again.
     */
    public void loadMoreFail() {
        changeLoadMore(() -> mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL), true);
    }

    /** Whether a load-more request is running. */
    public boolean isLoading() {
        return mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING;
    }

    /**
     * Turns load-more off now, and back on shortly after if the bound RecyclerView's content
     * turns out to be larger than the screen (so a short first page does not load more).
     */
    public void disableLoadMoreIfNotFullPage() {
        setEnableLoadMore(false);
        final RecyclerView recyclerView = mRecyclerView;
        if (recyclerView == null) {
            return;
        }
        recyclerView.postDelayed(() -> {
            if (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)
                    || recyclerView.canScrollHorizontally(1) || recyclerView.canScrollHorizontally(-1)) {
                setEnableLoadMore(true);
            }
        }, 50);
    }

    private int getLoadMoreViewCount() {
        if (mRequestLoadMoreListener == null || !mLoadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_END && mLoadMoreView.isLoadEndGone()) {
            return 0;
        }
        return 1;
    }

    /**
     * Applies a load-more state change and tells the RecyclerView whether the row appeared, went
     * away or (if notifyChange) should be redrawn.
     */
    private void changeLoadMore(Runnable change, boolean notifyChange) {
        int before = getLoadMoreViewCount();
        change.run();
        int after = getLoadMoreViewCount();
        int position = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(position);
        } else if (before == 0 && after == 1) {
            notifyItemInserted(position);
        } else if (before == 1 && notifyChange) {
            notifyItemChanged(position);
        }
    }

    /**
     * Asks for more once per binding in the waiting status; the status stays "loading" until
     * loadMoreComplete or loadMoreEnd.
     */
    private void autoLoadMore(View itemView) {
        if (mLoadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        mLoadMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        final RequestLoadMoreListener listener = mRequestLoadMoreListener;
        // Posted, as the listener may change the data while the RecyclerView is laying out.
        (mRecyclerView != null ? mRecyclerView : itemView).post(listener::onLoadMoreRequested);
    }

    // ---- RecyclerView.Adapter ----

    /**
     * Binds this adapter to the RecyclerView and keeps it for load-more checks.
     */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    @Override
    public int getItemCount() {
        if (getEmptyViewCount() == 1) {
            return 1;
        }
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyViewCount() == 1) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        int dataPosition = position - headers;
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return dataPosition - mData.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** View type of a data row; BaseMultiItemQuickAdapter gives the item's own type. */
    int getDefItemViewType(int position) {
        return 0;
    }

    /** Layout of a data row of the given view type. */
    int getItemLayoutId(int viewType) {
        return mLayoutResId;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        switch (viewType) {
            case HEADER_VIEW:
                view = mHeaderLayout;
                break;
            case FOOTER_VIEW:
                view = mFooterLayout;
                break;
            case EMPTY_VIEW:
                view = mEmptyLayout;
                break;
            case LOADING_VIEW:
                view = mLoadMoreView instanceof DefaultLoadMoreView
                        ? DefaultLoadMoreView.createView(mContext)
                        : LayoutInflater.from(mContext).inflate(mLoadMoreView.getLayoutId(), parent, false);
                view.setOnClickListener(v -> {
                    if (mLoadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_FAIL) {
                        loadMoreComplete();
                    }
                });
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
                break;
        }
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                autoLoadMore(holder.itemView);
                mLoadMoreView.convert(holder);
                break;
            default:
                convert(holder, mData.get(position - getHeaderLayoutCount()));
                bindItemClicks(holder);
                break;
        }
    }

    private void bindItemClicks(final K holder) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                        && mOnItemLongClickListener.onItemLongClick(this, v, position - getHeaderLayoutCount());
            });
        }
    }

    private static boolean isFixedViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == FOOTER_VIEW || viewType == EMPTY_VIEW
                || viewType == LOADING_VIEW;
    }

    /**
     * In a grid, the header, footer, empty and load-more rows take the full width.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (isFixedViewType(holder.getItemViewType())
                && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    // ---- listener types ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        /** Returns true if the long click was handled. */
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Load-more row used until setLoadMoreView: plain texts built in code.
     */
    private static final class DefaultLoadMoreView extends LoadMoreView {
        private static final int LOADING_ID = 1;
        private static final int END_ID = 2;
        private static final int FAIL_ID = 3;

        static View createView(Context context) {
            FrameLayout frame = new FrameLayout(context);
            int height = (int) (40 * context.getResources().getDisplayMetrics().density);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            frame.addView(newText(context, LOADING_ID, "正在加载中..."));
            frame.addView(newText(context, END_ID, "没有更多数据"));
            frame.addView(newText(context, FAIL_ID, "加载失败，点击重试"));
            return frame;
        }

        private static TextView newText(Context context, int id, String text) {
            TextView view = new TextView(context);
            view.setId(id);
            view.setText(text);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return view;
        }

        @Override
        public int getLayoutId() {
            return 0;
        }

        @Override
        protected int getLoadingViewId() {
            return LOADING_ID;
        }

        @Override
        protected int getLoadFailViewId() {
            return FAIL_ID;
        }

        @Override
        protected int getLoadEndViewId() {
            return END_ID;
        }
    }
}
