/*
 * Runs FindPassWordActivity, opened with no extras as the login screen opens it, through its two
 * steps. The test requests an SMS code for the phone typed in setup, submits the code to reveal
 * the step-two panel, then sets and confirms a new password until the activity finishes with a
 * success toast. A second test checks that a five-character password is refused with a format
 * toast. It types into the step-two fields without passing step one, so those fields are already
 * in the layout when the screen opens.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.FindPassWordActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindPassWordActivityTest {

    private FindPassWordActivity activity;

    @Before
    public void open() {
        Shop.start();
        // As LoginActivity opens it: no extras.
        activity = Robolectric.buildActivity(FindPassWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FindPassWordActivity.class)).setup().get();
        type(R.id.et_phone, "13800138000");
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsANewPasswordInTwoSteps() {
        activity.findViewById(R.id.tv_get_code).performClick();
        Shop.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.et_sms_code, "1234");
        activity.findViewById(R.id.tv_next).performClick();
        // Step two counts as reached when ll_step_two becomes VISIBLE, and the password fields are
        // filled only after that.
        Shop.until(() -> activity.findViewById(R.id.ll_step_two).getVisibility() == View.VISIBLE);

        type(R.id.et_password, "abc12345");
        type(R.id.et_confirm_password, "abc12345");
        activity.findViewById(R.id.tv_submit).performClick();
        Shop.until(activity::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShortPasswordIsRefused() {
        // "abc12" has five characters and gets the format toast, while the eight-character
        // "abc12345" above is accepted.
        type(R.id.et_password, "abc12");
        type(R.id.et_confirm_password, "abc12");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("密码格式不正确请重新输入", ShadowToast.getTextOfLatestToast());
    }
}
