/*
 * Drives MerchantWithdrawActivity under Robolectric against the ShopServer that Shop starts,
 * opening it with the intent its own start method builds. Setup waits until the amount field's
 * hint carries the 1000.5 balance, so every test begins after that answer has reached the screen.
 * One test submits 100 and reads the bank card and amount off the submit dialog. The other checks
 * that the field holds the amount within the balance, and that an amount below 2, or a lone ".",
 * brings the minimum-amount toast and no dialog.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;


import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.mine.activity.MerchantWithdrawActivity;
import com.prirebex.qdz.merchant.mine.dialog.MerchantWithdrawSubmitDialog;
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
 * Withdrawing from the mine tab: the balance from the shop, the request, the submitted dialog; and
 * the amount rules.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantWithdrawTest {

    private Activity screen;
    private EditText amount;

    @Before
    public void openAsTheMineTabDoes() {
        Shop.start();
        // Screens.open runs the start call from a plain activity and builds the screen from the
        // intent it started, so the extras are exactly those a caller passes.
        screen = Screens.open(MerchantWithdrawActivity.class, MerchantWithdrawActivity::start);
        amount = screen.findViewById(R.id.et_amount);
        // The wait runs the main looper until the hint shows the balance, so no test types before
        // the server's answer is on screen.
        Shop.until(() -> "可提现1000.5".contentEquals(amount.getHint()));
    }

    @Test
    public void submitsTheAmountToTheBankCard() {
        amount.setText("100");
        screen.findViewById(R.id.tv_submit).performClick();

        // The dialog appears only after the main looper runs the click's work, so the test waits
        // for its type before reading it.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof MerchantWithdrawSubmitDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("中国银行（4567）", ((TextView) dialog.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("¥100", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void keepsTheAmountWithinTheBalanceAndRefusesLessThanTwo() {
        amount.setText("5000");
        // Typing 5000 leaves 1000.5 in the field: an amount over the balance is replaced by the
        // balance, not refused.
        assertEquals("1000.5", amount.getText().toString());

        amount.setText("1.5");
        screen.findViewById(R.id.tv_submit).performClick();
        Shop.until(() -> "最低提现金额为2元！".equals(Toasts.latest()));
        assertNull(ShadowDialog.getLatestDialog());

        // Without the reset, the wait below would match the toast from the 1.5 submit and pass
        // without a new one.
        ShadowToast.reset();
        // A lone "." holds no number, yet it must meet the same minimum as 1.5.
        amount.setText(".");
        screen.findViewById(R.id.tv_submit).performClick();
        Shop.until(() -> "最低提现金额为2元！".equals(Toasts.latest()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
