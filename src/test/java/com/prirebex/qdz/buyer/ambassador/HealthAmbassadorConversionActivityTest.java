/*
 * Exercises the gift exchange list. open() loads the list from the shop server and waits for three
 * rows. tap() scrolls a row into view and clicks one of its views after the throttle window. One
 * test donates the first row's gift and checks the share sheet that follows. Another points the
 * app at a second ShopServer over a resource directory, so the buy-back leads to the identity
 * screen. The last checks that the middle row's status does nothing and the last row's status
 * opens a hint.
 */
package com.prirebex.qdz.buyer.ambassador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.ambassador.activity.IdentityAuthenticationActivity;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorConversionActivity;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorExchangeMethodDialog;
import com.prirebex.qdz.buyer.ambassador.dialog.HealthAmbassadorHintDialog;
import com.prirebex.qdz.buyer.mine.dialog.ShareOptionDialog;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import java.io.File;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The gift exchange page as the health-ambassador home opens it, against the shop's stand-in:
 * rows in status 0 (去兑换), 2 (正在销售…) and 4 (销售不成功), an exchange check answering
 * checkStatus 1 (0 from the stand-in over src/test/resources/shopserver).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAmbassadorConversionActivityTest {

    private HealthAmbassadorConversionActivity activity;
    private RecyclerView rows;

    @Before
    public void open() {
        Shop.start();
        activity = Screens.open(HealthAmbassadorConversionActivity.class, HealthAmbassadorConversionActivity::start);
        rows = activity.findViewById(R.id.rv_recommend_list);
        // The three rows match the three statuses in the server data; the tests index them 0, 1
        // and 2 in that order.
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
    }

    /**
     * The row's view; the page drops a tap within 500 ms of the one before, so each waits.
     */
    private void tap(int row, int id) {
        // Scrolling first makes RecyclerView create a holder; an off-screen row has none, and
        // findViewHolderForAdapterPosition returns null for it.
        rows.scrollToPosition(row);
        Shop.until(() -> rows.findViewHolderForAdapterPosition(row) != null);
        try {
            // Every tap sleeps, so two taps in a row, as in onlyTheStatusesWithAnActionAct, stay
            // more than 500 ms apart.
            Thread.sleep(510);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
    }

    @Test
    public void aGiftGivenToAFriendIsSavedAndShared() {
        tap(0, R.id.tv_options);
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof HealthAmbassadorExchangeMethodDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_donation).performClick();

        // The test waits for the toast first and then for the sheet, so the sheet is checked only
        // after the server confirmed the donation.
        Shop.until(() -> "操作成功".equals(Toasts.latest()));
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareOptionDialog));
        ShareOptionDialog share = (ShareOptionDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShareOptionDialog).findFirst().get();
        assertEquals("分享给你好友领取吧", ((TextView) share.getView().findViewById(R.id.tv_share_text)).getText().toString());
    }

    @Test
    public void aBuyBackOfAnUncheckedGiftAsksForTheIdentityFirst() throws Exception {
        // Port 0 lets the server pick a free port, which url() reports back below.
        ShopServer unchecked = ShopServer.start(0, new File("src/test/resources/shopserver"));
        try {
            // QdzApplication.serverUrl is static, so the change reaches the running activity's
            // next request.
            QdzApplication.serverUrl = HttpUrl.get(unchecked.url());
            tap(0, R.id.tv_options);
            Shop.until(() -> ShadowDialog.getLatestDialog() instanceof HealthAmbassadorExchangeMethodDialog);
            TextView buyBack = ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy_back);
            // The button text carries the unchecked state, so the exchange check's answer is read
            // from it.
            assertEquals("平台回购销售（未认证）", buyBack.getText().toString());
            buyBack.performClick();

            // The identity screen is started for a result; 5101 is the exchange id of row 0.
            Intent identity = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(IdentityAuthenticationActivity.class.getName(), identity.getComponent().getClassName());
            assertEquals("5101", identity.getStringExtra("exchangeId"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            unchecked.stop();
        }
    }

    @Test
    public void onlyTheStatusesWithAnActionAct() {
        // 正在销售… has no action; 销售不成功>> tells why.
        tap(1, R.id.tv_options);
        // The tap on row 1 should have no effect; the tap on row 2 then opens the hint.
        tap(2, R.id.tv_status);
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof HealthAmbassadorHintDialog);

        assertEquals("买家取消了订单", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        // No exchange-method dialog was ever shown, which proves the row 1 tap did nothing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof HealthAmbassadorExchangeMethodDialog));
    }
}
