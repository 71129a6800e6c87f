package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view that tells its listener when scrolling starts and when it has stopped.
 */
public class MyScrollView extends ScrollView {

    /** Scrolling counts as stopped after this long without a scroll change. */
    private static final long SCROLL_END_DELAY = 100;

    private ScrollListener mScrollListener;
    /** Time of the latest scroll change, or -1 while idle. */
    private long mLastScrollUpdate = -1;

    private final Runnable mScrollEndCheck = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - mLastScrollUpdate >= SCROLL_END_DELAY) {
                mLastScrollUpdate = -1;
                if (mScrollListener != null) {
                    mScrollListener.onScrollEnd();
                }
            } else {
                postDelayed(this, SCROLL_END_DELAY);
            }
        }
    };

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first change after idle reports a start and schedules the end check.
        if (mLastScrollUpdate == -1) {
            if (mScrollListener != null) {
                mScrollListener.onScrollStart();
            }
            postDelayed(mScrollEndCheck, SCROLL_END_DELAY);
        }
        mLastScrollUpdate = System.currentTimeMillis();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollEndCheck);
        mLastScrollUpdate = -1;
        super.onDetachedFromWindow();
    }

    /**
     * Start and end of a scroll.
     */
    public interface ScrollListener {
        void onScrollStart();

        void onScrollEnd();
    }
}
