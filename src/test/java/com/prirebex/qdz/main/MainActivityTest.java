/*
 * Checks the bottom bar and the page strip of the buyer main screen under Robolectric, with
 * Shop.start called before each test. One test reads the four pages from the pager's adapter, then
 * moves each control and expects the other to follow. The other test delivers the intent built
 * from MainActivity::startShopCart to a screen that is already running, through newIntent, and
 * expects it to land on the cart tab.
 */
package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.adapter.MyFragmentPagerAdapter;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.home.HomeFragment;
import com.prirebex.qdz.buyer.mine.MineCenterFragment;
import com.prirebex.qdz.buyer.shopcar.ShopCarFragment;
import com.prirebex.qdz.buyer.sort.SortFragment;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void shop() {
        Shop.start();
    }

    @Test
    public void theFourTabsKeepTheRadioGroupAndThePagerInStep() {
        // setup() drives create, start and resume, so the views and the pager's adapter exist
        // before they are looked up.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.svp_home);
        RadioGroup group = activity.findViewById(R.id.rg_home);
        MyFragmentPagerAdapter pages = (MyFragmentPagerAdapter) pager.getAdapter();
        assertEquals(HomeFragment.class, pages.getItem(0).getClass());
        assertEquals(SortFragment.class, pages.getItem(1).getClass());
        assertEquals(ShopCarFragment.class, pages.getItem(2).getClass());
        assertEquals(MineCenterFragment.class, pages.getItem(3).getClass());
        // Right after setup the first tab, index 0, has the checked button.
        assertEquals(R.id.foot_bar_home, group.getCheckedRadioButtonId());

        // The sync is tested in both directions: checking the classify button must move the pager
        // to index 1, and setting index 3 on the pager must check the mine button.
        group.check(R.id.foot_bar_classify);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(R.id.foot_bar_mine, group.getCheckedRadioButtonId());
    }

    @Test
    public void startShopCartBringsTheRunningScreenToTheCart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // newIntent hands the intent to the activity that is already set up instead of building a
        // new one, so index 2 and the cart button must come from how the running screen handles
        // that intent.
        controller.newIntent(Screens.startedBy(MainActivity::startShopCart));
        assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.svp_home)).getCurrentItem());
        assertEquals(R.id.foot_bar_shopcar, ((RadioGroup) controller.get().findViewById(R.id.rg_home)).getCheckedRadioButtonId());
    }
}
