/*
 * Builds CommodityCombinationActivity from an intent carrying one accessory plan as JSON, then
 * checks its price and result. The plan's goods list starts with the main goods g7 at 100,
 * followed by accessories a1 at 25.5 and a2 at 10. The shown price is the goods plus the ticked
 * accessories. A purchase with nothing ticked toasts and keeps the screen open. With a1 ticked, it
 * finishes with result code 88 and extras for price, accessory ids, plan index and goods id.
 */
package com.prirebex.qdz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.CommodityCombinationActivity;
import com.prirebex.qdz.testing.Toasts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The combination screen as the goods detail opens it (the plan as JSON under "CombinationBean",
 * for result 88): an accessory set sums the goods' price and the ticked accessories'.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityCombinationTest {

    /**
     * Prices are strings here; index 2 and goodsId 7 are expected back as the index and goods_id
     * extras.
     */
    private static final String ACCESSORY_SET = "{\"goodsId\":7,\"type\":1,\"mainGoodsSkuId\":\"s7\",\"combinPlanGoodsSkuInfo\":["
            + "{\"index\":2,\"plan_goods_price\":0,\"goods_list\":["
            + "{\"id\":\"g7\",\"title\":\"茶叶\",\"price\":\"100\"},"
            + "{\"id\":\"a1\",\"title\":\"茶壶\",\"price\":\"25.5\"},"
            + "{\"id\":\"a2\",\"title\":\"茶杯\",\"price\":\"10\"}]}]}";

    @Test
    public void tickedAccessoriesAddUpAndComeBackAsResult88() {
        Activity activity = Robolectric.buildActivity(CommodityCombinationActivity.class,
                new Intent().putExtra("CombinationBean", ACCESSORY_SET)).setup().get();
        RecyclerView plans = activity.findViewById(R.id.recyclerView_combination);
        // Child 0 is the only plan's row; its goods list and price view exist because setup() has
        // laid the screen out.
        RecyclerView goods = plans.getChildAt(0).findViewById(R.id.rv_goods);
        TextView price = plans.getChildAt(0).findViewById(R.id.tv_combination_price);
        // At first only the main goods counts: 100, shown with two decimals.
        assertEquals("100.00", price.getText().toString());

        // Nothing ticked: the purchase is refused.
        plans.getChildAt(0).findViewById(R.id.tv_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("至少选择一个配件！", Toasts.latest());
        assertFalse(activity.isFinishing());

        goods.getChildAt(0).performClick(); // the goods itself: no tick
        goods.getChildAt(1).performClick();
        goods.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // a1 and a2 ticked: 100 + 25.5 + 10 = 135.50.
        assertEquals("135.50", price.getText().toString());
        goods.getChildAt(2).performClick();
        // Tapping a2 again unticks it: 135.50 − 10 = 125.50.
        assertEquals("125.50", price.getText().toString());

        plans.getChildAt(0).findViewById(R.id.tv_purchase).performClick();
        // With an accessory ticked, the same button now finishes the screen instead of toasting.
        assertTrue(activity.isFinishing());
        assertEquals(88, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("125.50", result.getStringExtra("price"));
        // Only a1 is still ticked, so the id list holds it alone.
        assertEquals("a1", result.getStringExtra("goodsinfoIds"));
        assertEquals("2", result.getStringExtra("index"));
        assertEquals("7", result.getStringExtra("goods_id"));
    }
}
