package com.prirebex.qdz.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages over a list of fragments, in list order. Pages are kept by the FragmentManager, and every
 * created page is resumed (the classic behaviour), not only the current one.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private final Map<Fragment, Long> mItemIds = new IdentityHashMap<Fragment, Long>();
    private long mNextItemId;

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
    public long getItemId(int position) {
        // New fragments get their ids in list order, so a first list has ids equal to positions and
        // the pages the FragmentManager restores by those tags stay at their own positions.
        for (Fragment fragment : mFragments) {
            if (!mItemIds.containsKey(fragment)) {
                mItemIds.put(fragment, mNextItemId++);
            }
        }
        return mItemIds.get(mFragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
