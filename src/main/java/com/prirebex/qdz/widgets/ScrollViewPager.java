/*
 * View pager whose swiping and page-change animation can each be switched off through setIsScroll.
 */
package com.prirebex.qdz.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager{

    private boolean isScroll = true;
    private boolean isScrollAnimation = true;
    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsScroll(boolean isScroll , boolean isScrollAnimation) {
        this.isScroll = isScroll;
        this.isScrollAnimation = isScrollAnimation;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scrolling is off, touches are neither consumed nor intercepted, so swipes do not
        // change pages and child views still receive them.
        if (isScroll) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // The smoothScroll argument is ignored; isScrollAnimation alone decides whether page
        // changes animate, even for calls made with true.
        super.setCurrentItem(item, isScrollAnimation);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, isScrollAnimation);
    }
}
