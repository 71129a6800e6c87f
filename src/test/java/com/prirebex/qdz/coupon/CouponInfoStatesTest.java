/*
 * Parses three coupons with Gson into the detail's coupon beans and shows them in
 * CommodityCouponInfoDialog on a bare AppCompatActivity, with a Views recorder as the click
 * listener. The rows carry received and ableReceive of 0/1, 0/0 and 1/0, and are expected to read
 * as takeable, waiting and taken, the taken one with its days left. Taps on the second and third
 * rows record nothing, and only the first row's tap reaches the listener, with its id.
 */
package com.prirebex.qdz.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.dialog.CommodityCouponInfoDialog;
import com.prirebex.qdz.testing.Views;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods detail's coupon dialog: each coupon shows whether it can be taken, is waiting or is
 * taken, and only one that can be taken goes on to be asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponInfoStatesTest {

    /**
     * The coupons differ in received and ableReceive, the fields that separate the three states;
     * c3 alone has been received and has a receiveDayUse of 3.
     */
    private static final String COUPONS = "["
            + "{\"id\":\"c1\",\"couponName\":\"满100减10\",\"couponType\":1,\"couponAmount\":10,\"couponOrderAmount\":100,\"faceAmountType\":1,\"received\":0,\"ableReceive\":1,\"timeType\":1,\"receiveDayUse\":7},"
            + "{\"id\":\"c2\",\"couponName\":\"8.5折\",\"couponType\":4,\"issuer\":\"山里\",\"couponAmount\":85,\"faceAmountType\":2,\"received\":0,\"ableReceive\":0,\"timeType\":1,\"receiveDayUse\":3},"
            + "{\"id\":\"c3\",\"couponName\":\"无门槛5元\",\"couponType\":3,\"couponAmount\":5,\"faceAmountType\":1,\"received\":1,\"ableReceive\":0,\"timeType\":1,\"receiveDayUse\":3,\"getTime\":\"2026-12-01 10:00:00\"}]";

    @Test
    public void onlyACouponThatCanBeTakenIsAskedFor() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<CommodityGoodsBean.CouponInfoBean> coupons = new Gson().fromJson(COUPONS,
                new TypeToken<List<CommodityGoodsBean.CouponInfoBean>>() { }.getType());
        CommodityCouponInfoDialog dialog = CommodityCouponInfoDialog.create(activity.getSupportFragmentManager()).setCancelOutside(true);
        dialog.setCouponInfoVos(coupons);
        Views listener = new Views();
        // Views.of gives an implementation of the listener interface whose calls are kept in calls
        // and can be awaited by method name.
        dialog.setCouponInfoOnClickListener(listener.of(CommodityCouponInfoDialog.CouponInfoOnClickListener.class));
        dialog.show();
        // Runs the pending show so that getDialog and its list exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getDialog().findViewById(R.id.rv_coupon_info);

        assertEquals("点击领取", receive(list, 0).getText().toString());
        assertEquals("待领取", receive(list, 1).getText().toString());
        assertEquals("已领取", receive(list, 2).getText().toString());
        // c3's receiveDayUse of 3 appears as three days left.
        assertEquals("剩余3天有效", ((TextView) row(list, 2).findViewById(R.id.tv_validity)).getText().toString());

        receive(list, 1).performClick();
        receive(list, 2).performClick();
        // Both rows that cannot be taken are tapped before the takeable one, so an empty call list
        // proves that neither reached the listener.
        assertTrue(listener.calls.isEmpty());
        receive(list, 0).performClick();
        // The first argument of the recorded couponClick call is the coupon id.
        assertEquals("c1", listener.await("couponClick").args[0]);
    }

    private static TextView receive(RecyclerView list, int row) {
        return row(list, row).findViewById(R.id.tv_receive_1);
    }

    private static View row(RecyclerView list, int row) {
        // Scroll and idle so an off-screen row gets a holder; findViewHolderForAdapterPosition
        // would otherwise return null.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }
}
