/*
 * Walks RegisterActivity, opened with no extras, through registration. The agreement link starts
 * UserWedActivity on a page from the app's assets. A phone number, an SMS code and the checked
 * agreement box move the screen from step one to step two. There a password and its confirmation
 * finish the activity with a success toast. A second test checks that a ten-digit phone number is
 * refused when a code is requested.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.RegisterActivity;
import com.prirebex.qdz.buyer.wedview.UserWedActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void open() {
        Shop.start();
        // As LoginActivity opens it: no extras.
        activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void registersInTwoSteps() {
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserWedActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page is a file under android_asset, passed in the "url" extra.
        assertEquals("file:///android_asset/service.html", agreement.getStringExtra("url"));

        type(R.id.et_phone, "13800138000");
        activity.findViewById(R.id.tv_get_code).performClick();
        Shop.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.et_sms_code, "1234");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.tv_next).performClick();
        // Step two counts as reached when ll_step_two is VISIBLE, and the password fields are
        // filled only after that.
        Shop.until(() -> activity.findViewById(R.id.ll_step_two).getVisibility() == View.VISIBLE);
        // Step one is GONE once step two shows, so the two panels are never visible together.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_step_one).getVisibility());

        type(R.id.et_password, "abc12345");
        type(R.id.et_confirm_password, "abc12345");
        activity.findViewById(R.id.tv_submit).performClick();
        Shop.until(activity::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBadPhoneNumberIsRefused() {
        // Ten digits instead of eleven fail the phone check as soon as a code is requested.
        type(R.id.et_phone, "1380013800");
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }
}
