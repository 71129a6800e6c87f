/*
 * Drives UserInfoActivity, opened without extras, once its profile has loaded, which setup detects
 * when the nickname field gets text. The main test checks the loaded nickname, invite code and
 * gender. It then answers an ACTION_GET_CONTENT request with a picture file and waits for the
 * upload dialog to close with no toast. Next it sets the birthday to today through the date
 * dialog, edits the nickname and gender, and saves until the activity finishes. The other test
 * checks that a blank nickname is refused.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.UserInfoActivity;
import com.prirebex.qdz.testing.Shop;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private UserInfoActivity activity;

    @Before
    public void open() {
        Shop.start();
        // As MineCenterFragment opens it: no extras.
        activity = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).setup().get();
        // Text in the nickname field shows the profile is on screen, and asserts made before that
        // would see empty fields.
        Shop.until(() -> nickname().getText().length() > 0);
    }

    private EditText nickname() {
        return activity.findViewById(R.id.et_nickname);
    }

    @Test
    public void showsTheUserChangesAvatarBirthdayAndSaves() throws Exception {
        assertEquals("小明", nickname().getText().toString());
        assertEquals("QDZ8866", ((TextView) activity.findViewById(R.id.tv_invite_code)).getText().toString());
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_man)).isChecked());

        activity.findViewById(R.id.ll_avatar).performClick();
        // Clicking the avatar row starts an activity for a result, and the test takes that intent
        // so it can answer it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("avatar", ".jpg");
        // Three bytes are enough to give the Uri a real, readable file.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Returning RESULT_OK with a file Uri stands in for the user's choice and leads to the
        // upload dialog.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload.isShowing());
        Shop.until(() -> !upload.isShowing());
        // A null latest toast means no toast was shown during the upload, so no error message came
        // up.
        assertNull("the upload was refused", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_birthday).performClick();
        // The dialog's finish button is clicked without changing anything, so the chosen date is
        // today.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // Today's date is worked out at run time in yyyy-MM-dd form, so the assert holds on any
        // day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());

        nickname().setText("小红");
        ((RadioButton) activity.findViewById(R.id.rb_woman)).setChecked(true);
        activity.findViewById(R.id.tv_save).performClick();
        Shop.until(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyNicknameIsRefused() {
        // A single space is refused like an empty field, so the nickname is trimmed before the
        // check.
        nickname().setText(" ");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
