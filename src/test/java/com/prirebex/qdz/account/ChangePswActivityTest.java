/*
 * Opens ChangePswActivity with a "type" title and a "mobile" number, as the merchant info screen
 * does. The title also picks the mode: "设置密码" hides the old-password row, while "修改密码" also needs
 * the old password. Both success paths fill the fields, click submit, wait for the activity to
 * finish and then read the success toast. A confirmation that differs is refused with a toast and
 * the screen stays open. Each test builds its own activity through open, because the mode depends
 * on the extras.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.ChangePswActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePswActivityTest {

    @Before
    public void shop() {
        Shop.start();
    }

    /** As MerchantInfoActivity opens it, with the title as type. */
    private ChangePswActivity open(String type) {
        Bundle bundle = new Bundle();
        // The same string is the screen's title and its mode switch, and the tests only use these
        // two values.
        bundle.putString("type", type);
        bundle.putString("mobile", "13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePswActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(ChangePswActivity.class, intent).setup().get();
    }

    private static void type(ChangePswActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void setsAPassword() {
        ChangePswActivity activity = open("设置密码");
        // In set mode the old-password row is GONE, so only the new and confirm fields are filled.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_old_password).getVisibility());
        type(activity, R.id.et_new_password, "abc12345");
        type(activity, R.id.et_confirm_password, "abc12345");
        activity.findViewById(R.id.tv_submit).performClick();
        // The toast is read only after isFinishing is true, when the success message is expected
        // to be the latest one.
        Shop.until(activity::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksTheOldPasswordAndChangesIt() {
        // Change mode keeps the old-password row, which is filled first.
        ChangePswActivity activity = open("修改密码");
        type(activity, R.id.et_old_password, "old12345");
        type(activity, R.id.et_new_password, "abc12345");
        type(activity, R.id.et_confirm_password, "abc12345");
        activity.findViewById(R.id.tv_submit).performClick();
        Shop.until(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        ChangePswActivity activity = open("设置密码");
        type(activity, R.id.et_new_password, "abc12345");
        // Both entries are eight characters and differ only in the last one, so the refusal comes
        // from comparing the two strings.
        type(activity, R.id.et_confirm_password, "abc12346");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
