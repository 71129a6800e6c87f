/*
 * Drives the merchant host through its goods hall into a goods detail screen, against the shop
 * data started by Shop.start. The test builds MerchantActivity through Screens.startedBy and taps
 * the first loaded goods row. Each later screen is then built by hand from the intent the previous
 * one recorded, rather than launched. It checks the SKU table, the banner picture opening the
 * image viewer, and the SKU dialog's price and stock. It also checks the dialog's buy button,
 * whose target depends on whether the "token" preference is set. The after hook closes the host
 * and clears the token, so later tests do not start logged in.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.common.LoginActivity;
import com.prirebex.qdz.buyer.detail.DetailImagesActivity;
import com.prirebex.qdz.buyer.order.OrderActivity;
import com.prirebex.qdz.merchant.home.MerchantHomeFragment;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsDetailActivity;
import com.prirebex.qdz.merchant.main.dialog.MerchantSkuDialog;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Platform goods opened from the merchant home: the shop's goods, its pictures opening the image
 * viewer, and buying a chosen specification (login first without a token, then the order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MerchantGoodsDetailTest {

    /**
     * Set by the test and read by closeAndLogOut, so the host is still closed when an assertion
     * fails partway through.
     */
    private ActivityController<MerchantActivity> controller;

    @After
    public void closeAndLogOut() {
        Shop.close(controller);
        // Undoes the put made by the test and any put left behind when it fails between the remove
        // and the second put.
        SPStaticUtils.remove("token");
    }

    /**
     * Pops the next intent the activity recorded and returns its target class name.
     * getNextStartedActivity consumes the intent, so each call sees a later start, and a
     * NullPointerException is thrown when nothing was started.
     */
    private static String startedScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheGoodsOpensItsPicturesAndBuysAChosenSpecification() {
        Shop.start();
        // Stored before the host is built, so the host starts with a token; the test later removes
        // and restores it to choose the buy path.
        SPStaticUtils.put("token", "t");
        controller = Robolectric.buildActivity(MerchantActivity.class,
                Screens.startedBy(from -> MerchantActivity.startMine(from, 10, 10))).setup();
        FragmentActivity host = controller.get();
        // Switching to the goods hall attaches MerchantHomeFragment, which the lookup below finds
        // among the host's fragments; findFirst().get() throws if it is absent.
        host.findViewById(R.id.foot_bar_goods_hall).performClick();
        RecyclerView goods = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantHomeFragment).findFirst().get().getView().findViewById(R.id.rv_list);
        // Until the goods come, the list's first row is its empty view.
        Shop.until(() -> goods.findViewHolderForAdapterPosition(0) != null
                && goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title) != null);
        // The click only records an intent on the host, and the next statement builds the detail
        // activity from that intent.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        MerchantGoodsDetailActivity detail = Robolectric.buildActivity(MerchantGoodsDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The detail screen is ready once its title shows the goods loaded from the shop.
        Shop.until(() -> "高山绿茶礼盒".equals(((TextView) detail.findViewById(R.id.tv_goods_title)).getText().toString()));
        // The header and two of the four SKUs; the rest behind "more".
        assertEquals(3, ((TableLayout) detail.findViewById(R.id.tab_layout)).getChildCount());

        Banner banner = detail.findViewById(R.id.item_banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The banner's ViewPager2 holds a RecyclerView as its first child, and the holder at the
        // banner's current item is the page on screen, so that is the one clicked.
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent viewer = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailImagesActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives both pictures of this goods in its images list.
        assertEquals(2, viewer.getStringArrayListExtra("images").size());

        // The main looper is idled before and after the buy click, so the click is taken and the
        // SKU dialog fragment is added before the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_bottom_2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MerchantSkuDialog sku = (MerchantSkuDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantSkuDialog).findFirst().get();
        View dialog = sku.getDialog().getWindow().getDecorView();
        RecyclerView rows = dialog.findViewById(R.id.rv_sku);
        ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rv_sku_item)).getChildAt(1).performClick(); // 500g
        ((RecyclerView) rows.getChildAt(1).findViewById(R.id.rv_sku_item)).getChildAt(1).performClick(); // 礼盒
        // With the second value chosen in each of the first two specification rows, the dialog
        // shows that combination's price and stock.
        assertEquals("¥80.00", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("库存 20 件", ((TextView) dialog.findViewById(R.id.tv_repertory)).getText().toString());

        // Without a token, the buy button opens LoginActivity instead of the order.
        SPStaticUtils.remove("token");
        dialog.findViewById(R.id.btn_pin).performClick();
        assertEquals(LoginActivity.class.getName(), startedScreen(detail));

        // With the token back, the same click leads to the order. peekNextStartedActivity does not
        // consume the intent, so getNextStartedActivity can still take it after the wait.
        SPStaticUtils.put("token", "t");
        dialog.findViewById(R.id.btn_pin).performClick();
        Shop.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), order.getComponent().getClassName());
        // The gcs extra must be 9001 for the 500g and 礼盒 choice made above.
        assertEquals("9001", order.getStringExtra("gcs"));
    }
}
