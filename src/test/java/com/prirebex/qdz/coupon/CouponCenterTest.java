/*
 * Opens the coupon screen through CouponCenterActivity.start with 1, which lands on my coupons,
 * after starting Shop and saving a token in SPStaticUtils. One test reads the first child list of
 * my coupons and the unused-count tab. The other switches to the centre tab, takes a banner coupon
 * and taps an already taken one to reach its goods screen. It then asks to share to WeChat, which
 * ends in a toast. Fragments are found by type in a manager, and rows are read only after
 * scrolling and idling the main looper.
 */
package com.prirebex.qdz.coupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.coupon.activity.CouponCenterActivity;
import com.prirebex.qdz.buyer.coupon.activity.CouponGoodsActivity;
import com.prirebex.qdz.buyer.coupon.adapter.CouponCenterImageAdapter;
import com.prirebex.qdz.buyer.coupon.fragment.CouponCenterFragment;
import com.prirebex.qdz.buyer.coupon.fragment.MyCouponListFragment;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.youth.banner.Banner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The coupon screen as the mine page opens it (on my coupons), against the stand-in: my coupons
 * with their counts; the coupon centre's banner of hot coupons, taking one, using a taken one and
 * sharing the centre.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponCenterTest {

    private CouponCenterActivity activity;

    @Before
    public void open() {
        Shop.start();
        // Saved before the screen opens, so the token is already there when the screen starts its
        // requests.
        SPStaticUtils.put("token", "t");
        activity = Screens.open(CouponCenterActivity.class, from -> CouponCenterActivity.start(from, 1));
    }

    private <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Returns the first attached fragment of that type; when none is attached yet, get()
        // throws NoSuchElementException and the test fails instead of getting null.
        return type.cast(manager.getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void myCouponsListTheCouponsWithTheirCounts() {
        MyCouponListFragment mine = fragment(activity.getSupportFragmentManager(), MyCouponListFragment.class);
        // The child fragment at index 0 holds the list read here; its rows are read only once at
        // least two have come in.
        RecyclerView all = mine.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        Shop.until(() -> all.getAdapter().getItemCount() >= 2);
        assertEquals("满100减10", title(all, 0));
        assertEquals("全场9折", title(all, 1));
        TabLayout tabs = mine.getView().findViewById(R.id.tab_contribution_record);
        // Tab 1's text carries the unused count, here 2, in full-width brackets.
        assertEquals("未使用（2）", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void theCentreTakesAHotCouponOpensATakenOnesGoodsAndShares() {
        ((TabLayout) activity.findViewById(R.id.tab_title)).getTabAt(0).select();
        CouponCenterFragment centre = fragment(activity.getSupportFragmentManager(), CouponCenterFragment.class);
        Banner<?, ?> banner = centre.getView().findViewById(R.id.item_banner);
        // Before any tap, the banner must hold the centre's image adapter and two real pages, and
        // its second coupon must be bound; hot returns null until that holds.
        Shop.until(() -> banner.getAdapter() instanceof CouponCenterImageAdapter && banner.getRealCount() == 2
                && hot(banner, 1) != null);

        hot(banner, 0).performClick(); // h1, still to take
        // The take is confirmed by this toast; the coupons reload after it, which is why the next
        // coupon is looked up afresh below.
        Shop.until(() -> "领取成功".equals(Toasts.latest()));

        // h2, taken and usable; the double-tap guard takes a tap 500 ms after the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap is retried on each pass because the row found can be replaced during the reload;
        // the loop ends once any activity has been started.
        Shop.until(() -> {
            View used = hot(banner, 1); // null while the banner binds the reloaded coupons
            if (used != null) {
                used.performClick();
            }
            // peek leaves the intent in place so the getNextStartedActivity below can still take
            // it.
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent goods = shadowOf(activity).getNextStartedActivity();
        // The goods screen is keyed by the tapped coupon's id, h2.
        assertEquals("h2", goods.getStringExtra("couponId"));
        CouponGoodsActivity list = Robolectric.buildActivity(CouponGoodsActivity.class, goods).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        // At least three goods rows show that the coupon's goods list loaded.
        Shop.until(() -> rows.getAdapter().getItemCount() >= 3);

        centre.getView().findViewById(R.id.top_view_share).performClick();
        // The share button is on the centre's own view and its dialog goes into the centre's child
        // manager, so the idle runs before that manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        ShareOptionDialog share = fragment(centre.getChildFragmentManager(), ShareOptionDialog.class);
        share.getView().findViewById(R.id.weixin_layout).performClick();
        // No WeChat client is present in this test environment, so choosing it ends at this toast.
        Shop.until(() -> "请先安装微信客户端".equals(Toasts.latest()));
    }

    private static String title(RecyclerView list, int row) {
        // Scroll then idle so the row has a view holder; a row that never binds makes
        // findViewHolderForAdapterPosition return null and the cast line throw.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * A hot coupon of the banner's page in view.
     */
    private static View hot(Banner<?, ?> banner, int position) {
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, so the current
        // page's holder is looked up there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem());
        if (page == null) {
            // Null while the current page is not yet bound; callers poll through Shop.until and
            // try again.
            return null;
        }
        RecyclerView coupons = page.itemView.findViewById(R.id.rv_hot_coupon);
        coupons.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder coupon = coupons.findViewHolderForAdapterPosition(position);
        // Also null when the coupon row is not laid out yet, so the caller's wait simply repeats.
        return coupon == null ? null : coupon.itemView;
    }
}
