/*
 * Opens the merchant host on its orders tab, waits for the six child tabs and calls Shop.quiet
 * before each test. tab selects a TabLayout position and returns the child fragment whose code
 * argument equals that position. started consumes the next recorded intent and checks its target.
 * Two tests run on a copy of the shop data in a temporary folder, started by Shop.startOnCopy and
 * changed through Shop.answer with an endpoint, a JSON path and a value; the copy is stopped in
 * finally. The tests list and ship orders, follow an after-sales return to an address, and record
 * the orderStatus each tab requests.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.order.MerchantOrderFragment;
import com.prirebex.qdz.merchant.order.activity.MerchantAftermarketDetailActivity;
import com.prirebex.qdz.merchant.order.activity.MerchantAftermarketListActivity;
import com.prirebex.qdz.merchant.order.activity.MerchantOrderDetailActivity;
import com.prirebex.qdz.merchant.order.activity.MerchantReturnsAddressListActivity;
import com.prirebex.qdz.merchant.order.dialog.MerchantExpressCompanyDialog;
import com.prirebex.qdz.merchant.order.fragemt.MerchantOrderChildFragment;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Requests;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * The merchant's orders page in its host: a tab's orders, shipping one through the courier dialog
 * and opening it; shipping an order from its detail (发货); the after-sales list, a return agreed
 * to a return address; and the order status each tab asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MerchantOrderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<MerchantActivity> controller;
    private FragmentActivity host;
    /**
     * The MerchantOrderFragment whose child fragments are the six order tabs.
     */
    private Fragment orders;

    @Before
    public void openTheOrdersPage() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        controller = Robolectric.buildActivity(MerchantActivity.class,
                Screens.startedBy(from -> MerchantActivity.startMine(from, 10, 10))).setup();
        host = controller.get();
        host.findViewById(R.id.foot_bar_order).performClick();
        orders = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantOrderFragment).findFirst().get();
        // The page builds its six tabs a moment after it opens.
        Shop.until(() -> orders.getChildFragmentManager().getFragments().size() == 6);
        Shop.quiet();
    }

    @After
    public void closeAndLogOut() {
        Shop.close(controller);
        SPStaticUtils.remove("token");
    }

    private MerchantOrderChildFragment tab(int position) {
        ((TabLayout) orders.getView().findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Assumes each tab's code argument equals its position; get() throws when none matches.
        return (MerchantOrderChildFragment) orders.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("code") == position).findFirst().get();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The target is checked before the intent is used to build the next screen, so a wrong
        // screen fails here with a clear message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void listsTheOrdersShipsOneAndOpensIt() {
        // Position 2 is the tab that eachTabAsksForItsStatus shows requesting orderStatus 20.
        MerchantOrderChildFragment paid = tab(2);
        RecyclerView list = paid.getView().findViewById(R.id.rv_merchant_list);
        // The tab must hold two orders, and the first must be bound before it is read.
        Shop.until(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("待发货", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());

        // Shipping opens the courier dialog; choosing the second courier, entering a number and
        // submitting must turn the row to 待收货.
        first.findViewById(R.id.tv_shipments).performClick();
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof MerchantExpressCompanyDialog);
        Dialog courier = ShadowDialog.getLatestDialog();
        RecyclerView couriers = courier.findViewById(R.id.rv_express);
        Shop.until(() -> couriers.findViewHolderForAdapterPosition(1) != null);
        couriers.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((TextView) courier.findViewById(R.id.et_add)).setText("ZT1234567890");
        courier.findViewById(R.id.tv_submit).performClick();
        // The holder is looked up again on every poll, since the list may rebind the row after
        // shipping.
        Shop.until(() -> "待收货".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_status)).getText().toString()));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_order).performClick();
        Activity detail = Robolectric.buildActivity(MerchantOrderDetailActivity.class,
                started(host, MerchantOrderDetailActivity.class)).setup().get();
        // The detail is ready once it shows the order number loaded for the shipped order.
        Shop.until(() -> "订单号：202612010001".equals(((TextView) detail.findViewById(R.id.tv_order_id)).getText().toString()));
    }

    @Test
    public void shipsAnOrderFromItsDetail() throws Exception {
        File data = folder.getRoot();
        // Changes made through Shop.answer below go into this copy's folder, so the shared shop
        // data stays as it was.
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // The detail reply's order_status is set before the screen opens, and the screen must
            // then show 请发货 with its 发货 button.
            Shop.answer(data, "honghu-order-service/storeOrder/getOrderDetail", "$.data.orderInfo.order_status", 26);
            Activity detail = Screens.open(MerchantOrderDetailActivity.class,
                    from -> MerchantOrderDetailActivity.start(from, "o1"));
            View screen = detail.getWindow().getDecorView();
            Shop.until(() -> Labels.find(screen, "请发货") != null);

            Labels.tap(screen, "发货");
            Shop.until(() -> ShadowDialog.getLatestDialog() instanceof MerchantExpressCompanyDialog);
            Dialog courier = ShadowDialog.getLatestDialog();
            RecyclerView couriers = courier.findViewById(R.id.rv_express);
            Shop.until(() -> couriers.findViewHolderForAdapterPosition(0) != null);
            // The first courier is picked here, unlike the second one in the list test.
            couriers.findViewHolderForAdapterPosition(0).itemView.performClick();
            ((TextView) courier.findViewById(R.id.et_add)).setText("ZT1234567890");
            // Shipped: the reloaded order waits for the buyer.
            Shop.answer(data, "honghu-order-service/storeOrder/getOrderDetail", "$.data.orderInfo.order_status", 30);
            // The reply was changed before confirming, so the detail reloaded after shipping reads
            // the new status.
            Labels.tap(courier.getWindow().getDecorView(), "确认发货");
            Shop.until(() -> Labels.find(screen, "等待买家收货") != null);
            assertEquals("发货成功", Toasts.latest());
            // Once shipped, the detail no longer offers 发货.
            assertNull(Labels.find(screen, "发货"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the copy's server running.
            Shop.stop(copy);
        }
    }

    @Test
    public void listsTheAfterSalesAndAgreesAReturnToAReturnAddress() throws Exception {
        File data = folder.getRoot();
        ShopServer copy = Shop.startOnCopy(data);
        try {
            // A return of the store's own goods waits for the merchant's answer.
            Shop.answer(data, "honghu-order-service/storeOrder/getOrderDetail", "$.data.orderInfo.order_source", 1);
            shadowOf(Looper.getMainLooper()).idle();
            // Opens the after-sales list, recorded on the host and built by hand below.
            orders.getView().findViewById(R.id.ll_aftermarket).performClick();
            Activity afterSales = Robolectric.buildActivity(MerchantAftermarketListActivity.class,
                    started(host, MerchantAftermarketListActivity.class)).setup().get();
            RecyclerView list = afterSales.findViewById(R.id.recyclerView);
            // Two after-sales entries are expected, and row 1 belongs to 李四.
            Shop.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2
                    && list.findViewHolderForAdapterPosition(1) != null);
            assertEquals("李四", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                    .findViewById(R.id.tv_user_name)).getText().toString());

            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_order).performClick();
            Activity detail = Robolectric.buildActivity(MerchantAftermarketDetailActivity.class,
                    started(afterSales, MerchantAftermarketDetailActivity.class)).setup().get();
            TextView agree = detail.findViewById(R.id.tv_button);
            Shop.until(() -> "买家申请退货".equals(((TextView) detail.findViewById(R.id.tv_status)).getText().toString()));
            // Row 0's detail is a return request, with its button bar visible and its button
            // labelled 同意.
            assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn).getVisibility());
            assertEquals("同意", agree.getText().toString());

            shadowOf(Looper.getMainLooper()).idle();
            // Agreeing starts the address list for a result, so its intent comes from
            // getNextStartedActivityForResult.
            agree.performClick();
            Activity addresses = Robolectric.buildActivity(MerchantReturnsAddressListActivity.class,
                    shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
            RecyclerView addressList = addresses.findViewById(R.id.recyclerView);
            Shop.until(() -> ((BaseQuickAdapter<?, ?>) addressList.getAdapter()).getData().size() == 2
                    && addressList.findViewHolderForAdapterPosition(1) != null);
            addressList.findViewHolderForAdapterPosition(1).itemView.performClick();
            // Choosing the second address sets RESULT_OK with address_id a2.
            assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
            assertEquals("a2", shadowOf(addresses).getResultIntent().getStringExtra("address_id"));
        } finally {
            Shop.stop(copy);
        }
    }

    @Test
    public void eachTabAsksForItsStatus() {
        // try-with-resources closes the recording even when an assertion fails.
        try (Requests requests = Requests.record()) {
            List<String> statuses = new ArrayList<>();
            // Positions 1 to 5 come first and 0 last, and the expected list below follows this
            // order.
            for (int position : new int[]{1, 2, 3, 4, 5, 0}) {
                // Clearing before each selection keeps only the requests made for this tab.
                requests.clear();
                tab(position);
                Shop.quiet();
                List<String> asked = requests.asked("getStoreOrderList", "orderStatus");
                // The last recorded orderStatus is taken as this tab's request; get throws if the
                // tab asked nothing, and the all tab's entry is expected to be null.
                statuses.add(asked.get(asked.size() - 1));
            }
            // To pay, paid, shipped, done, cancelled; all.
            assertEquals(Arrays.asList("10", "20", "30", "60", "0", null), statuses);
        }
    }
}
