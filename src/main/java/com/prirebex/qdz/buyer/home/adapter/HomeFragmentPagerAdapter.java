/*
 * Supplies a ViewPager with one HomeGoodsFragment per recommend category, titled by the category
 * name and created from its id. setDataAndType replaces the whole category list. When the pager
 * then asks getItemPosition about each existing page on notifyDataSetChanged, that page's fragment
 * is refreshed.
 */
package com.prirebex.qdz.buyer.home.adapter;

import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prirebex.qdz.buyer.home.bean.RecommendBean;
import com.prirebex.qdz.buyer.home.fragment.HomeGoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<RecommendBean> mTitles = new ArrayList<>();

    public HomeFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setDataAndType(List<RecommendBean> types) {
        mTitles.clear();
        mTitles.addAll(types);
    }

    @Override
    public Fragment getItem(int position) {
        int id = mTitles.get(position).getId();
        Log.d("test","id = " + id);
        return HomeGoodsFragment.newInstance(id);
    }

    @Override
    public int getCount() {
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        Log.d("test", "刷新数据");
        HomeGoodsFragment fragment = ((HomeGoodsFragment) object);
        fragment.refresh();
        // POSITION_NONE tells the pager to treat every page as changed after its fragment has been
        // refreshed.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {

        // FragmentPagerAdapter tags fragments by this id, so a category whose id stays the same is
        // matched to the fragment already created for it.
        return mTitles.get(position).getId();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
