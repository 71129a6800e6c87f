/*
 * Opens the withdraw form with the balance passed as a string and waits for the bound card and the
 * balance hint. It then checks a valid withdrawal, the amount limits, and where the card row
 * leads.
 */
package com.prirebex.qdz.buyer.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The withdraw form as MyEarningsFragment opens it, against the shop's stand-in (balance 128.5,
 * card 中国农业银行 …8901).
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    private WithDrawActivity activity;
    private EditText amount;

    @Before
    public void open() {
        Shop.start();
        // The balance comes from the caller, and the hint shows it.
        activity = Screens.open(WithDrawActivity.class, caller -> WithDrawActivity.start(caller, "128.5"));
        TextView bank = activity.findViewById(R.id.tv_bank_info);
        amount = activity.findViewById(R.id.et_amount);
        // Both the card from the server and the hint must be in place before any typing.
        Shop.until(() -> "中国农业银行（8901）".contentEquals(bank.getText())
                && "可提现128.5".contentEquals(amount.getHint()));
    }

    @Test
    public void aWithdrawalGoesToTheBoundCard() {
        amount.setText("100");
        activity.findViewById(R.id.tv_submit).performClick();

        Shop.until(activity::isFinishing);
        // The toast is read after the screen finishes, so it came from the submit path.
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAmountStaysWithinTheBalanceAndAtLeastTwo() {
        amount.setText("500");
        // Typing 500 is capped to the balance of 128.5 as the text changes, with no submit needed.
        assertEquals("128.5", amount.getText().toString());

        amount.setText("1.5");
        // 1.5 is within the balance but under the 2 minimum, so only the minimum rule applies.
        activity.findViewById(R.id.tv_submit).performClick();
        Shop.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("最低提现金额为2元！", ShadowToast.getTextOfLatestToast());
        // The screen stays open after the refusal.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theCardRowOpensTheAccountScreen() {
        activity.findViewById(R.id.ll_bank).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BankActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as false, so true proves that the form passed it.
        assertTrue(next.getBooleanExtra("hasCard", false));
    }
}
