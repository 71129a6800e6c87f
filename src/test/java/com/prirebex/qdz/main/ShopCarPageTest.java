/*
 * Tests the cart tab of the buyer main screen, starting logged out because the setup removes the
 * token. openCart opens the screen on the cart tab and keeps its list, row reads one view of a
 * laid-out row, and total reads the total line. One test logs in through the real login screen and
 * feeds that screen's result back to the cart. The other stores a token and delivers the cart's
 * result code directly, then changes a count, chooses rows, settles them and removes them.
 */
package com.prirebex.qdz.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.common.MainActivity;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopCarPageTest {

    private MainActivity activity;
    private RecyclerView cart;

    @Before
    public void shop() {
        Shop.start();
        // Removing the token makes every cart open logged out; the tests log in on their own path.
        SPStaticUtils.remove("token");
    }

    private void openCart() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioGroup) activity.findViewById(R.id.rg_home)).check(R.id.foot_bar_shopcar);
        cart = activity.findViewById(R.id.rv_cart);
    }

    private View row(int position, int id) {
        // The row must be laid out; for a position with no holder this throws, so the tests wait
        // for a holder before reading.
        return cart.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String total() {
        return ((TextView) activity.findViewById(R.id.tv_total)).getText().toString();
    }

    @Test
    public void loggedOutItOpensLoginWithCode3AndTheLoginReloadsTheCart() {
        openCart();
        activity.findViewById(R.id.btn_login).performClick();
        // The login screen is started for a result, so this intent is kept and used to deliver the
        // result back later.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Code 3 is the one the cart's login button sends; the mine page's name entry sends 4.
        assertEquals(3, login.getIntExtra("code", 0));

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginActivity.findViewById(R.id.account_login).performClick();
        // ButterKnife takes one click per pass of the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) loginActivity.findViewById(R.id.et_login_phone)).setText("13800138000");
        ((EditText) loginActivity.findViewById(R.id.et_password)).setText("abc12345");
        ((CheckBox) loginActivity.findViewById(R.id.checkbox)).setChecked(true);
        loginActivity.findViewById(R.id.tv_login).performClick();
        // The login screen finishing marks that its request has been answered and its result has
        // been set.
        Shop.until(loginActivity::isFinishing);

        // Hands the login screen's own result code back to the cart, as the framework would on
        // return; row 1 showing up is the sign the cart reloaded.
        shadowOf(activity).receiveResult(login, shadowOf(loginActivity).getResultCode(), null);
        Shop.until(() -> cart.findViewHolderForAdapterPosition(1) != null);
        assertEquals("信阳毛尖 250g", ((TextView) row(1, R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_login).getVisibility());
    }

    @Test
    public void changesACountTotalsTheChosenAndSettlesOrRemovesThem() {
        // Logged in from the cart page, whose login result reloads the cart once (a cart opened
        // logged in asks twice, as it is made and as it is shown, and a late answer would undo a count).
        openCart();
        activity.findViewById(R.id.btn_login).performClick();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The token is stored before the result is delivered, so the reload that the result starts
        // runs as logged in.
        SPStaticUtils.put("token", "t");
        shadowOf(activity).receiveResult(login, 3, null);
        Shop.until(() -> cart.findViewHolderForAdapterPosition(1) != null);

        activity.findViewById(R.id.btn_settlement).performClick();
        // Settling with no row chosen shows the toast and starts no screen.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        row(0, R.id.tv_add).performClick();
        // tv_add raises row 0's count; the wait is for the count to reach 3.
        Shop.until(() -> "3".equals(((TextView) row(0, R.id.tv_num)).getText().toString()));

        row(0, R.id.cb_choose).performClick();
        row(1, R.id.cb_choose).performClick();
        Shop.until(() -> total().equals("合计：¥315.90"));
        activity.findViewById(R.id.btn_settlement).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen receives the ids of the chosen rows joined by a comma, "31,32" for rows
        // 0 and 1.
        assertEquals("31,32", order.getStringExtra("gcs"));

        // Each choice asked for a total: all are answered before the removal resets it.
        Shop.quiet();
        activity.findViewById(R.id.btn_delete).performClick();
        // After the removal the total is back to ¥0.00 and the row now at position 0 is laid out
        // and unchecked.
        Shop.until(() -> total().equals("合计：¥0.00") && cart.findViewHolderForAdapterPosition(0) != null
                && !((CheckBox) row(0, R.id.cb_choose)).isChecked());
    }
}
