/*
 * Starts MainActivity after Shop and waits until its home data shows: two banner pages, four
 * modules, three activity rows and two recommend tabs. Tapping the first goods of the recommend
 * pager's list must start CommodityDetailActivity with goods id 1001 and shop id 501 as string
 * extras.
 */
package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.testing.Shop;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Before
    public void shop() {
        // Shop is started before each test so that MainActivity's requests find their data.
        Shop.start();
    }

    @Test
    public void showsTheStandInsHomeAndAGoodsOpensItsDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        RecyclerView modules = activity.findViewById(R.id.rv_module);
        RecyclerView actives = activity.findViewById(R.id.rv_active);
        TabLayout tabs = activity.findViewById(R.id.tab_recommend);
        // All four counts must hold at once; checking them one at a time could read partly loaded
        // lists.
        Shop.until(() -> banner.getRealCount() == 2 && modules.getAdapter().getItemCount() == 4
                && actives.getAdapter().getItemCount() == 3 && tabs.getTabCount() == 2);
        assertEquals("为你推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("地方特产", tabs.getTabAt(1).getText().toString());

        ViewPager goodsPages = activity.findViewById(R.id.vp_recommend);
        // findViewById on the pager returns the first rv_list found among its pages.
        RecyclerView goods = goodsPages.findViewById(R.id.rv_list);
        // The first row needs a view holder before it can be tapped.
        Shop.until(() -> goods.getAdapter().getItemCount() >= 2 && goods.findViewHolderForAdapterPosition(0) != null);
        View first = goods.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        // The detail screen is only checked through its intent, not built.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("goodsId"));
        assertEquals("501", detail.getStringExtra("storeId"));
    }
}
