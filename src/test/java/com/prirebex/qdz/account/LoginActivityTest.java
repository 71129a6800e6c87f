/*
 * Exercises LoginActivity in its SMS-code and password modes, with "token" removed from
 * SPStaticUtils before each test so any stored token comes from the login under test. A successful
 * login stores the token, the phone and the user id. What follows depends on the "code" extra:
 * with 3 the activity finishes with result 3, with 1 it starts MainActivity. Local checks on phone
 * length, code length, the agreement checkbox and password format each give a toast and store no
 * token. WeChat sign-in is gated by the same checkbox and ends in a failure toast without
 * finishing.
 */
package com.prirebex.qdz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void shop() {
        Shop.start();
        // Without this removal, a token left by an earlier test would break the isEmpty checks
        // below.
        SPStaticUtils.remove("token");
    }

    /**
     * As the shop car page opens it: "code" 3, which comes back as the result code.
     */
    private LoginActivity open(int code) {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("code", code)).setup().get();
    }

    /**
     * ButterKnife takes one click per pass of the main looper, as a person's taps are.
     */
    private static void click(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Every click in this class goes through here, including the several clicks in a row in
        // refusesBadInputBeforeAnyRequest.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void logsInBySmsCodeAndReturnsTheCallersCode() {
        LoginActivity activity = open(3);
        type(activity, R.id.et_login_phone, "13800138000");
        click(activity, R.id.tv_login_sms_yzm);
        Shop.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));

        type(activity, R.id.et_login_input_sms_yzm, "1234");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        Shop.until(activity::isFinishing);
        // The result code equals the "code" extra passed to open, 3 here.
        assertEquals(3, shadowOf(activity).getResultCode());
        // The expected token is "token-" followed by the phone typed above, which ties the stored
        // value to this login.
        assertEquals("token-13800138000", SPStaticUtils.getString("token"));
        assertEquals("13800138000", SPStaticUtils.getString("phone_nub"));
    }

    @Test
    public void logsInByPasswordAndWithCode1OpensTheMainScreen() {
        LoginActivity activity = open(1);
        // account_login switches to password mode, so the SMS code field plays no part in this
        // test.
        click(activity, R.id.account_login);
        type(activity, R.id.et_login_phone, "13800138000");
        type(activity, R.id.et_password, "abc12345");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        Shop.until(activity::isFinishing);
        // With code 1 the activity starts MainActivity rather than sending a result back.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1001", SPStaticUtils.getString("user_id"));
    }

    @Test
    public void refusesBadInputBeforeAnyRequest() {
        LoginActivity activity = open(3);
        // Ten digits, one short of the eleven in "13800138000", fail the phone check before any
        // code is sent.
        type(activity, R.id.et_login_phone, "1380013800");
        click(activity, R.id.tv_login_sms_yzm);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_login_phone, "13800138000");
        // Five digits are refused as a code, while the accepted code in these tests has four.
        type(activity, R.id.et_login_input_sms_yzm, "12345");
        click(activity, R.id.tv_login);
        // The agreement box is also unchecked at this point, yet the code message wins, so the
        // code is checked before the agreement.
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.et_login_input_sms_yzm, "1234");
        click(activity, R.id.tv_login);
        assertEquals("请先勾选协议", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.account_login);
        // "abc" has three characters and fails the password format, while "abc12345" passes.
        type(activity, R.id.et_password, "abc");
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.tv_login);
        assertEquals("密码格式不正确请重新输入", ShadowToast.getTextOfLatestToast());
        // No token after all four refusals shows that none of them led to a login.
        assertTrue(SPStaticUtils.getString("token").isEmpty());
    }

    /**
     * WeChat sign-in asks the Umeng stand-in, which fails as on a phone without WeChat.
     */
    @Test
    public void weChatSignInWantsTheAgreementAndFailsWithoutWeChat() {
        LoginActivity activity = open(3);
        // WeChat is refused with the same agreement toast as the other login paths while the box
        // is unchecked.
        click(activity, R.id.ll_wechat);
        assertEquals("请先勾选协议", Toasts.latest());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        click(activity, R.id.ll_wechat);
        // The failure toast ends this path: the activity stays open and no token is stored.
        Shop.until(() -> "授权失败,请重新授权".equals(Toasts.latest()));
        assertFalse(activity.isFinishing());
        assertTrue(SPStaticUtils.getString("token").isEmpty());
    }
}
