/*
 * Opens the merchant host through startMine with a stored token and waits for the store name 茶园小店
 * on the mine page. One test reads the frozen and withdrawn amounts, then taps each amount's label
 * to check which details activity it starts. Another builds the withdrawn details from the started
 * intent and picks 提现中 in its option dialog. The third opens the store share dialog once per
 * action and waits for that action's toast. The two fragment helpers find the first fragment of a
 * type in an activity's or a fragment's child manager, returning null when none is attached.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.mine.MerchantMineFragment;
import com.prirebex.qdz.merchant.mine.activity.MerchantCashTransitDetailsActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantWithdrawDetailsActivity;
import com.prirebex.qdz.merchant.mine.dialog.MerchantOptionDialog;
import com.prirebex.qdz.merchant.mine.dialog.MyStoreShareDialog;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The merchant's mine page, as the buyer's mine page switches to it: the shop's store and account,
 * the withdrawn and in-transit amounts opening their details (whose filter applies), and the
 * store's share posters.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantMineTest {

    private ActivityController<MerchantActivity> controller;
    /**
     * Kept so each test can search the host window and read the intents the host records.
     */
    private FragmentActivity host;

    @Before
    public void openTheMinePage() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        controller = Robolectric.buildActivity(MerchantActivity.class,
                Screens.startedBy(from -> MerchantActivity.startMine(from, 10, 10))).setup();
        host = controller.get();
        // The store name filling in marks the mine page as loaded before any test reads it.
        Shop.until(() -> "茶园小店".equals(((TextView) host.findViewById(R.id.tv_store_name)).getText().toString()));
    }

    @After
    public void closeAndLogOut() {
        // The host and the login outlive the test otherwise (its pages' timers, the stored token).
        Shop.close(controller);
        SPStaticUtils.remove("token");
    }

    @Test
    public void showsTheAccountAndOpensTheWithdrawnAndInTransitDetails() {
        assertEquals("86.00", ((TextView) host.findViewById(R.id.tv_frozenAmount)).getText().toString());
        assertEquals("620.50", ((TextView) host.findViewById(R.id.tv_alreadyWithdrawAmount)).getText().toString());

        // Each pair is a label to tap and the details activity that label must start.
        Object[][] targets = {{"累计提现（元）", MerchantWithdrawDetailsActivity.class},
                {"在途金额（元）", MerchantCashTransitDetailsActivity.class}};
        for (Object[] target : targets) {
            // The looper is idled before each tap, so the second tap is not made while the first
            // one's work is still queued.
            shadowOf(Looper.getMainLooper()).idle();
            Labels.tap(host.getWindow().getDecorView(), (String) target[0]);
            // getNextStartedActivity consumes the intent, so each pass checks only the start
            // caused by its own tap.
            assertEquals(((Class<?>) target[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theWithdrawnDetailsFilterByStatus() {
        Labels.tap(host.getWindow().getDecorView(), "累计提现（元）");
        MerchantWithdrawDetailsActivity details = Robolectric.buildActivity(MerchantWithdrawDetailsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView status = details.findViewById(R.id.tv_option_name);
        // Before any filtering, the status shows 全部.
        assertEquals("全部", status.getText().toString());

        Labels.tap(details.getWindow().getDecorView(), "筛选");
        shadowOf(Looper.getMainLooper()).idle();
        // The options dialog is a fragment of the details activity, found only after the idle
        // above has run its transaction.
        MerchantOptionDialog options = fragment(details, MerchantOptionDialog.class);
        Labels.tap(options.getDialog().getWindow().getDecorView(), "提现中");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("提现中", status.getText().toString());
        // Choosing an option must also dismiss the dialog, and a null dialog counts as dismissed.
        assertTrue(options.getDialog() == null || !options.getDialog().isShowing());
    }

    @Test
    public void sharesTheStoreToWeChatAndSavesItsPoster() {
        Fragment mine = fragment(host, MerchantMineFragment.class);
        // The dialog's 微信好友, 朋友圈 and 保存海报 (its layout, dialog_health_ambassador_share2, is
        // shared with the ambassador's poster); each takes the poster in the middle of the carousel.
        String[][] actions = {{"微信好友", "请先安装微信客户端"}, {"朋友圈", "请先安装微信客户端"}, {"保存海报", "保存成功"}};
        for (String[] action : actions) {
            // Earlier toasts are cleared, so the wait below can match only the toast from this
            // pass's action.
            ShadowToast.reset();
            // The dialog is opened again on every pass, so each action runs on a fresh dialog.
            Shop.until(() -> Labels.find(host.getWindow().getDecorView(), "分享店铺") != null);
            Labels.tap(host.getWindow().getDecorView(), "分享店铺");
            // The dialog counts as ready only once its carousel has children, so the action has a
            // poster to act on.
            Shop.until(() -> {
                MyStoreShareDialog share = fragment(mine, MyStoreShareDialog.class);
                return share != null && share.getView() != null
                        && ((ViewGroup) share.getView().findViewById(R.id.banner_view)).getChildCount() > 0;
            });
            Labels.target(fragment(mine, MyStoreShareDialog.class).getView(), action[0]).performClick();
            // The second column of actions holds the toast each action must end in.
            Shop.until(() -> action[1].equals(Toasts.latest()));
            // Idling here lets the action's remaining work finish before the next pass opens the
            // dialog again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns null rather than throwing when no fragment of the type is attached.
     */
    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    /**
     * Searches a fragment's child manager, where MyStoreShareDialog is attached. Returning null
     * lets the share wait keep polling until the dialog is added.
     */
    private static <T> T fragment(Fragment parent, Class<T> type) {
        return parent.getChildFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

}
