/*
 * Sizes a row of dots from the fixed count and density-based radius and gap, and fills the dot at
 * the current index. A page listener keeps that index in step with the pager. setViewPager,
 * onAttachedToWindow and onDetachedFromWindow add and remove the listener so the pager holds at
 * most one copy of it, and only while the indicator is attached.
 */
package com.prirebex.qdz.widgets.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page, with the dot of the current page filled. The page count is fixed
 * when the indicator is made; pages of a ViewPager given to setViewPager move the selection.
 */
public class CirclePageIndicator extends View {

    private static final int SELECTED_COLOR = Color.WHITE;
    /**
     * The same white at about half opacity, for the dots that are not selected.
     */
    private static final int NORMAL_COLOR = 0x80FFFFFF;

    private final int mCount;
    private final float mRadius;
    private final float mGap;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrent;
    private ViewPager mViewPager;
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurrent(position);
        }
    };

    public CirclePageIndicator(Context context, int count) {
        super(context);
        mCount = count;
        float density = context.getResources().getDisplayMetrics().density;
        // Dot radius is 3 dp and the gap between dots is 6 dp; at density 2 that is 6 px and 12
        // px.
        mRadius = 3 * density;
        mGap = 6 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Follows the pager's selected page from now on, starting with its current one.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Unhooks the previous pager so its page changes no longer move the dots.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        setCurrent(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(mPageListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            // Removing first stops a re-attach from adding the listener twice, and the page is
            // read again because it may have changed while detached.
            mViewPager.removeOnPageChangeListener(mPageListener);
            mViewPager.addOnPageChangeListener(mPageListener);
            setCurrent(mViewPager.getCurrentItem());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        super.onDetachedFromWindow();
    }

    private void setCurrent(int position) {
        // Keeps the index in range: with 3 dots, position 4 fills dot 1; with no dots it stays 0.
        mCurrent = mCount > 0 ? position % mCount : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots, radius 6 and gap 12, the width is 36 + 24 = 60 px plus padding; Math.max
        // gives 0 gaps when there are no dots.
        int width = (int) Math.ceil(mCount * 2 * mRadius + Math.max(0, mCount - 1) * mGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * mRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + mRadius;
        for (int i = 0; i < mCount; i++) {
            float cx = getPaddingLeft() + mRadius + i * (2 * mRadius + mGap);
            mPaint.setColor(i == mCurrent ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(cx, cy, mRadius, mPaint);
        }
    }
}
