package com.prirebex.qdz.widgets.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal RecyclerView that keeps one item centred. Side paddings of half the free width let
 * the first and last items reach the centre. When scrolling stops, the item nearest the centre is
 * moved onto it; a fling moves one item (or, with slide on fling, scrolls freely and then snaps).
 * The item transformer is applied to every visible item as it moves, and the listeners hear
 * whenever another item settles in the centre.
 */
public class DiscreteScrollView extends RecyclerView {

    private static final int DEFAULT_TRANSITION_TIME = 300;

    private final LinearLayoutManager mLayoutManager;
    private final List<OnItemChangedListener<ViewHolder>> mItemChangedListeners = new ArrayList<>();
    private ScaleTransformer mItemTransformer;
    private boolean mSlideOnFling;
    private int mTransitionTimeMillis = DEFAULT_TRANSITION_TIME;
    /**
     * Adapter position of the item that is (or, after scrollToPosition, will be) centred.
     */
    private int mCurrentPosition = 0;
    /**
     * Position last passed to the listeners, so each change is reported once.
     */
    private int mReportedPosition = NO_POSITION;

    public DiscreteScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(mLayoutManager);
        setClipToPadding(false);
        setOnFlingListener(new OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // With slide on fling the normal fling runs and the snap follows when it stops.
                return !mSlideOnFling && flingOneItem(velocityX);
            }
        });
    }

    /**
     * Lets a fling scroll past several items before snapping, instead of moving one item.
     */
    public void setSlideOnFling(boolean slideOnFling) {
        mSlideOnFling = slideOnFling;
    }

    /**
     * Time in milliseconds for an item to settle into the centre.
     */
    public void setItemTransitionTimeMillis(int millis) {
        mTransitionTimeMillis = millis;
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        mItemTransformer = transformer;
        applyTransformation();
    }

    /**
     * The listener is called after each layout or scroll that leaves a new item in the centre,
     * including the first layout.
     */
    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        mItemChangedListeners.add(listener);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // New holders are made for the new adapter, so the centred one is reported again.
        mReportedPosition = NO_POSITION;
    }

    /**
     * Jumps to the position with the item centred.
     */
    @Override
    public void scrollToPosition(int position) {
        mCurrentPosition = position;
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (getChildCount() == 0) {
            return;
        }
        int side = Math.max(0, (getWidth() - mLayoutManager.getDecoratedMeasuredWidth(getChildAt(0))) / 2);
        if (side != getPaddingLeft() || side != getPaddingRight()) {
            // The items are laid out again at once inside the new paddings, with the current one
            // at the start of the padded area, which is the centre.
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            mLayoutManager.scrollToPositionWithOffset(mCurrentPosition, 0);
            super.onLayout(changed, l, t, r, b);
        }
        applyTransformation();
        if (getScrollState() == SCROLL_STATE_IDLE) {
            View centre = findCentreView();
            if (centre != null && getChildAdapterPosition(centre) != NO_POSITION) {
                mCurrentPosition = getChildAdapterPosition(centre);
                notifyCurrentItem();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformation();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            snapToCentre();
        }
    }

    /**
     * Moves the item nearest the centre onto it, or reports it when it is already there (or the
     * list cannot scroll any further that way).
     */
    private void snapToCentre() {
        View centre = findCentreView();
        if (centre == null) {
            return;
        }
        int position = getChildAdapterPosition(centre);
        int dx = childCentre(centre) - getWidth() / 2;
        if (dx != 0 && canScrollHorizontally(dx > 0 ? 1 : -1)) {
            smoothScrollBy(dx, 0, new DecelerateInterpolator(), mTransitionTimeMillis);
            return;
        }
        if (position != NO_POSITION) {
            mCurrentPosition = position;
            notifyCurrentItem();
        }
    }

    /**
     * Moves to the next item in the fling's direction, counting from the item nearest the centre:
     * if that item has already passed the centre in this direction, it is the one brought back.
     */
    private boolean flingOneItem(int velocityX) {
        View centre = findCentreView();
        Adapter adapter = getAdapter();
        if (centre == null || adapter == null || velocityX == 0) {
            return false;
        }
        int position = getChildAdapterPosition(centre);
        if (position == NO_POSITION) {
            return false;
        }
        int offset = childCentre(centre) - getWidth() / 2;
        int target = position;
        if (velocityX > 0 && offset <= 0) {
            target = position + 1;
        } else if (velocityX < 0 && offset >= 0) {
            target = position - 1;
        }
        target = Math.max(0, Math.min(adapter.getItemCount() - 1, target));
        CentreScroller scroller = new CentreScroller(getContext());
        scroller.setTargetPosition(target);
        mLayoutManager.startSmoothScroll(scroller);
        return true;
    }

    private View findCentreView() {
        int centreX = getWidth() / 2;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(childCentre(child) - centreX);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    private int childCentre(View child) {
        return (mLayoutManager.getDecoratedLeft(child) + mLayoutManager.getDecoratedRight(child)) / 2;
    }

    private void applyTransformation() {
        if (mItemTransformer == null) {
            return;
        }
        int centreX = getWidth() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            if (width > 0) {
                mItemTransformer.transformItem(child, (childCentre(child) - centreX) / (float) width);
            }
        }
    }

    private void notifyCurrentItem() {
        if (mCurrentPosition == mReportedPosition) {
            return;
        }
        mReportedPosition = mCurrentPosition;
        ViewHolder holder = findViewHolderForAdapterPosition(mCurrentPosition);
        for (OnItemChangedListener<ViewHolder> listener : new ArrayList<>(mItemChangedListeners)) {
            listener.onCurrentItemChanged(holder, mCurrentPosition);
        }
    }

    /**
     * Smooth scroller that stops with its target in the centre, taking the transition time for
     * the final approach.
     */
    private class CentreScroller extends LinearSmoothScroller {

        CentreScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        protected int calculateTimeForDeceleration(int dx) {
            return mTransitionTimeMillis;
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        /**
         * viewHolder is null if the centred item has no holder laid out yet.
         */
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
