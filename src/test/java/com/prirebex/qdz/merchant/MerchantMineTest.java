package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantCashTransitDetailsActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantWithdrawDetailsActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The merchant's mine page, as the buyer's mine page switches to it: the shop's store and account,
 * and the withdrawn and in-transit amounts opening their details.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantMineTest {

    private ActivityController<MerchantActivity> controller;

    @After
    public void closeAndLogOut() {
        // The host and the login outlive the test otherwise (its pages' timers, the stored token).
        Shop.close(controller);
        SPStaticUtils.remove("token");
    }

    @Test
    public void showsTheAccountAndOpensTheWithdrawnAndInTransitDetails() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        controller = Robolectric.buildActivity(MerchantActivity.class,
                Screens.startedBy(from -> MerchantActivity.startMine(from, 10, 10))).setup();
        Activity host = controller.get();
        Shop.until(() -> "茶园小店".equals(((TextView) host.findViewById(R.id.tv_store_name)).getText().toString()));
        assertEquals("86.00", ((TextView) host.findViewById(R.id.tv_frozenAmount)).getText().toString());
        assertEquals("620.50", ((TextView) host.findViewById(R.id.tv_alreadyWithdrawAmount)).getText().toString());

        Object[][] targets = {{R.id.ll_accumulative_withdraw, MerchantWithdrawDetailsActivity.class},
                {R.id.ll_cash_transit, MerchantCashTransitDetailsActivity.class}};
        for (Object[] target : targets) {
            shadowOf(Looper.getMainLooper()).idle();
            host.findViewById((int) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
