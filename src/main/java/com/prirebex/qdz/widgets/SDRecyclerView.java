/*
 * Recycler view that turns scroll changes into start and end callbacks. The first change after a
 * quiet period reports start, and end is reported once no change has arrived for more than 100 ms.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SDRecyclerView extends RecyclerView {
    private ScrollListener mListener;
    public SDRecyclerView(Context context) {
        super(context);
    }

    public void setScrollListener(ScrollListener onScrollListener) {
        mListener = onScrollListener;
    }

    public SDRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SDRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    private long delayMillis = 100;
    /**
     * -1 means no scroll is in progress; otherwise it holds the time of the most recent scroll
     * change.
     */
    private long lastScrollUpdate = -1;
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first change of a scroll fires start and schedules the check; later changes
        // just refresh the timestamp.
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(scrollerTask, delayMillis);

        }
        lastScrollUpdate = System.currentTimeMillis();
    }

    private Runnable scrollerTask = new Runnable() {

        public void run() {
            // Polls every 100 ms. With changes at 0, 50 and 150 ms, the checks at 100 and 200 see
            // gaps of 50 and repost. The check at 300 sees a gap of 150, resets the state and
            // reports end.
            if (System.currentTimeMillis() - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
                onScrollEnd();
            } else
                postDelayed(this, delayMillis);
        }
    };

    public interface ScrollListener {
        void onScrollStart();

        void onScrollEnd();
    }

    private void onScrollStart() {
        if (mListener != null) {
            mListener.onScrollStart();
        }
    }

    private void onScrollEnd() {
        if (mListener != null) {
            mListener.onScrollEnd();
        }
    }
}
