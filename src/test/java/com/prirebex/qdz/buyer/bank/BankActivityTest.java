/*
 * Opens the bank card screen with hasCard true. askToChangeTheCard waits for the masked bound
 * card, taps change card and keeps the SMS dialog that appears. The tests then enter a code and
 * follow the BindBankActivity intent through a full card form, confirm with no code, or run a
 * server copy whose card list answer is emptied so the bind row shows instead of the card.
 */
package com.prirebex.qdz.buyer.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.bank.dialog.ChangeCardDialog;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The bank card screen as the withdraw form's card row opens it: the bound card, the SMS check
 * before a change, and the card form it leads to. Against the shop's stand-in (card id 31, owner's
 * phone 13812345678).
 */
@RunWith(RobolectricTestRunner.class)
public class BankActivityTest {

    /**
     * A fresh folder for each test holds the server data copy that the third test edits.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BankActivity bank;
    /**
     * Set in setUp and used by the first two tests.
     */
    private ChangeCardDialog dialog;

    @Before
    public void askToChangeTheCard() {
        Shop.start();
        bank = Screens.open(BankActivity.class, caller -> BankActivity.start(caller, true));
        TextView card = bank.findViewById(R.id.tv_card);
        Shop.until(() -> "622848**************8901".contentEquals(card.getText()));

        bank.findViewById(R.id.tv_change_card).performClick();
        // Both conditions are checked, because the latest dialog may exist before it is showing.
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ChangeCardDialog
                && ShadowDialog.getLatestDialog().isShowing());
        dialog = (ChangeCardDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void theCardIsReplacedAfterTheSmsCheck() {
        assertEquals("验证码已发送到138****5678", ((TextView) dialog.findViewById(R.id.tv_hint)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_code)).setText("123456");
        dialog.findViewById(R.id.tv_confirm).performClick();

        Shop.until(() -> !dialog.isShowing());
        // The id extra is the bound card's id from the server data.
        Intent form = shadowOf(bank).getNextStartedActivity();
        assertEquals(BindBankActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("31", form.getStringExtra("id"));

        // The form is built from the captured intent, because Robolectric does not launch it.
        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class, form).setup().get();
        assertEquals("更换银行卡", ((TextView) bind.findViewById(R.id.top_view_text)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_card_owner)).setText("李晓梅");
        ((EditText) bind.findViewById(R.id.et_bank_card)).setText("6217000012345678");
        ((EditText) bind.findViewById(R.id.et_bank_name)).setText("中国建设银行");
        ((EditText) bind.findViewById(R.id.et_bank_address)).setText("长沙市芙蓉支行");
        ((EditText) bind.findViewById(R.id.et_owner_mobile)).setText("13812345678");
        bind.findViewById(R.id.tv_submit).performClick();
        // The form finishing shows that the submit was accepted.
        Shop.until(bind::isFinishing);
    }

    @Test
    public void anEmptyCodeIsRefused() {
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The test waits for any toast, then checks that it is the empty-code message.
        Shop.until(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // No activity was started, so the card form cannot be reached without a code.
        assertNull(shadowOf(bank).getNextStartedActivity());
    }

    @Test
    public void aUserWithNoCardGetsTheBindRow() throws Exception {
        File data = folder.getRoot();
        // startOnCopy runs a server on the data in the folder, and Shop.answer below edits that
        // data.
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // Sets the data field of the card list answer to null, so the user has no card.
            Shop.answer(data, "honghu-store-service/addbank/bank_list", "$.data", null);
            // A second BankActivity is opened; the one from setUp stays as it is.
            BankActivity noCard = Screens.open(BankActivity.class, caller -> BankActivity.start(caller, true));
            Shop.until(() -> noCard.findViewById(R.id.ll_bind_bank).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, noCard.findViewById(R.id.rl_bank).getVisibility());
        } finally {
            // Stopping in finally runs even if the wait fails.
            Shop.stop(copy);
        }
    }
}
