/*
 * Builds the withdrawal bill screen from an intent with int extra id 7, waits for the status text,
 * and checks the description and transaction number shown for that bill.
 */
package com.prirebex.qdz.buyer.bank;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bill of one withdrawal, which no screen opens: reached by its intent (int extra id), against
 * the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BillDetailActivityTest {

    @Test
    public void aWithdrawalsBillShows() {
        Shop.start();
        // 7 is a withdrawal the server data holds a bill for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillDetailActivity.class).putExtra("id", 7);
        BillDetailActivity activity = Robolectric.buildActivity(BillDetailActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.tv_status_type);
        // Only the status is waited on; the two fields below are read right after it.
        Shop.until(() -> "提现成功".contentEquals(status.getText()));

        assertEquals("余额提现—到中国农业银行(8901)", ((TextView) activity.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("TX202612050002", ((TextView) activity.findViewById(R.id.tv_all_number)).getText().toString());
    }
}
