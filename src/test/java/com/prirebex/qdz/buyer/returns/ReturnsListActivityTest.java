/*
 * Opens the returns list as the mine page does, through ReturnsListActivity.start with 0 on a
 * plain host. The recorded intent opens the screen, and the test checks the state shown on the
 * second return once both returns have loaded.
 */
package com.prirebex.qdz.buyer.returns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The returns list as the mine pages open it (start(activity, 0)), against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnsListActivityTest {

    @Test
    public void showsTheBuyersReturns() {
        Shop.start();
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        ReturnsListActivity.start(mine, 0);

        ReturnsListActivity activity = Robolectric.buildActivity(ReturnsListActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Also waits for the second view holder, since the count can reach 2 before row 1 is laid
        // out and bound.
        Shop.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);

        TextView state = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_state);
        assertEquals("退款成功", state.getText().toString());
    }
}
