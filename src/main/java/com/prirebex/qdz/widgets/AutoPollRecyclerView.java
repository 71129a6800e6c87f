package com.prirebex.qdz.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that, once started, scrolls itself by a fixed distance at a fixed interval. At
 * the end of the list it goes back to the first item. A finger on the list pauses the scrolling.
 */
public class AutoPollRecyclerView extends RecyclerView {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mDistance;
    private long mInterval;
    /** True between start and stop. */
    private boolean mRunning;

    private final Runnable mPollTask = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
            boolean canScroll = horizontal ? canScrollHorizontally(1) : canScrollVertically(1);
            if (canScroll) {
                if (horizontal) {
                    smoothScrollBy(mDistance, 0);
                } else {
                    smoothScrollBy(0, mDistance);
                }
            } else {
                scrollToPosition(0);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts scrolling by distance pixels every interval milliseconds. A running poll is restarted
     * with the new values.
     */
    public void start(int distance, long interval) {
        mDistance = distance;
        mInterval = interval;
        mRunning = true;
        mHandler.removeCallbacks(mPollTask);
        mHandler.postDelayed(mPollTask, interval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // While a finger is down the poll waits. It resumes one interval after the finger lifts.
        if (mRunning) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mHandler.removeCallbacks(mPollTask);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mHandler.removeCallbacks(mPollTask);
                    mHandler.postDelayed(mPollTask, mInterval);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            mHandler.removeCallbacks(mPollTask);
            mHandler.postDelayed(mPollTask, mInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The poll pauses while detached, so the handler holds no reference to a gone view.
        mHandler.removeCallbacks(mPollTask);
        super.onDetachedFromWindow();
    }
}
