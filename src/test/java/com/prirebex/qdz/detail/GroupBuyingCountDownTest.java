/*
 * Puts two open groups into a RecyclerView on a bare activity, with a Center clock built with 100
 * and false and bound to the list, then advances the main looper's clock to watch them. Each row
 * shows its timeStamp counting down as milliseconds. After two seconds group 32 rests at zero: its
 * join button toasts and records no call, while group 31 still passes its id to the click
 * listener. center.deleteObservers is called at the end to detach the rows from the clock.
 */
package com.prirebex.qdz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.Center;
import com.prirebex.qdz.buyer.detail.adapter.groupbuying.CommodityGroupBuyingAdapter;
import com.prirebex.qdz.buyer.detail.bean.CommodityGroupBuyingBean;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.testing.Views;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The open groups of the goods detail count down on one clock (Center, 100 ms as the detail
 * makes it); a group whose time is up can't be joined.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingCountDownTest {

    /**
     * timeStamp holds the milliseconds left: 5000 for group 31 and 1500 for group 32.
     */
    private static final String GROUPS = "{\"rowCount\":2,\"result\":["
            + "{\"id\":31,\"nickName\":\"甲\",\"lackNum\":1,\"timeStamp\":5000},"
            + "{\"id\":32,\"nickName\":\"乙\",\"lackNum\":2,\"timeStamp\":1500}]}";

    @Test
    public void theRowsCountDownAndAnEndedGroupIsRefused() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        CommodityGroupBuyingBean bean = new Gson().fromJson(GROUPS, CommodityGroupBuyingBean.class);
        Center center = new Center(100, false);
        CommodityGroupBuyingAdapter adapter = new CommodityGroupBuyingAdapter(activity, bean.getResult(), center);
        Views listener = new Views();
        adapter.setClickListener(listener.of(CommodityGroupBuyingAdapter.OnGroupClickListener.class));
        list.setAdapter(adapter);
        center.bindRecyclerView(list);
        // The idle runs the first layout and tick so the rows show their times.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("剩余00:00:05.0", time(list, 0));
        assertEquals("还差2人拼成", ((TextView) list.getChildAt(1).findViewById(R.id.tv_lack)).getText().toString());

        // One second on: 5000 − 1000 shows 04.0 and 1500 − 1000 shows 00.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("剩余00:00:04.0", time(list, 0));
        assertEquals("剩余00:00:00.5", time(list, 1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Another second would put group 32 at −500 ms; the row shows zero instead of a negative
        // time.
        assertEquals("剩余00:00:00.0", time(list, 1));
        list.getChildAt(1).findViewById(R.id.tv_join).performClick();
        // Joining the ended group ends at this toast, and the empty call list shows the listener
        // was never called.
        assertEquals("当前拼单已结束", Toasts.latest());
        assertTrue(listener.calls.isEmpty());

        list.getChildAt(0).findViewById(R.id.tv_join).performClick();
        // The live group hands its id, 31, to onGroupClick.
        assertEquals(31, listener.await("onGroupClick").args[0]);
        center.deleteObservers();
    }

    private static String time(RecyclerView list, int row) {
        // Reads the laid-out child at that index without scrolling, which relies on both rows
        // being on screen.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_time)).getText().toString();
    }
}
