package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opening a store from the mine page: the shopkeeper entry, the store form with its area from the
 * address picker, the submit and its result; a wrong phone number is refused. An open store's
 * authentication is sent again from its saved data.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantAuthenticationTest {

    private MerchantInfoActivity form;

    @Before
    public void shop() {
        Shop.start();
    }

    private void openTheFormFromTheShopkeeperEntry() {
        Activity verify = Screens.open(MerchantVerifyActivity.class,
                from -> from.startActivity(new Intent(from, MerchantVerifyActivity.class)));
        verify.findViewById(R.id.btn_shopkeeper).performClick();
        assertTrue(verify.isFinishing());
        form = Robolectric.buildActivity(MerchantInfoActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
        // The account panel hides once the shop says the user has a phone and a password.
        Shop.until(() -> form.findViewById(R.id.rl_account).getVisibility() == View.GONE);

        form.findViewById(R.id.ll_address).performClick();
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(AddressPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("provinceName", "浙江省").putExtra("cityName", "杭州市").putExtra("countyName", "西湖区"));
        fill(R.id.et_merchant_name, "茶园小店");
        fill(R.id.et_address, "龙井路1号");
        fill(R.id.et_name, "张明");
        fill(R.id.et_id_card_number, "330102199001011234");
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fill(int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    @Test
    public void submitsTheStoreAndShowsItWasSubmitted() {
        openTheFormFromTheShopkeeperEntry();
        assertEquals("浙江省-杭州市-西湖区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        fill(R.id.et_phone, "13800138000");
        form.findViewById(R.id.btn_submit).performClick();

        Shop.until(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MerchantResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(MerchantResultActivity.class, next).setup().get();
        assertEquals("提交成功", ((TextView) result.findViewById(R.id.tv_verify_result)).getText().toString());
    }

    @Test
    public void refusesAPhoneNumberOneDigitShort() {
        openTheFormFromTheShopkeeperEntry();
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
        Shop.until(() -> "茶园小店".equals(((TextView) authentication.findViewById(R.id.et_merchant_name)).getText().toString())
                && authentication.findViewById(R.id.rl_account).getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idle();
        authentication.findViewById(R.id.btn_submit).performClick();

        Shop.until(() -> "提交成功".equals(((TextView) authentication.findViewById(R.id.tv_verify_result)).getText().toString()));
    }
}
