/*
 * Opens AddressListActivity with or without the int extra from=1 and checks the two addresses the
 * shop server returns. It checks that the first address is marked default and that a row tap hands
 * the address back only when from=1 is set. It also checks that result 99 comes when the server
 * has none. For that case, a second ShopServer is started on src/test/resources/shopserver, and
 * QdzApplication.serverUrl is pointed at it before the screen opens.
 */
package com.prirebex.qdz.buyer.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.testing.Shop;

import java.io.File;

import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/**
 * The address list from the mine page (no extras) and from the confirm-order screen ("from" 1,
 * for a result), against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {

    @Before
    public void setUp() {
        Shop.start();
    }

    private static AddressListActivity open(boolean fromOrder) {
        Intent intent = new Intent(QdzApplication.mContext, AddressListActivity.class);
        if (fromOrder) {
            Bundle bundle = new Bundle();
            // The from extra goes in a Bundle as the int 1; without it, the screen manages
            // addresses instead of picking one.
            bundle.putInt("from", 1);
            intent.putExtras(bundle);
        }
        return Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
    }

    private static RecyclerView loaded(AddressListActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until both rows are loaded and bound, so position 1 can be clicked.
        Shop.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    @Test
    public void listsTheAddressesWithTheDefaultOne() {
        RecyclerView list = loaded(open(false));

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Only the default row shows its default mark and hides its set-default button; the other
        // row shows the button.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_defuilt).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_set_default).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_set_default).getVisibility());
    }

    @Test
    public void aTapHandsTheAddressBackOnlyWhenPicking() {
        AddressListActivity picking = open(true);
        // Row 1 is the second address, a2; its id, name, street and address come back in the
        // result intent.
        loaded(picking).findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(picking.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picking).getResultCode());
        Intent data = shadowOf(picking).getResultIntent();
        assertEquals("a2", data.getStringExtra("address_id"));
        assertEquals("赵六", data.getStringExtra("name"));
        assertEquals("12", data.getStringExtra("streetId"));
        assertEquals("西城", data.getStringExtra("streetName"));
        assertEquals("二号", data.getStringExtra("address"));

        AddressListActivity managing = open(false);
        loaded(managing).findViewHolderForAdapterPosition(1).itemView.performClick();
        // In managing mode the same tap leaves the screen open.
        assertFalse(managing.isFinishing());
    }

    @Test
    public void noAddressLeftGives99AndAnAddressLeftDoesNot() throws Exception {
        AddressListActivity withAddresses = open(true);
        loaded(withAddresses);
        // Finishing with addresses shown sets no result, so the code reads RESULT_CANCELED.
        withAddresses.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(withAddresses).getResultCode());

        ShopServer empty = ShopServer.start(0, new File("src/test/resources/shopserver"));
        try {
            // serverUrl is switched before the screen is opened, so its list request goes to the
            // server started from that folder.
            QdzApplication.serverUrl = HttpUrl.get(empty.url());
            AddressListActivity none = open(true);
            // Result code 99 is set with no tap, only from the empty answer.
            Shop.until(() -> shadowOf(none).getResultCode() == 99);
        } finally {
            empty.stop();
        }
    }
}
