package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.order.dialog.MerchantExpressCompanyDialog;
import com.prirebex.qdz.merchant.order.fragemt.MerchantOrderChildFragment;
import com.prirebex.qdz.merchant.order.present.MerchantOrderChildPresent;
import com.prirebex.qdz.testing.Shop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An order tab as the orders page makes it (its position as "code"): the shop's orders, and
 * shipping one through the courier dialog; then the order status each tab asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantOrderTest {

    @Before
    public void shop() {
        Shop.start();
    }

    private static <F extends Fragment> F tab(F fragment, int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        fragment.setArguments(bundle);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void listsTheOrdersAndShipsOne() {
        MerchantOrderChildFragment paid = tab(new MerchantOrderChildFragment(), 2);
        // The orders list sits in the header of the page's list.
        Shop.until(() -> paid.getView().findViewById(R.id.rv_merchant_list) != null);
        RecyclerView orders = paid.getView().findViewById(R.id.rv_merchant_list);
        Shop.until(() -> orders.getAdapter().getItemCount() == 2 && orders.findViewHolderForAdapterPosition(0) != null);
        View first = orders.findViewHolderForAdapterPosition(0).itemView;
        TextView status = first.findViewById(R.id.tv_status);
        assertEquals("待发货", status.getText().toString());

        first.findViewById(R.id.tv_shipments).performClick();
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof MerchantExpressCompanyDialog);
        Dialog courier = ShadowDialog.getLatestDialog();
        RecyclerView couriers = courier.findViewById(R.id.rv_express);
        Shop.until(() -> couriers.findViewHolderForAdapterPosition(1) != null);
        couriers.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((TextView) courier.findViewById(R.id.et_add)).setText("ZT1234567890");
        courier.findViewById(R.id.tv_submit).performClick();

        Shop.until(() -> "待收货".equals(((TextView) orders.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_status)).getText().toString()));
    }

    /**
     * Records the filter of each list request.
     */
    public static class Tab extends MerchantOrderChildFragment {
        final List<Map<String, Object>> asked = new ArrayList<>();

        @Override
        protected MerchantOrderChildPresent createPresenter() {
            return new MerchantOrderChildPresent(this) {
                @Override
                public void getStoreOrderList(Map<String, Object> map) {
                    asked.add(map);
                    super.getStoreOrderList(map);
                }
            };
        }
    }

    @Test
    public void eachTabAsksForItsStatusAndAnUnknownTabForNothing() {
        List<Object> statuses = new ArrayList<>();
        for (int code = 0; code <= 5; code++) {
            Tab tab = tab(new Tab(), code);
            statuses.add(tab.asked.get(0).get("orderStatus"));
        }
        // All, to pay, paid, shipped, done, cancelled.
        assertEquals(Arrays.asList(null, 10, 20, 30, 60, 0), statuses);
        assertEquals(0, tab(new Tab(), 6).asked.size());
    }
}
