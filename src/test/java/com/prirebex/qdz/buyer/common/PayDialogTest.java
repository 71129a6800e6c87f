/*
 * Builds PayDialog on a bare AppCompatActivity, the way the order screen does, and drives it on
 * the main looper. show() sets the order time, id, code and amount, counts each timeout call in
 * timeOuts, and idles the looper so the dialog is up before any check. One test pays and checks
 * the stored tokens and the result dialog. The other moves the looper clock past the pay window,
 * then opens a dialog for an order already past it.
 */
package com.prirebex.qdz.buyer.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.widgets.ResultPayDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The pay dialog built as OrderActivity builds it, against the shop's stand-in (a phone without
 * WeChat).
 */
@RunWith(RobolectricTestRunner.class)
public class PayDialogTest {

    private AppCompatActivity host;
    /**
     * Counts calls to the dialog's listener; JUnit makes a new test instance for each test, so the
     * count starts at 0.
     */
    private final AtomicInteger timeOuts = new AtomicInteger();

    @Before
    public void setUp() {
        Shop.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set on the host so the dialog's views inflate with the app's styles.
        host.setTheme(R.style.AppTheme);
    }

    private PayDialog show(long orderTime) {
        PayDialog payDialog = PayDialog.create(host.getSupportFragmentManager())
                .setCancelOutside(false)
                .setOrderTime(orderTime)
                .setPayId("9001")
                .setPlatformCode("QDZ")
                .setPayMoney(128.5);
        payDialog.setPayDialogListener(timeOuts::incrementAndGet);
        payDialog.show();
        // Idling runs the pending fragment transaction, so getDialog() is not null afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        return payDialog;
    }

    private static String text(PayDialog dialog, int id) {
        return ((TextView) dialog.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void paysThroughThePayTokenAndSaysWhenWeChatIsMissing() {
        PayDialog dialog = show(System.currentTimeMillis());
        // 128.5 is shown with two decimals and the currency sign.
        assertEquals("¥128.50", text(dialog, R.id.tv_money));

        dialog.getDialog().findViewById(R.id.btn_pay).performClick();
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ResultPayDialog);

        // The token and auth code from the server are stored in SPStaticUtils under these keys.
        assertEquals("pay-token-1", SPStaticUtils.getString("pay_token"));
        assertEquals("auth-1", SPStaticUtils.getString("authCode"));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("未安装微信，无法完成支付", ((TextView) result.findViewById(R.id.tv_message)).getText().toString());
        // The missing-app result does not count as a timeout.
        assertEquals(0, timeOuts.get());

        Labels.tap(result.getWindow().getDecorView(), "确定");
        assertFalse(result.isShowing());
    }

    @Test
    public void countsDownToTheTimeOutAndAnOrderPastItsTimeIsNotOffered() {
        // 90 000 ms of the window remain, that is 1 min 30 s, hence the "01:" prefix.
        PayDialog dialog = show(System.currentTimeMillis() - PayDialog.PAY_TIME + 90_000);
        assertTrue(text(dialog, R.id.tv_time), text(dialog, R.id.tv_time).startsWith("支付剩余时间 01:"));

        // 91 s of looper time runs one second past the 90 s left, so the countdown ends and the
        // listener fires once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91));
        assertEquals(1, timeOuts.get());
        // The dialog removes itself on timeout.
        assertFalse(dialog.isAdded());

        // An order 1000 ms past the window fires the listener during show(), which brings the
        // count to 2.
        PayDialog late = show(System.currentTimeMillis() - PayDialog.PAY_TIME - 1000);
        assertEquals(2, timeOuts.get());
        // Either no dialog was created or it is not showing; both mean the order is not offered
        // for payment.
        assertTrue(late.getDialog() == null || !late.getDialog().isShowing());
    }
}
