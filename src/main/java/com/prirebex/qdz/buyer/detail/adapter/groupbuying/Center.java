package com.prirebex.qdz.buyer.detail.adapter.groupbuying;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observable;

/**
 * The countdown clock of the group-buying rows: every interval milliseconds it hands its
 * observers the time since it was made.
 */
public class Center extends Observable implements ICountDownCenter {

    private final int mInterval;
    /**
     * Fixed when the object is made, so the elapsed time counts from construction, not from start.
     */
    private final long mStart = SystemClock.elapsedRealtime();
    /**
     * Runs on the main looper, so observers may update views directly.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mElapsed;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // mElapsed is stored before notifying, so getElapsed returns exactly what observers
            // were just sent.
            mElapsed = SystemClock.elapsedRealtime() - mStart;
            // Without setChanged, Observable's notifyObservers sends nothing.
            setChanged();
            notifyObservers(mElapsed);
            // The tick re-posts itself, and it stops only when stop removes it.
            mHandler.postDelayed(this, mInterval);
        }
    };

    /**
     * @param interval milliseconds between ticks
     * @param startNow true to tick at once; false to wait for bindRecyclerView
     */
    public Center(int interval, boolean startNow) {
        mInterval = interval;
        if (startNow) {
            start();
        }
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stop();
            }
        });
        // If the list is already attached, no attach event will come for it, so the clock starts
        // at once.
        if (recyclerView.isAttachedToWindow()) {
            start();
        }
    }

    @Override
    public long getElapsed() {
        return mElapsed;
    }

    @Override
    public synchronized void deleteObservers() {
        super.deleteObservers();
        stop();
    }

    private void start() {
        // mRunning keeps repeated starts from posting a second tick chain.
        if (!mRunning) {
            mRunning = true;
            // The first tick arrives one interval after start, not at once.
            mHandler.postDelayed(mTick, mInterval);
        }
    }

    private void stop() {
        mRunning = false;
        // Removes any pending tick. mElapsed keeps its last value until ticking resumes.
        mHandler.removeCallbacks(mTick);
    }
}
