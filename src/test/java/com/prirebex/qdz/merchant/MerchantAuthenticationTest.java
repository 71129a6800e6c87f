/*
 * Drives the merchant authentication screens under Robolectric against the local shop.
 * openTheFormFromTheShopkeeperEntry goes from the verify screen to the info form, fills the area
 * through an address picker result delivered by hand, and fills the other fields, leaving the
 * phone to each test. record adds a handler to OkHttpClient's logger that collects decoded request
 * bodies. authenticationWithStatus rewrites the store status in a copied shop answer before
 * opening the authentication screen, so the tests that use it start the copy first and stop it in
 * finally.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.merchant.authentication.MerchantAuthenticationActivity;
import com.prirebex.qdz.merchant.authentication.MerchantInfoActivity;
import com.prirebex.qdz.merchant.authentication.MerchantResultActivity;
import com.prirebex.qdz.merchant.authentication.MerchantVerifyActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/**
 * Opening a store from the mine page: the shopkeeper entry, the store form with its area from the
 * address picker, the submit (with the store name typed) and its result; a wrong phone number is
 * refused. An open store's authentication is sent again from its saved data; one under review or
 * refused shows its status panel in place of the form; a bank card picture picked for its slot
 * fills the bank and the card number.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAuthenticationTest {

    /**
     * Set by openTheFormFromTheShopkeeperEntry; fill and the form tests read it, so they must call
     * that helper first.
     */
    private MerchantInfoActivity form;

    @Before
    public void shop() {
        Shop.start();
    }

    private void openTheFormFromTheShopkeeperEntry() {
        Activity verify = Screens.open(MerchantVerifyActivity.class,
                from -> from.startActivity(new Intent(from, MerchantVerifyActivity.class)));
        verify.findViewById(R.id.btn_shopkeeper).performClick();
        // The shopkeeper button closes the verify screen; the intent it started is used to build
        // the form, so the form gets the same extras.
        assertTrue(verify.isFinishing());
        form = Robolectric.buildActivity(MerchantInfoActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        // The account panel hides once the shop says the user has a phone and a password.
        Shop.until(() -> form.findViewById(R.id.rl_account).getVisibility() == View.GONE);

        form.findViewById(R.id.ll_address).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(AddressPickerActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer carries the three area names as extras, and the form joins them with
        // dashes into "浙江省-杭州市-西湖区", which the submit test checks.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("provinceName", "浙江省").putExtra("cityName", "杭州市").putExtra("countyName", "西湖区"));
        // The store name is typed, not set, so the test also proves that the field takes keyboard
        // input; the submit test then finds the same name in the request body.
        type(form, R.id.et_merchant_name, "茶园小店");
        fill(R.id.et_address, "龙井路1号");
        fill(R.id.et_name, "张明");
        fill(R.id.et_id_card_number, "330102199001011234");
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no focus or input connection, so it also works on fields that
     * type would reject.
     */
    private void fill(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /**
     * Types the text into the field as the keyboard does: through the input connection the field
     * gives the keyboard once it has the focus (a field that can't be typed into gives none).
     */
    private static void type(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        // A field that is not shown can't take focus, so this check comes first and names the
        // cause if typing fails.
        assertTrue(field.isShown());
        assertTrue(field.requestFocus());
        InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
        assertNotNull("the field takes no typing", keyboard);
        // commitText with a new cursor position of 1 puts the cursor after the inserted text, as a
        // keyboard commit does.
        keyboard.commitText(text, 1);
        assertEquals(text, ((TextView) field).getText().toString());
    }

    /**
     * Records the bodies of the requests the app sends (the HTTP log's body lines), decoded.
     */
    private static Handler record(List<String> lines) {
        Handler recorder = new Handler() {
            @Override
            public void publish(LogRecord record) {
                try {
                    // The logger may publish on the thread that sends the request, so writes to
                    // the list hold its lock and the test reads it under the same lock.
                    synchronized (lines) {
                        // Decoding turns a form body such as store_name=%E8... back into readable
                        // text, so the test can match the Chinese store name.
                        lines.add(URLDecoder.decode(record.getMessage(), "UTF-8"));
                    }
                } catch (Exception e) {
                    // a line that is not form encoded: not a body this test reads
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler stays on the shared OkHttpClient logger until the caller removes it, which
        // the submit test does in finally so that later tests don't keep filling this list.
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(recorder);
        return recorder;
    }

    @Test
    public void submitsTheStoreAndShowsItWasSubmitted() {
        openTheFormFromTheShopkeeperEntry();
        assertEquals("浙江省-杭州市-西湖区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        fill(R.id.et_phone, "13800138000");
        List<String> sent = new ArrayList<>();
        Handler recorder = record(sent);
        try {
            form.findViewById(R.id.btn_submit).performClick();
            // The form finishes once the submit is answered; by then the recorded bodies must hold
            // the typed store name.
            Shop.until(form::isFinishing);
            synchronized (sent) {
                assertTrue("the store name typed was not sent",
                        sent.stream().anyMatch(line -> line.contains("store_name=茶园小店")));
            }
        } finally {
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(recorder);
        }
        // After submitting, the form starts the result screen, which then shows 提交成功.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MerchantResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(MerchantResultActivity.class, next).setup().get();
        assertEquals("提交成功", ((TextView) result.findViewById(R.id.tv_verify_result)).getText().toString());
    }

    @Test
    public void refusesAPhoneNumberOneDigitShort() {
        openTheFormFromTheShopkeeperEntry();
        // Ten digits, one short of the eleven-digit number the submit test uses; the form must
        // show the toast, stay open and start no screen.
        fill(R.id.et_phone, "1380013800");
        form.findViewById(R.id.btn_submit).performClick();

        Shop.until(() -> "请输入正确的手机号码".equals(Toasts.latest()));
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void resubmitsAnOpenStoresAuthentication() {
        // As the mine page opens it for an open store (status 15).
        Activity authentication = Screens.open(MerchantAuthenticationActivity.class,
                from -> MerchantAuthenticationActivity.start(from, 15));
        // Waits for both the saved store name in its field and the account panel hidden, so the
        // submit sends the saved data.
        Shop.until(() -> "茶园小店".equals(((TextView) authentication.findViewById(R.id.et_merchant_name)).getText().toString())
                && authentication.findViewById(R.id.rl_account).getVisibility() == View.GONE);
        // Idling the main looper lets ButterKnife take the submit click.
        shadowOf(Looper.getMainLooper()).idle();
        authentication.findViewById(R.id.btn_submit).performClick();

        Shop.until(() -> "提交成功".equals(((TextView) authentication.findViewById(R.id.tv_verify_result)).getText().toString()));
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity authenticationWithStatus(int status) throws Exception {
        // Writes status into $.data.store_status of the copied getStoreAuthData answer, the same
        // number the screen is started with; the copy must already be running on folder's root,
        // which both status tests start first.
        Shop.answer(folder.getRoot(), "honghu-store-service/store/getStoreAuthData", "$.data.store_status", status);
        Activity authentication = Screens.open(MerchantAuthenticationActivity.class,
                from -> MerchantAuthenticationActivity.start(from, status));
        // tv_apply shown marks that the status panel has replaced the form.
        Shop.until(() -> authentication.findViewById(R.id.tv_apply).isShown());
        return authentication;
    }

    @Test
    public void aStoreUnderReviewShowsOnlyItsPanelAndItsButtonCloses() throws Exception {
        ShopServer copy = Shop.startOnCopy(folder.getRoot());
        try {
            Activity authentication = authenticationWithStatus(5);
            assertEquals("审核中", ((TextView) authentication.findViewById(R.id.tv_verify_result)).getText().toString());
            assertTrue(authentication.findViewById(R.id.tv_verify_result_desc).isShown());
            // The form is hidden with the scroll view that holds it.
            assertFalse(authentication.findViewById(R.id.et_merchant_name).isShown());
            assertFalse(authentication.findViewById(R.id.btn_submit).isShown());

            TextView apply = authentication.findViewById(R.id.tv_apply);
            // Under review the panel's button reads 确定, and a click on it only finishes the
            // screen.
            assertEquals("确定", apply.getText().toString());
            shadowOf(Looper.getMainLooper()).idle();
            apply.performClick();
            assertTrue(authentication.isFinishing());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void aFailedAuthenticationOpensTheFormAgainToReapply() throws Exception {
        ShopServer copy = Shop.startOnCopy(folder.getRoot());
        try {
            Activity authentication = authenticationWithStatus(6);
            assertEquals("认证失败", ((TextView) authentication.findViewById(R.id.tv_verify_result)).getText().toString());
            assertFalse(authentication.findViewById(R.id.et_merchant_name).isShown());

            shadowOf(Looper.getMainLooper()).idle();
            // With the failed status the same button hides the panel and shows the form again,
            // already filled with the saved store name.
            authentication.findViewById(R.id.tv_apply).performClick();
            assertFalse(authentication.findViewById(R.id.tv_verify_result).isShown());
            assertTrue(authentication.findViewById(R.id.btn_submit).isShown());
            assertEquals("茶园小店", ((TextView) authentication.findViewById(R.id.et_merchant_name)).getText().toString());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void aRecognisedBankCardFillsTheBankAndCardNumber() throws Exception {
        // As the mine page opens it for a first application (status 0).
        MerchantAuthenticationActivity authentication = Screens.open(MerchantAuthenticationActivity.class,
                from -> MerchantAuthenticationActivity.start(from, 0));
        Shop.quiet();
        View slot = authentication.findViewById(R.id.iv_bank_card_front);
        assertTrue(slot.isShown());
        // The click on the slot starts a picker for a result; after the looper pass, that intent
        // is answered with the file's URI.
        slot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File card = folder.newFile("card.jpg");
        Files.write(card.toPath(), new byte[]{1, 2, 3});
        shadowOf(authentication).receiveResult(shadowOf(authentication).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(card)));

        TextView bank = authentication.findViewById(R.id.et_opening_bank);
        TextView cardNumber = authentication.findViewById(R.id.et_card_no);
        // The wait is on the card number; once it matches, the bank name is read and must be set
        // as well.
        Shop.until(() -> "6222020200001234567".equals(cardNumber.getText().toString()));
        assertEquals("中国工商银行", bank.getText().toString());
    }
}
