/*
 * Drives the confirm-order screen the way the cart does: a host calls OrderActivity.start with a
 * JSON array of two cart ids, and the recorded intent opens the screen once its order list reaches
 * three rows. Tests that need different server answers start a copy of the shop data in a
 * temporary folder with Shop.startOnCopy, rewrite fields at JSON paths with Shop.answer, and stop
 * the copy in finally so later tests see the unchanged data. row scrolls a list, possibly nested,
 * to a position and waits for its view holder, because RecyclerView binds only rows that are laid
 * out. payDialog finds the PayDialog fragment whose dialog is showing, so tests can wait for it to
 * appear or to close.
 */
package com.prirebex.qdz.buyer.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.addresspicker.AddressPickerActivity;
import com.prirebex.qdz.buyer.common.PayDialog;
import com.prirebex.qdz.buyer.mine.activity.AddressListActivity;
import com.prirebex.qdz.buyer.order.dialog.OrderChooseCouponDialog;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.widgets.ResultPayDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/**
 * The confirm-order screen as the cart and the goods detail open it (start(context, gcs)),
 * against the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * The url path of the submit's answer.
     */
    private static final String SUBMIT = "honghu-goods-service/cartOrder/goods_cart3";

    /**
     * A new folder for each test holds the copied shop data that the copy server reads; JUnit
     * deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // Every test starts with the shop server running; tests that alter answers start a copy on
        // top of it.
        Shop.start();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the row get laid out, since findViewHolderForAdapterPosition
        // returns null for rows that are not.
        list.scrollToPosition(position);
        Shop.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static OrderActivity open() {
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        // Two cart ids, g1 and g2, as a JSON array string, the form start is given by the cart.
        OrderActivity.start(cart, "[{\"gcId\":\"g1\"},{\"gcId\":\"g2\"}]");
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_order);
        // Three rows: the tests read the address card at position 0 and the goods at position 1.
        Shop.until(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void confirmsTheGoodsWithTheirGiftsAndSubmits() {
        OrderActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_order);

        View address = row(list, 0);
        assertEquals("张三", ((TextView) address.findViewById(R.id.tv_name)).getText().toString());
        // The total is looked up inside the bottom bar, which is the order button's parent.
        View bottomBar = (View) activity.findViewById(R.id.btn_order).getParent();
        assertEquals("157.50", ((TextView) bottomBar.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView goods = row(list, 1).findViewById(R.id.rv_commodity);
        // The gifts list is nested inside the first goods row, which is itself nested in row 1.
        // row is used at each level so every inner list is bound before it is read.
        RecyclerView gifts = row(goods, 0).findViewById(R.id.rv_gift_goods);
        assertEquals(2, gifts.getAdapter().getItemCount());
        assertEquals("虾皮", ((TextView) row(gifts, 1).findViewById(R.id.tv_title)).getText().toString());

        // The stand-in's order is past its time to pay (see the next test for one within it), so the pay dialog times out and the screen closes.
        activity.findViewById(R.id.btn_order).performClick();
        Shop.until(activity::isFinishing);
    }

    @Test
    public void submitsAndPaysAnOrderWithinItsTimeToPay() throws Exception {
        File data = folder.getRoot();
        // The copy serves answers from data, so answers rewritten below affect only this test.
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // addTime is set to now in yyyy-MM-dd HH:mm:ss, so the pay countdown starts at or near
            // its full 30 minutes. For example, a few seconds after submit the timer reads 29:5x.
            Shop.answer(data, SUBMIT, "$.data.addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            OrderActivity activity = open();
            activity.findViewById(R.id.btn_order).performClick();
            Shop.until(() -> payDialog(activity) != null);
            Dialog pay = payDialog(activity);
            assertEquals("¥157.50", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
            String timeLeft = ((TextView) pay.findViewById(R.id.tv_time)).getText().toString();
            // The pattern accepts 30:00 or any 29:ss, because seconds may pass between the submit
            // and this check.
            assertTrue(timeLeft, timeLeft.matches("支付剩余时间 (30:00|29:\\d\\d)"));

            pay.findViewById(R.id.btn_pay).performClick();
            // Paying without the needed payment app ends in a ResultPayDialog that shows its
            // message. Unlike the first test, the screen stays open.
            Shop.until(() -> ShadowDialog.getLatestDialog() instanceof ResultPayDialog);
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
            assertEquals("未安装微信，无法完成支付", message.getText().toString());
            assertFalse(activity.isFinishing());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void aSecondSubmitAfterThePayDialogIsClosedPaysTheNewOrder() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            Shop.answer(data, SUBMIT, "$.data.addTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            OrderActivity activity = open();
            activity.findViewById(R.id.btn_order).performClick();
            Shop.until(() -> payDialog(activity) != null);
            // The first order's dialog is closed and the test waits for it to go, so payDialog can
            // tell the second submit's dialog apart from it.
            payDialog(activity).findViewById(R.id.iv_close).performClick();
            Shop.until(() -> payDialog(activity) == null);

            // Shop.answer takes path and value pairs. A new id and a payMoney of 88.0 make the
            // second order distinct, shown as ¥88.00.
            Shop.answer(data, SUBMIT, "$.data.id", "9002", "$.data.payMoney", 88.0);
            activity.findViewById(R.id.btn_order).performClick();
            Shop.until(() -> payDialog(activity) != null);
            assertEquals("¥88.00", ((TextView) payDialog(activity).findViewById(R.id.tv_money)).getText().toString());
        } finally {
            Shop.stop(copy);
        }
    }

    /**
     * Only a PayDialog whose dialog exists and is showing counts. Otherwise this returns null,
     * which the tests use to wait for the dialog to appear or to close.
     */
    private static Dialog payDialog(OrderActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayDialog).map(f -> ((PayDialog) f).getDialog())
                .filter(d -> d != null && d.isShowing()).findFirst().orElse(null);
    }

    @Test
    public void anExchangeGoesToTheOrdersToShipAndARefusedSubmitOpensTheAddressPicker() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // tradeType 1 makes the submit an exchange: the screen toasts, finishes and opens the
            // order list.
            Shop.answer(data, SUBMIT, "$.data.tradeType", 1);
            OrderActivity exchange = open();
            exchange.findViewById(R.id.btn_order).performClick();
            Shop.until(exchange::isFinishing);
            assertEquals("您已兑换商品！", ShadowToast.getTextOfLatestToast());
            Intent orders = shadowOf(exchange).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
            // index 3 selects the to-ship tab of the order list, as OrderListActivityTest checks.
            // The default of 0 here would fail the assert if the extra were missing.
            assertEquals(3, orders.getIntExtra("index", 0));

            // Code 10029 with this message makes the submit fail because the address is outside
            // the delivery range.
            Shop.answer(data, SUBMIT, "$.code", 10029, "$.message", "收货地址不在配送范围");
            OrderActivity refused = open();
            // Drops any intents queued before the tap, so the next one taken is the one the tap
            // caused.
            shadowOf(refused).clearNextStartedActivities();
            refused.findViewById(R.id.btn_order).performClick();
            // The picker is started for a result, so it is queued apart from plain starts and is
            // peeked on that queue.
            Shop.until(() -> shadowOf(refused).peekNextStartedActivityForResult() != null);
            ShadowActivity.IntentForResult picker = shadowOf(refused).getNextStartedActivityForResult();
            assertEquals(AddressPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
            assertEquals(AddressPickerActivity.REQUEST_CODE, picker.requestCode);
            // The picker receives a streetId extra, here 370202001.
            assertEquals("370202001", picker.intent.getStringExtra("streetId"));
            assertEquals("收货地址不在配送范围", Toasts.latest());
            assertFalse(refused.isFinishing());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void thePickedAddressFillsTheCardAnd99HidesItButOtherResultsDoNot() {
        OrderActivity activity = open();
        View address = row(activity.findViewById(R.id.rv_order), 0);
        // Tapping the address card asks AddressListActivity for a result, with from set to 1.
        address.findViewById(R.id.rl_address).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("from", 0));

        // An OK result carries the picked address's id, name and street id. The card shows the new
        // name at once, without any server wait.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("address_id", "502").putExtra("name", "李四").putExtra("streetId", "370212002"));
        assertEquals("李四", ((TextView) address.findViewById(R.id.tv_name)).getText().toString());

        // A cancelled result with no data leaves the card as it was.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, address.findViewById(R.id.cl_address).getVisibility());

        // Result code 99 clears the card: the address view hides and the empty-address prompt
        // shows.
        shadowOf(activity).receiveResult(pick, 99, null);
        assertEquals(View.GONE, address.findViewById(R.id.cl_address).getVisibility());
        assertEquals(View.VISIBLE, address.findViewById(R.id.ll_no_address).getVisibility());
    }

    @Test
    public void anAddressPickedWhenTheServerGaveNoneShowsOnTheCard() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // Setting addrs to null makes the cart answer carry no address, so the card shows its
            // add-address prompt, which the test then taps by its label.
            Shop.answer(data, "honghu-goods-service/cartOrder/goods_cart2", "$.data.addrs", null);
            OrderActivity activity = open();
            View address = row(activity.findViewById(R.id.rv_order), 0);
            Labels.tap(address, "请添加收货地址");
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            // The list screen is built from the exact intent OrderActivity started, so it gets the
            // same extras.
            AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
            RecyclerView list = addresses.findViewById(R.id.recyclerView);
            // Tapping the second address sets the list screen's result, which is then passed back
            // to the order screen unchanged.
            row(list, 1).performClick();

            shadowOf(activity).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
            assertNotNull("the picked name is not shown", Labels.find(address, "赵六"));
            // isShown also checks ancestors, so the prompt has to be hidden itself or sit inside a
            // hidden parent.
            assertFalse(address.findViewById(R.id.ll_no_address).isShown());
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void theCouponDialogsTabsSwitchBetweenTheUsableAndTheUnusableCoupons() {
        OrderActivity activity = open();
        RecyclerView goods = row(activity.findViewById(R.id.rv_order), 1).findViewById(R.id.rv_commodity);
        // The coupon label in the first goods row opens an OrderChooseCouponDialog fragment.
        Labels.tap(row(goods, 0), "优惠券");
        Shop.until(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderChooseCouponDialog && ((OrderChooseCouponDialog) f).getDialog() != null));
        Dialog coupons = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderChooseCouponDialog).map(f -> ((OrderChooseCouponDialog) f).getDialog()).findFirst().get();
        View sheet = coupons.getWindow().getDecorView();
        RecyclerView usable = coupons.findViewById(R.id.rv_coupon_usable);
        RecyclerView unusable = coupons.findViewById(R.id.rv_coupon_unUsable);
        // Waits for a height because the dialog's lists are laid out only after it shows.
        Shop.until(() -> usable.getHeight() > 0);
        assertTrue(usable.isShown());
        assertFalse(unusable.isShown());
        assertEquals("满100减10", ((TextView) row(usable, 0).findViewById(R.id.tv_title)).getText().toString());

        // Labels.tap finds a view by its text within the sheet. The tab labels carry counts: 2
        // usable coupons and 1 unusable.
        Labels.tap(sheet, "不可用优惠券（1）");
        Shop.until(() -> unusable.getHeight() > 0);
        assertTrue(unusable.isShown());
        assertFalse(usable.isShown());
        assertEquals("满500减50", ((TextView) row(unusable, 0).findViewById(R.id.tv_title)).getText().toString());

        Labels.tap(sheet, "可用优惠券（2）");
        Shop.until(() -> usable.getHeight() > 0);
        assertTrue(usable.isShown());
        assertFalse(unusable.isShown());
    }
}
