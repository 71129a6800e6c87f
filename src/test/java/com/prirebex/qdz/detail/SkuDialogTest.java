/*
 * Opens SkuDialog on a bare activity with two attribute rows (colour with three values, size with
 * two) and two SKUs, recording the dialog's listener calls through Views. In this data each gspId
 * is the chosen value ids of the rows joined in order: 1 and 3 make 13. The matched SKU's count is
 * shown as stock and caps the quantity typed in. Choosing blue gives 23, SKU k23, with two in
 * stock. Blue with large gives 24, which no SKU has, so buying toasts 请选择规格, as it does when no
 * value starts chosen.
 */
package com.prirebex.qdz.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.bean.CommodityGoodsBean;
import com.prirebex.qdz.buyer.detail.dialog.SkuDialog;
import com.prirebex.qdz.testing.Toasts;
import com.prirebex.qdz.testing.Views;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The goods detail's specification dialog: the chosen values find their SKU, whose stock caps
 * the quantity, and a button hands that SKU on.
 */
@RunWith(RobolectricTestRunner.class)
public class SkuDialogTest {

    // As the detail's presenter hands them on: the first value of each row chosen.
    private static final String ATTRS = "[{\"attrKey\":\"颜色\",\"goodsSpecsAttrs\":[{\"valueId\":1,\"attrValue\":\"红\",\"choose\":%s},{\"valueId\":2,\"attrValue\":\"蓝\"},{\"valueId\":5,\"attrValue\":\"绿\"}]},"
            + "{\"attrKey\":\"规格\",\"goodsSpecsAttrs\":[{\"valueId\":3,\"attrValue\":\"小\",\"choose\":%s},{\"valueId\":4,\"attrValue\":\"大\"}]}]";
    /**
     * k13 matches 红 and 小 and k23 matches 蓝 and 小; no SKU exists for 大 or for 绿.
     */
    private static final String SKUS = "[{\"skuId\":\"k13\",\"gspId\":\"13\",\"price\":10,\"count\":5},"
            + "{\"skuId\":\"k23\",\"gspId\":\"23\",\"price\":12.5,\"count\":2}]";

    /**
     * JUnit makes a fresh instance for each test, so each dialog gets its own activity and an
     * empty call record.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final Views listener = new Views();

    private View show(boolean chosen) {
        // chosen fills both %s slots, so the first value of each row either starts chosen or
        // nothing does.
        List<CommodityGoodsBean.GoodsAttrSkuBean> attrs = new Gson().fromJson(String.format(ATTRS, chosen, chosen),
                new TypeToken<List<CommodityGoodsBean.GoodsAttrSkuBean>>() { }.getType());
        List<CommodityGoodsBean.GoodsListBean> skus = new Gson().fromJson(SKUS,
                new TypeToken<List<CommodityGoodsBean.GoodsListBean>>() { }.getType());
        SkuDialog dialog = SkuDialog.create(activity.getSupportFragmentManager(), attrs, skus, "0");
        dialog.setBuyCommodityListener(listener.of(SkuDialog.IBuyCommodityListener.class));
        dialog.setDefaultPrice("10");
        // These defaults of price 10 and stock 9 apply before any SKU is matched; with a full
        // choice, the first SKU's count of 5 is shown instead.
        dialog.setDefaultStore(9);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog().getWindow().getDecorView();
    }

    @Test
    public void theChosenValuesFindTheirSkuWhoseStockCapsTheQuantity() {
        View view = show(true);
        TextView store = view.findViewById(R.id.tv_repertory);
        // 红 and 小 start chosen, matching k13 with a count of 5.
        assertEquals("库存 5 件", store.getText().toString());

        RecyclerView colours = ((RecyclerView) view.findViewById(R.id.rv_sku)).getChildAt(0).findViewById(R.id.rv_sku_item);
        colours.getChildAt(1).performClick(); // 蓝
        assertEquals("库存 2 件", store.getText().toString());
        // The change is reported as each row's key and chosen value, one per line.
        assertEquals("颜色:蓝\n规格:小\n", listener.await("changeCommodityInfo").args[0]);
        // One tap tells of one change, though the colour has three values.
        assertEquals(1, listener.names().stream().filter("changeCommodityInfo"::equals).count());

        RecyclerView rows = view.findViewById(R.id.rv_sku);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the quantity footer
        shadowOf(Looper.getMainLooper()).idle();
        EditText number = view.findViewById(R.id.et_number);
        number.setText("9");
        // Typing 9, above k23's stock of 2, is put back to 2.
        assertEquals("2", number.getText().toString());

        view.findViewById(R.id.btn_buy).performClick();
        // The buy call passes the SKU id, the chosen value ids joined by commas, the price and the
        // quantity.
        assertArrayEquals(new Object[]{"k23", "2,3", "12.5", "2"}, listener.await("skuBuyCommodity").args);
    }

    @Test
    public void aChoiceWithoutASkuDropsTheEarlierOne() {
        View view = show(true);
        RecyclerView rows = view.findViewById(R.id.rv_sku);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_sku_item)).getChildAt(1).performClick(); // 蓝: k23
        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.rv_sku_item)).getChildAt(1).performClick(); // 大: no SKU
        view.findViewById(R.id.btn_buy).performClick();
        // The switch to 大 makes 24, so the earlier k23 match is dropped and buying finds no SKU.
        assertEquals("请选择规格", Toasts.latest());
        assertFalse(listener.names().contains("skuBuyCommodity"));
    }

    @Test
    public void withoutAFullChoiceNothingIsBought() {
        View view = show(false);
        view.findViewById(R.id.btn_add_cart).performClick();
        assertEquals("请选择规格", Toasts.latest());
        // With no value chosen there is no SKU, so the add-to-cart button is refused before any
        // listener call, changeCommodityInfo included.
        assertTrue(listener.calls.isEmpty());
    }
}
