/*
 * Opens the earnings screen through its own start method via Screens.open, then waits until the
 * reward amount from the shop server, 128.5, is shown. It then taps each of the screen's three
 * exits in turn and checks which screen each one starts. After every tap, next waits for the
 * started intent before removing it from the queue, so each of the three checks sees exactly the
 * one intent its tap produced.
 */
package com.prirebex.qdz.buyer.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.bank.WithDrawActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.mine.activity.MyEarningsActivityNew;
import com.prirebex.qdz.buyer.mine.activity.myearnings.EarningsRecordActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My earnings (MyEarningsFragment in MyEarningsActivityNew) as the mine page opens it, against the
 * shop's stand-in (reward 128.5), with its three exits.
 */
@RunWith(RobolectricTestRunner.class)
public class MyEarningsFragmentTest {

    /**
     * The screen started last; waiting on the main looper also lets ButterKnife take taps again.
     */
    private static Intent next(Activity host) {
        // peekNextStartedActivity leaves the intent queued. It is removed only once one is
        // present, so a later tap cannot find an older intent still waiting.
        Shop.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void theEarningsLeadToWithdrawUseAndRecords() {
        Shop.start();
        MyEarningsActivityNew host = Screens.open(MyEarningsActivityNew.class, MyEarningsActivityNew::start);
        // The null check comes first because the reward view may not exist until the fragment is
        // attached.
        Shop.until(() -> host.findViewById(R.id.tv_currentRewardPrice) != null
                && "128.5".contentEquals(((TextView) host.findViewById(R.id.tv_currentRewardPrice)).getText()));

        host.findViewById(R.id.cv_withdraw).performClick();
        Intent withdraw = next(host);
        assertEquals(WithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The amount shown, 128.5, is handed to the withdraw screen as a string extra.
        assertEquals("128.5", withdraw.getStringExtra("amount"));

        host.findViewById(R.id.tv_used).performClick();
        // Each exit is checked only by the class name of the screen it starts.
        assertEquals(HometownContributionHomeActivity.class.getName(), next(host).getComponent().getClassName());

        host.findViewById(R.id.tv_earnings_record).performClick();
        assertEquals(EarningsRecordActivity.class.getName(), next(host).getComponent().getClassName());
    }
}
