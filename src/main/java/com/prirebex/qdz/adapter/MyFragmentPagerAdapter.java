package com.prirebex.qdz.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over a list of fragments, in list order. Pages are kept by the FragmentManager, and every
 * created page is resumed (the classic behaviour), not only the current one.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragments = fragments != null ? fragments : new ArrayList<Fragment>();
    }

    /**
     * Uses fragments (kept by reference, not copied) as the pages and refreshes the pager.
     */
    public void setFragments(List<Fragment> fragments) {
        mFragments = fragments != null ? fragments : new ArrayList<Fragment>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
