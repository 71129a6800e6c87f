/*
 * Drives the shop home for shop 88 under Robolectric, then follows three paths from it. The first
 * taps labels to open and close the goods filter panel. The second follows the search box's intent
 * into the search screen, and the third follows the last page's sales-ranking link into the
 * ranking screen. Each started screen is built by hand from the intent the home recorded, so the
 * extras checked are the ones the home put in. The helpers flush the main looper so clicks and
 * scrolls take effect before anything is read.
 */
package com.prirebex.qdz.buyer.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.fragment.StoreGoodsListFragment;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop home's search and ranking screens, opened from the shop home as it opens them, against
 * the stand-in's goods.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {

    /**
     * Rebuilt before each test by open, so no test sees another's taps or pages.
     */
    private StoreInfoActivity home;

    @Before
    public void open() {
        Shop.start();
        home = Screens.open(StoreInfoActivity.class, from -> StoreInfoActivity.start(from, "88"));
        // The tests read the pager's pages, so setup waits until the home has given it an adapter.
        Shop.until(() -> ((ViewPager) home.findViewById(R.id.vp_content)).getAdapter() != null);
    }

    private static String title(RecyclerView list, int row) {
        // Scrolling lays the row out and the idle runs that layout; otherwise
        // findViewHolderForAdapterPosition can return null for a row off screen and the cast line
        // throws.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Taps the shown label, and lets the filter panel slide for a second.
     */
    private static void tap(View root, String label) {
        Labels.target(root, label).performClick();
        // Each assertion on isShown comes right after a tap, so the slide must have run its course
        // first; a plain idle would not advance the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theGoodsTabsFilterOpensFromItsLabelAndClosesOnConfirm() {
        View screen = home.getWindow().getDecorView();
        View panel = home.findViewById(R.id.rl_store_goods_screen);
        // The goods tab is opened first because the filter label lives on its page; the label is
        // matched with its surrounding spaces as it stands.
        tap(screen, " 商品 ");
        tap(screen, "筛选");
        assertTrue(panel.isShown());
        tap(screen, "价格从低到高");
        // Picking an order alone leaves the panel open; the confirm tap is what is expected to
        // hide it.
        tap(screen, "确定");
        assertFalse(panel.isShown());
    }

    @Test
    public void theSearchShowsTheShopsGoods() {
        home.findViewById(R.id.ll_search_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also removes the intent, so it is read once and then reused to
        // build the search screen.
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals("88", search.getStringExtra("storeId"));
        StoreSearchActivity screen = Robolectric.buildActivity(StoreSearchActivity.class, search).setup().get();
        RecyclerView goods = screen.findViewById(R.id.recycler);
        // All three goods must have arrived before row 1, the second of them, is read.
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 3);
        assertTrue(title(goods, 1).contains("正山小种 500g"));
    }

    @Test
    public void theRankingTabOpensTheSalesRanking() {
        ViewPager pages = home.findViewById(R.id.vp_content);
        // The ranking is the pager's last page, so its index is the page count minus one.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        // The link is usable only once some StoreGoodsListFragment has a view and its link has a
        // click listener; clicking earlier would start nothing.
        Shop.until(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof StoreGoodsListFragment
                && f.getView() != null && f.getView().findViewById(R.id.ll_sales_goods_more).hasOnClickListeners()));
        StoreGoodsListFragment ranking = (StoreGoodsListFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreGoodsListFragment).findFirst().get();
        ranking.getView().findViewById(R.id.ll_sales_goods_more).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The ranking screen is built from this intent carrying type 3 and is expected to title
        // itself 店铺热卖榜.
        assertEquals(3, started.getIntExtra("type", 0));

        StoreGoodsRankingActivity screen = Robolectric.buildActivity(StoreGoodsRankingActivity.class, started).setup().get();
        assertEquals("店铺热卖榜", ((TextView) screen.findViewById(R.id.top_view_text)).getText().toString());
        RecyclerView goods = screen.findViewById(R.id.rv_good_list);
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 3);
        // Row 2 is the third and last of the three goods.
        assertEquals("岩茶大红袍 200g", title(goods, 2));
    }
}
