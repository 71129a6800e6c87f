package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Floating layout that can be dragged around its parent. When released it slides to the nearer
 * left or right edge. A touch that does not move past the touch slop stays a normal click.
 */
public class AttachRelativeLayout extends RelativeLayout {

    private static final long ATTACH_DURATION = 200;

    private final int mTouchSlop;
    private float mDownRawX;
    private float mDownRawY;
    private float mLastRawX;
    private float mLastRawY;
    private boolean mDragging;

    public AttachRelativeLayout(Context context) {
        this(context, null);
    }

    public AttachRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture from a clickable child once it becomes a drag.
                if (isPastSlop(ev)) {
                    mDragging = true;
                    mLastRawX = ev.getRawX();
                    mLastRawY = ev.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && isPastSlop(ev)) {
                    mDragging = true;
                    // Cancels the press so the drag does not end in a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mDragging) {
                    moveBy(ev.getRawX() - mLastRawX, ev.getRawY() - mLastRawY);
                    mLastRawX = ev.getRawX();
                    mLastRawY = ev.getRawY();
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    attachToSide();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startTouch(MotionEvent ev) {
        mDragging = false;
        mDownRawX = ev.getRawX();
        mDownRawY = ev.getRawY();
        mLastRawX = mDownRawX;
        mLastRawY = mDownRawY;
        animate().cancel();
    }

    private boolean isPastSlop(MotionEvent ev) {
        float dx = ev.getRawX() - mDownRawX;
        float dy = ev.getRawY() - mDownRawY;
        return dx * dx + dy * dy > mTouchSlop * mTouchSlop;
    }

    /** Moves the layout by the given offset, kept inside the parent. */
    private void moveBy(float dx, float dy) {
        View parent = getParent() instanceof View ? (View) getParent() : null;
        float x = getX() + dx;
        float y = getY() + dy;
        if (parent != null) {
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }

    /** Slides to the left edge when the centre is in the parent's left half, else to the right. */
    private void attachToSide() {
        if (!(getParent() instanceof View)) {
            return;
        }
        View parent = (View) getParent();
        float centerX = getX() + getWidth() / 2f;
        float targetX = centerX < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
        animate().x(targetX).setDuration(ATTACH_DURATION).start();
    }
}
