// Stand-in for the MagicIndicator library (no registry serves it), written from this project's callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the adapter's titles out in a row, with its indicator drawn behind them. Without adjust mode
 * (the default) each title keeps its own width and the row scrolls sideways to keep the selected
 * title at the scroll pivot; with adjust mode the titles share the width equally.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    /** How far each title is selected, from 0 to 1, as last reported through onEnter/onLeave. */
    private float[] mSelectedAmounts = new float[0];
    private boolean[] mSelected = new boolean[0];
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastOffsetSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * true: the titles share the width equally and do not scroll; false: each keeps its own width.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        if (mAdapter != null) {
            init();
        }
    }

    /**
     * Where the selected title's centre is kept, as a fraction of this view's width.
     */
    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    private void init() {
        removeAllViews();
        mTitles.clear();
        mPositionDataList.clear();
        mScrollView = null;
        mIndicator = null;
        mTitleContainer = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            mTitles.add(title);
            if (title instanceof View) {
                // Every title gets a fixed weight of 1 here, so adjust mode always splits the
                // width equally. The library's navigator instead asks the adapter for each title's
                // weight through getTitleWeight, which defaults to 1 there and which this stub's
                // adapter does not have.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        if (mAdjustMode) {
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            content.addView(mTitleContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(mScrollView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // Starts with the first page selected and every other title fully left.
        mSelectedAmounts = new float[count];
        mSelected = new boolean[count];
        mCurrentIndex = Math.min(mCurrentIndex, Math.max(0, count - 1));
        mLastOffsetSum = mCurrentIndex;
        for (int i = 0; i < count; i++) {
            if (i == mCurrentIndex) {
                mSelected[i] = true;
                mSelectedAmounts[i] = 1f;
                mTitles.get(i).onSelected(i, count);
                mTitles.get(i).onEnter(i, count, 1f, false);
            } else {
                mTitles.get(i).onDeselected(i, count);
                mTitles.get(i).onLeave(i, count, 1f, false);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE && !mPositionDataList.isEmpty()) {
            if (mIndicator != null) {
                mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            }
            scrollToTitle(mCurrentIndex, 0f);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        int baseLeft = mTitleContainer.getLeft();
        int baseTop = mTitleContainer.getTop();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = baseLeft + v.getLeft();
            data.mTop = baseTop + v.getTop();
            data.mRight = baseLeft + v.getRight();
            data.mBottom = baseTop + v.getBottom();
            if (v instanceof TextView) {
                // The content of a text title is its (centred) text.
                TextView textView = (TextView) v;
                Paint paint = textView.getPaint();
                int textWidth = (int) paint.measureText(textView.getText().toString());
                Paint.FontMetrics metrics = paint.getFontMetrics();
                int textHeight = (int) (metrics.descent - metrics.ascent);
                int centerX = data.mLeft + (data.mRight - data.mLeft) / 2;
                int centerY = data.mTop + (data.mBottom - data.mTop) / 2;
                data.mContentLeft = centerX - textWidth / 2;
                data.mContentRight = data.mContentLeft + textWidth;
                data.mContentTop = centerY - textHeight / 2;
                data.mContentBottom = data.mContentTop + textHeight;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = mTitles.size();
        if (count == 0) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        float offsetSum = position + positionOffset;
        boolean leftToRight = offsetSum >= mLastOffsetSum;
        mLastOffsetSum = offsetSum;
        for (int i = 0; i < count; i++) {
            float amount = 0f;
            if (i == position) {
                amount = 1f - positionOffset;
            } else if (i == position + 1) {
                amount = positionOffset;
            }
            setSelectedAmount(i, amount, leftToRight);
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        int count = mTitles.size();
        if (position < 0 || position >= count) {
            return;
        }
        mCurrentIndex = position;
        for (int i = 0; i < count; i++) {
            if (i != position && mSelected[i]) {
                mSelected[i] = false;
                mTitles.get(i).onDeselected(i, count);
            }
        }
        if (!mSelected[position]) {
            mSelected[position] = true;
            mTitles.get(position).onSelected(position, count);
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            settle();
        }
    }

    /** Shows the current page as fully selected, without any in-between scroll state. */
    private void settle() {
        int count = mTitles.size();
        if (count == 0) {
            return;
        }
        boolean leftToRight = mCurrentIndex >= mLastOffsetSum;
        mLastOffsetSum = mCurrentIndex;
        for (int i = 0; i < count; i++) {
            setSelectedAmount(i, i == mCurrentIndex ? 1f : 0f, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        scrollToTitle(mCurrentIndex, 0f);
    }

    private void setSelectedAmount(int index, float amount, boolean leftToRight) {
        float old = mSelectedAmounts[index];
        if (amount == old) {
            return;
        }
        mSelectedAmounts[index] = amount;
        if (amount > old) {
            mTitles.get(index).onEnter(index, mTitles.size(), amount, leftToRight);
        } else {
            mTitles.get(index).onLeave(index, mTitles.size(), 1f - amount, leftToRight);
        }
    }

    /** Scrolls the row so the point between two titles' centres sits at the scroll pivot. */
    private void scrollToTitle(int position, float positionOffset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
    }
}
