/*
 * Draws a progress ring and animates it. setProgress clamps the target and replaces any running
 * ValueAnimator with one that runs from 0 to that target. Each animation frame stores its value in
 * mProgress and invalidates the view, so onDraw redraws the track and the arc from that one shared
 * field. Detaching from the window ends the animator, which puts mProgress on its target. The
 * stroke width is converted from dp once in the constructor, used for both paints and used again
 * to inset the ring.
 */
package com.prirebex.qdz.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * Ring showing a percentage: a light full circle with the progress drawn over it as an arc
 * clockwise from the top.
 */
public class CircleProgressView extends View {

    private static final int MAX_PROGRESS = 100;
    private static final float STROKE_WIDTH_DP = 3;
    private static final int TRACK_COLOR = Color.parseColor("#FFE4DC");
    private static final int PROGRESS_COLOR = Color.parseColor("#FF5A32");

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    /** The progress drawn now, 0 to 100. */
    private float mProgress;
    /**
     * Current animation, kept so that a new setProgress call or a detach can stop it; it is null
     * until the first setProgress call.
     */
    private ValueAnimator mAnimator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width in pixels is 3 dp times the screen density, so density 3 gives 9 px.
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(TRACK_COLOR);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(PROGRESS_COLOR);
    }

    /**
     * Animates the arc from empty to progress percent (clamped to 0..100) over duration
     * milliseconds, replacing any running animation.
     */
    public void setProgress(int progress, long duration) {
        // Clamps to the range 0..100, so 150 becomes 100 and -5 becomes 0.
        int target = Math.max(0, Math.min(MAX_PROGRESS, progress));
        if (mAnimator != null) {
            // Cancelling stops the old animator's updates, so two animators never write mProgress
            // at the same time.
            mAnimator.cancel();
        }
        // Always starts from 0, so each call replays the fill from empty rather than continuing
        // from the value drawn now.
        mAnimator = ValueAnimator.ofFloat(0, target);
        // A negative duration becomes 0, because ValueAnimator rejects negative durations.
        mAnimator.setDuration(Math.max(0, duration));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mTrackPaint.getStrokeWidth() / 2;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The ring uses the smaller side of the content area, so it stays round in a non-square
        // view.
        float size = Math.min(width, height);
        // If the square is no wider than the stroke, the ring has no room inside it, so nothing is
        // drawn.
        if (size <= 2 * half) {
            return;
        }
        // The ring is centred in the content area, inset by half the stroke.
        float dx = (width - size) / 2;
        float dy = (height - size) / 2;
        // Example: a 100x60 content area with a 9 px stroke gives size 60, dx 20 and dy 0, so the
        // rect runs from (24.5, 4.5) to (75.5, 55.5), measured from the padding corner.
        mArcRect.set(left + dx + half, top + dy + half, left + dx + size - half,
                top + dy + size - half);
        canvas.drawArc(mArcRect, 0, 360, false, mTrackPaint);
        if (mProgress > 0) {
            // Starts at -90 degrees and sweeps 360 * progress / 100 degrees, so a progress of 25
            // sweeps 90 degrees; at 0 only the track is drawn.
            canvas.drawArc(mArcRect, -90, 360 * mProgress / MAX_PROGRESS, false, mProgressPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            // Ends at the target value instead of leaving the arc half drawn.
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }
}
