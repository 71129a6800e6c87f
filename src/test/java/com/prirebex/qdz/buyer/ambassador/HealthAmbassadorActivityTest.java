/*
 * Drives the health-ambassador home screen under Robolectric against the local shop server. Before
 * each test, open() opens the screen and waits for its two tabs, so every test starts from the
 * same loaded state. The gift-pack test goes from the pack list through the gift dialog to the
 * order intent. The share tests go from the share button through the option sheet to the poster
 * dialog and its three actions. Any step that depends on a server reply or a posted UI change is
 * gated by a Shop.until condition instead of asserting at once.
 */
package com.prirebex.qdz.buyer.ambassador;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorActivity;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorGiftDialog;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorShareDialog2;
import com.prirebex.qdz.buyer.ambassador.fragment.HealthAmbassadorGiftFragment;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The health-ambassador home as the mine page opens it, against the shop's stand-in: two gift
 * classes of two packs, two gifts waiting, a purchase answering bill HB202612170061.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAmbassadorActivityTest {

    private HealthAmbassadorActivity activity;

    @Before
    public void open() {
        Shop.start();
        activity = Screens.open(HealthAmbassadorActivity.class, HealthAmbassadorActivity::start);
        TabLayout tabs = activity.findViewById(R.id.tab_title);
        Shop.until(() -> tabs.getTabCount() == 2);
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Waits until the activity's fragment manager holds a fragment of the given type. Dialog
        // fragments such as the share sheet are found this way too, because they are added to the
        // same manager.
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        // findFirst().get() cannot fail here, because the wait above has already seen a match. If
        // there are several matches, the first in the manager's list is returned.
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void aGiftPackIsBoughtOnTheOrderScreen() {
        // tv_number is compared as plain text, so any extra formatting around the count would fail
        // this equality.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_number)).getText().toString());
        RecyclerView packs = shown(activity, HealthAmbassadorGiftFragment.class).getView().findViewById(R.id.vp_content);
        // Until the packs come, the list's first row is its empty view.
        Shop.until(() -> packs.findViewHolderForAdapterPosition(0) != null
                && packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail_1) != null);
        // The page drops a tap within 500 ms of the last one anywhere in the app.
        try {
            // 510 ms is the 500 ms window plus a 10 ms margin, passed as real time with
            // Thread.sleep.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            // An interrupt fails the test, so the tap never lands inside the window.
            throw new AssertionError(e);
        }
        // The view holder is fetched again rather than kept from the wait, because the list may
        // rebind between the two lookups.
        packs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_detail_1).performClick();

        // The pack dialog is a plain Dialog, so it is found through ShadowDialog rather than the
        // fragment manager.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof HealthAmbassadorGiftDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_panic_buying).performClick();
        // peek leaves the intent queued, so getNextStartedActivity on the next line still takes
        // it.
        Shop.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the bill number from the purchase answer in the "gcs" extra.
        assertEquals("HB202612170061", order.getStringExtra("gcs"));
    }

    @Test
    public void thePosterIsSharedFromTheShareSheet() {
        activity.findViewById(R.id.iv_share).performClick();
        ShareOptionDialog sheet = shown(activity, ShareOptionDialog.class);
        View poster = sheet.getView().findViewById(R.id.poster_layout);
        // Visibility is asserted before the tap, because performClick fires even on a hidden view.
        assertEquals(View.VISIBLE, poster.getVisibility());

        poster.performClick();
        // Reaching the poster dialog is the whole check here; its actions are exercised through
        // posterOption.
        shown(activity, HealthAmbassadorShareDialog2.class);
    }

    /**
     * Opens the poster sheet as the share button does and taps the option that shows the label,
     * on the poster in the middle; the sheet closes.
     */
    private void posterOption(String label) {
        activity.findViewById(R.id.iv_share).performClick();
        ShareOptionDialog sheet = shown(activity, ShareOptionDialog.class);
        sheet.getView().findViewById(R.id.poster_layout).performClick();
        HealthAmbassadorShareDialog2 posters = shown(activity, HealthAmbassadorShareDialog2.class);
        RecyclerView pages = posters.getView().findViewById(R.id.banner_view);
        // Waits for the first poster page to bind, so the option row is laid out before it is
        // looked up.
        Shop.until(() -> pages.findViewHolderForAdapterPosition(0) != null);

        Labels.target(posters.getView(), label).performClick();
        // Waiting until the dialog is no longer added lets the next call open a fresh sheet
        // without the old dialog still present.
        Shop.until(() -> !posters.isAdded());
    }

    @Test
    public void thePosterGoesToWeChatOrIsSaved() {
        // The stand-in answers as a phone without WeChat.
        posterOption("微信好友");
        // Toasts.latest reads the most recent toast; both WeChat targets give the same message.
        assertEquals("请先安装微信客户端", Toasts.latest());

        // The reset makes sure the second, identical message comes from the second tap and is not
        // left over from the first.
        ShadowToast.reset();
        posterOption("朋友圈");
        assertEquals("请先安装微信客户端", Toasts.latest());

        // No reset is needed here, because the saved message differs from the one before it.
        posterOption("保存海报");
        assertEquals("保存成功", Toasts.latest());
    }
}
