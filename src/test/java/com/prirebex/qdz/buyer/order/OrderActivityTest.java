package com.prirebex.qdz.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The confirm-order screen as the cart and the goods detail open it (start(context, gcs)),
 * against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static OrderActivity open() {
        Shop.start();
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        OrderActivity.start(cart, "[{\"gcId\":\"g1\"},{\"gcId\":\"g2\"}]");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_order);
        Shop.until(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void confirmsTheGoodsWithTheirGiftsAndSubmits() {
        OrderActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_order);

        View address = row(list, 0);
        assertEquals("张三", ((TextView) address.findViewById(R.id.tv_name)).getText().toString());
        View bottomBar = (View) activity.findViewById(R.id.btn_order).getParent();
        assertEquals("157.50", ((TextView) bottomBar.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView goods = row(list, 1).findViewById(R.id.rv_commodity);
        RecyclerView gifts = row(goods, 0).findViewById(R.id.rv_gift_goods);
        assertEquals(2, gifts.getAdapter().getItemCount());
        assertEquals("虾皮", ((TextView) row(gifts, 1).findViewById(R.id.tv_title)).getText().toString());

        // The stand-in's order is past its time to pay, so the pay dialog times out and the screen closes.
        activity.findViewById(R.id.btn_order).performClick();
        Shop.until(activity::isFinishing);
    }

    @Test
    public void thePickedAddressFillsTheCardAnd99HidesItButOtherResultsDoNot() {
        OrderActivity activity = open();
        View address = row(activity.findViewById(R.id.rv_order), 0);
        address.findViewById(R.id.rl_address).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("from", 0));

        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("address_id", "502").putExtra("name", "李四").putExtra("streetId", "370212002"));
        assertEquals("李四", ((TextView) address.findViewById(R.id.tv_name)).getText().toString());

        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, address.findViewById(R.id.cl_address).getVisibility());

        shadowOf(activity).receiveResult(pick, 99, null);
        assertEquals(View.GONE, address.findViewById(R.id.cl_address).getVisibility());
        assertEquals(View.VISIBLE, address.findViewById(R.id.ll_no_address).getVisibility());
    }
}
