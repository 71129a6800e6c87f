/*
 * Checks the distribution settings screen opened with goods 5001, as the goods detail opens it.
 * The before hook opens it through Screens.open and waits until the title field is filled from the
 * shop, so both tests start from loaded data. One test checks the loaded picture and SKU counts,
 * and that submitting finishes the screen after the success toast. The other clears the title and
 * expects the required-title toast with the screen left open.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsDistributionActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Toasts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Distribution settings of a goods, opened from its detail: the shop's title, pictures and SKU
 * table, and saving them; the title is required.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantGoodsDistributionTest {

    private MerchantGoodsDistributionActivity screen;
    /**
     * Held so refusesAnEmptyTitle clears the same field the setup waited on.
     */
    private EditText title;

    @Before
    public void openAsTheGoodsDetailDoes() {
        Shop.start();
        screen = Screens.open(MerchantGoodsDistributionActivity.class,
                from -> MerchantGoodsDistributionActivity.start(from, "5001"));
        title = screen.findViewById(R.id.et_title);
        Shop.until(() -> "高山绿茶礼盒".equals(title.getText().toString()));
    }

    @Test
    public void showsTheGoodsAndSavesTheSettings() {
        assertEquals("高山绿茶礼盒", ((TextView) screen.findViewById(R.id.tv_goods_title)).getText().toString());
        // Two pictures and the add cell; the header and two SKU rows.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        assertEquals(3, ((TableLayout) screen.findViewById(R.id.tab_layout)).getChildCount());

        screen.findViewById(R.id.tv_distribution_submit).performClick();
        Shop.until(() -> "提交成功".equals(Toasts.latest()));
        // isFinishing shows that a successful save closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesAnEmptyTitle() {
        // Clearing the loaded title is what triggers the refusal below.
        title.setText("");
        screen.findViewById(R.id.tv_distribution_submit).performClick();

        Shop.until(() -> "请输入商品标题".equals(Toasts.latest()));
        // A refused title leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
