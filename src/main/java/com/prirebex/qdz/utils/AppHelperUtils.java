package com.prirebex.qdz.utils;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps a ViewPager and a RadioGroup of tab buttons in step. Built with the RadioGroup it gives
 * mPageChangeListener (a page change checks the button at that page's index); built with the
 * ViewPager it gives mOnCheckedChangeListener (a check switches to the page at the checked
 * button's index in its group).
 */
public class AppHelperUtils {

    private RadioGroup mRadioGroup;
    private ViewPager mViewPager;

    public ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (mRadioGroup == null || position < 0 || position >= mRadioGroup.getChildCount()) {
                return;
            }
            View child = mRadioGroup.getChildAt(position);
            if (child instanceof RadioButton && !((RadioButton) child).isChecked()) {
                mRadioGroup.check(child.getId());
            }
        }
    };

    public RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (mViewPager == null || checkedId == View.NO_ID) {
                return;
            }
            View checked = group.findViewById(checkedId);
            int index = checked == null ? -1 : group.indexOfChild(checked);
            if (index >= 0 && index != mViewPager.getCurrentItem()) {
                mViewPager.setCurrentItem(index, false);
            }
        }
    };

    public AppHelperUtils(RadioGroup radioGroup) {
        this.mRadioGroup = radioGroup;
    }

    public AppHelperUtils(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }
}
