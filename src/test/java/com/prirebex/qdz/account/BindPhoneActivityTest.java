/*
 * Drives BindPhoneActivity under Robolectric as the merchant info screen starts it, with a title
 * in "type" and a "code" of 1. The phone field is filled before each test. The first test walks
 * the whole path: it requests the SMS code, which disables the code button, then submits a
 * four-digit code, and the activity finishes with result code 1, the value it was given. The
 * second test checks that a three-digit code is refused with a toast and that the screen stays
 * open.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.BindPhoneActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    private BindPhoneActivity activity;

    @Before
    public void open() {
        Shop.start();
        // As MerchantInfoActivity opens it.
        Bundle bundle = new Bundle();
        bundle.putString("type", "绑定手机号");
        // The 1 under "code" is what bindsThePhoneWithTheSmsCode expects back as the result code,
        // so changing one means changing the other.
        bundle.putInt("code", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtras(bundle);
        activity = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800138000");
    }

    @Test
    public void bindsThePhoneWithTheSmsCode() {
        assertEquals("绑定手机号", ((TextView) activity.findViewById(R.id.top_view_text)).getText().toString());
        activity.findViewById(R.id.tv_get_code).performClick();
        Shop.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The button is checked as soon as the success toast shows, and by then it must already be
        // disabled.
        assertFalse(activity.findViewById(R.id.tv_get_code).isEnabled());

        ((EditText) activity.findViewById(R.id.et_sms_code)).setText("1234");
        activity.findViewById(R.id.tv_submit).performClick();
        Shop.until(activity::isFinishing);
        // The result code equals the "code" extra put in the bundle in open.
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void aShortCodeIsRefused() {
        ((EditText) activity.findViewById(R.id.et_sms_code)).setText("123");
        activity.findViewById(R.id.tv_submit).performClick();
        // The refusal is asserted straight after the click with no waiting, so the length check
        // must run in the click handler itself.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
