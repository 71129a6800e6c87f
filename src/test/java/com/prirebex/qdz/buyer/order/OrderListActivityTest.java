/*
 * Opens the order list with an index extra, as the mine pages do, and checks its rows, the actions
 * on each order, paging, and which tab each index selects. open returns the ActivityController
 * rather than the activity so that one test can deliver a new intent. Tests that act on orders
 * start a copy of the shop data. Before each action they rewrite the list answer to the state that
 * should follow it, because what is observed is the list reloaded after the action. row scrolls to
 * a row and waits until it is bound. drag sends touch events to the refresh layout, pulling up to
 * load further pages or down to reload.
 */
package com.prirebex.qdz.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.base.QdzApplication;
import com.prirebex.qdz.buyer.common.PayDialog;
import com.prirebex.qdz.testing.Requests;
import com.prirebex.qdz.testing.Shop;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/**
 * The order list as the mine pages open it (extra "index"), against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * The list answer's path, used both to rewrite it with Shop.answer and as the request name.
     */
    private static final String ORDERS = "honghu-order-service/orderForm/buyer/getOrderList";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        Shop.start();
    }

    private static ActivityController<OrderListActivity> open(int index) {
        // setup() runs the activity through to visible; callers take the activity with get() or
        // keep the controller.
        return Robolectric.buildActivity(OrderListActivity.class,
                new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", index)).setup();
    }

    private static String selectedTab(OrderListActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // String.valueOf turns a null tab text into "null" instead of throwing, so the assert
        // reports the mismatch.
        return String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheOrdersWithTheirGoodsAndActions() {
        OrderListActivity activity = open(0).get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The answer holds three orders: row 0 is waiting for payment and row 1 has shipped, as
        // the checks below expect.
        Shop.until(() -> list.getAdapter().getItemCount() == 3);

        View toPay = row(list, 0);
        assertEquals("待付款", ((TextView) toPay.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.VISIBLE, toPay.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(View.VISIBLE, toPay.findViewById(R.id.tv_cancel).getVisibility());
        RecyclerView goods = toPay.findViewById(R.id.rv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        // The first goods row shows its original price with ¥ and two decimals.
        TextView originalPrice = row(goods, 0).findViewById(R.id.tv_original_price);
        assertEquals("¥120.00", originalPrice.getText().toString());

        View shipped = row(list, 1);
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(View.GONE, shipped.findViewById(R.id.tv_pay).getVisibility());
    }

    private static String state(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_state)).getText().toString();
    }

    @Test
    public void payOpensThePayDialogAndCancelConfirmAndDeleteChangeTheList() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // addTime as the current epoch millis keeps the first order within its time to pay, so
            // the countdown reads 30:00 or just under.
            Shop.answer(data, ORDERS, "$.data.list[0].addTime", System.currentTimeMillis());
            OrderListActivity activity = open(0).get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            Shop.until(() -> list.getAdapter().getItemCount() == 3);

            row(list, 0).findViewById(R.id.tv_pay).performClick();
            Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof PayDialog && ((PayDialog) f).getDialog() != null));
            Dialog pay = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof PayDialog).map(f -> ((PayDialog) f).getDialog()).findFirst().get();
            assertEquals("¥128.50", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
            String timeLeft = ((TextView) pay.findViewById(R.id.tv_time)).getText().toString();
            assertTrue(timeLeft, timeLeft.matches("支付剩余时间 (30:00|29:\\d\\d)"));
            pay.findViewById(R.id.iv_close).performClick();

            // Before each action the stand-in's list is set as the server holds it after the action.
            Shop.answer(data, ORDERS, "$.data.list[0].order_status", 0);
            // The cancel request goes out, the list reloads, and row 0 shows the status from the
            // rewritten answer.
            row(list, 0).findViewById(R.id.tv_cancel).performClick();
            Shop.until(() -> "已取消".equals(state(list, 0)));
            assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_delete).getVisibility());

            // An order_status of 40 is what the reloaded row shows as awaiting review after the
            // confirm.
            Shop.answer(data, ORDERS, "$.data.list[1].order_status", 40);
            row(list, 1).findViewById(R.id.tv_confirm).performClick();
            Shop.until(() -> "待评价".equals(state(list, 1)));

            // With list[2] set to null, the reloaded list is expected to show two rows after the
            // delete.
            Shop.answer(data, ORDERS, "$.data.list[2]", null);
            row(list, 2).findViewById(R.id.tv_delete).performClick();
            Shop.until(() -> list.getAdapter().getItemCount() == 2);
        } finally {
            Shop.stop(copy);
        }
    }

    /**
     * Drags a finger over the view by dy pixels (up where negative), then lets its animations run.
     */
    private static void drag(View view, float dy) {
        // Event times are spaced 16 ms apart from a single down time. The tenth move lands at 160
        // ms and the up at 176 ms.
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            // Each move covers a tenth of dy. For example, a dy of -800 moves y by -80 per step
            // and ends 800 px above the start.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 176, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Shop.quiet sits between two two-second idles: the first lets the release start its load,
        // and the second lets the answer be applied and the animation settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Shop.quiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pullingUpLoadsTheNextPagesAndPullingDownTheFirstAgain() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try (Requests requests = Requests.record()) {
            // pages 3 leaves two more pages to be loaded by pulling up.
            Shop.answer(data, ORDERS, "$.data.pages", 3);
            OrderListActivity activity = open(0).get();
            RecyclerView list = activity.findViewById(R.id.recyclerView);
            Shop.until(() -> list.getAdapter().getItemCount() == 3);
            View refresh = activity.findViewById(R.id.refreshLayout);

            // Scrolling to the last row puts the list at its end, so the pull-up is taken as a
            // request to load more.
            row(list, 2);
            drag(refresh, -refresh.getHeight() * 0.8f);
            row(list, list.getAdapter().getItemCount() - 1);
            drag(refresh, -refresh.getHeight() * 0.8f);
            row(list, 0);
            drag(refresh, refresh.getHeight() * 0.8f);
            // The currentPage parameter of each getOrderList call is recorded: 1 on opening, 2 and
            // 3 from the two pull-ups, and 1 again from the pull-down.
            assertEquals(Arrays.asList("1", "2", "3", "1"), requests.asked("getOrderList", "currentPage"));
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void eachIndexOpensItsTabAndAnIndexWithoutATabOpensAll() {
        String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "全部"};
        // Index 2 has no tab of its own and opens the first tab, which is the last pair checked.
        int[] indexes = {0, 1, 3, 4, 5, 2};
        for (int i = 0; i < indexes.length; i++) {
            assertEquals("index " + indexes[i], titles[i], selectedTab(open(indexes[i]).get()));
        }
    }

    @Test
    public void aNewIntentReadsTheIndexAgain() {
        ActivityController<OrderListActivity> controller = open(1);
        // The running activity receives index 3 and has to reselect its tab; it was opened at 1 so
        // the change is visible.
        controller.newIntent(new Intent(QdzApplication.mContext, OrderListActivity.class).putExtra("index", 3));
        assertEquals("待发货", selectedTab(controller.get()));
    }
}
