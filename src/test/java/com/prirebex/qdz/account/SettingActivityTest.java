/*
 * Checks sign-out in SettingActivity. Setup puts the keys a login stores into SPStaticUtils and
 * sets Constant.userId. Signing out then finishes the activity, clears the token, user id and
 * sign, sets Constant.userId to null and keeps the phone number. The result code tells the caller
 * where sign-out started: 4 when the screen is opened without extras, 99 when it is opened with
 * "type" 3. The version label is expected to read "V1.0".
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.SettingActivity;
import com.prirebex.qdz.constant.Constant;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void signedIn() {
        Shop.start();
        // What LoginActivity stores.
        SPStaticUtils.put("phone_nub", "13800138000");
        SPStaticUtils.put("token", "t");
        SPStaticUtils.put("user_id", "7");
        SPStaticUtils.put("vipId", "v7");
        SPStaticUtils.put("sign", "s");
        SPStaticUtils.put("publicId", "p");
        // Constant.userId is a static field, so it is set again for each test, and sign-out is
        // expected to null it.
        Constant.userId = "7";
    }

    private static SettingActivity open(Intent intent) {
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    /**
     * Returns the same activity it was given, so calls can be nested as in
     * theMerchantMinePageGets99.
     */
    private static SettingActivity signOut(SettingActivity activity) {
        activity.findViewById(R.id.tv_sign_out).performClick();
        Shop.until(activity::isFinishing);
        return activity;
    }

    @Test
    public void showsTheVersionAndSignsOutToTheMinePage() {
        // As MineCenterFragment opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        SettingActivity activity = open(intent);
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        signOut(activity);
        assertEquals(4, shadowOf(activity).getResultCode());
        // Passing "" as the default makes a removed key and an empty value read the same.
        assertEquals("", SPStaticUtils.getString("token", ""));
        assertEquals("", SPStaticUtils.getString("user_id", ""));
        assertEquals("", SPStaticUtils.getString("sign", ""));
        assertNull(Constant.userId);
        // The phone number outlives sign-out, unlike the session keys above.
        assertEquals("13800138000", SPStaticUtils.getString("phone_nub"));
    }

    @Test
    public void theMerchantMinePageGets99() {
        // With "type" 3 the result code becomes 99 instead of the 4 seen without extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("type", 3);
        assertEquals(99, shadowOf(signOut(open(intent))).getResultCode());
    }
}
