/*
 * Opens the merchant host with a stored token, switches to its goods library and then to the 自营商品
 * page, whose child fragment has type 1 in its arguments. The before hook waits until row 1 is
 * bound, so each test can read rows 0 and 1. The after hook closes the host and drops the token.
 * tap asserts that a view is shown and has a size, then idles the main looper on both sides of the
 * click. The tests cover a row's more menu, the 发布 button, a refused row's reason dialog and the
 * status filter popup.
 */
package com.prirebex.qdz.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.library.MerchantGoodsLibraryFragment;
import com.prirebex.qdz.merchant.library.fragment.MerchantGoodsLibraryChildFragment;
import com.prirebex.qdz.merchant.main.activity.MerchantActivity;
import com.prirebex.qdz.merchant.main.activity.MerchantGoodsPublishActivity;
import com.prirebex.qdz.merchant.mine.dialog.MerchantWithdrawFailedDialog;
import com.prirebex.qdz.testing.Labels;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The merchant's own goods in the host's goods library: a row's more button opens its options
 * (edit opens the goods for editing), 发布 opens the form for new goods, a refused row's status
 * tells why, and the status filter names the status it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MerchantGoodsLibraryTest {

    private ActivityController<MerchantActivity> controller;
    private FragmentActivity host;
    private View page;
    /**
     * In the own-goods list, row 0 is 明前龙井 and row 1 is the row whose status is 审核失败.
     */
    private RecyclerView goods;

    @Before
    public void openTheOwnGoods() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        controller = Robolectric.buildActivity(MerchantActivity.class,
                Screens.startedBy(from -> MerchantActivity.startMine(from, 10, 10))).setup();
        host = controller.get();
        View libraryTab = host.findViewById(R.id.foot_bar_goods_library);
        // The footer label is checked before the click, so a changed tab order fails here rather
        // than in a later lookup.
        assertEquals("商品库", ((TextView) libraryTab).getText().toString());
        libraryTab.performClick();
        Fragment library = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MerchantGoodsLibraryFragment).findFirst().get();
        // The page builds its two tabs a moment after it opens.
        Shop.until(() -> Labels.find(library.getView(), "自营商品") != null);
        Labels.tap(library.getView(), "自营商品");
        MerchantGoodsLibraryChildFragment own = (MerchantGoodsLibraryChildFragment) library.getChildFragmentManager()
                .getFragments().stream().filter(f -> f.getArguments().getInt("type") == 1).findFirst().get();
        page = own.getView();
        goods = page.findViewById(R.id.rv_list);
        // Waiting for position 1 makes sure at least two rows are bound, as
        // aRefusedRowsStatusTellsWhy reads the second one.
        Shop.until(() -> goods.findViewHolderForAdapterPosition(1) != null);
    }

    @After
    public void closeAndLogOut() {
        Shop.close(controller);
        SPStaticUtils.remove("token");
    }

    private static void tap(View view) {
        assertNotNull(view);
        // performClick still fires on a hidden or zero-sized view, so these checks are what catch
        // a menu item that is not actually on screen.
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMoreButtonShowsARowsOptionsAndEditOpensTheGoods() {
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        // 明前龙井 is on sale: its options, closed at first, are edit, take off sale and delete.
        assertFalse(Labels.find(row, "编辑") != null);
        tap(row.findViewById(R.id.iv_more));
        assertTrue(row.findViewById(R.id.cv_more).isShown());
        assertNotNull(Labels.find(row, "下架"));
        assertNotNull(Labels.find(row, "删除"));
        // A second tap on the same button closes the menu again.
        tap(row.findViewById(R.id.iv_more));
        assertFalse(row.findViewById(R.id.cv_more).isShown());

        // The menu is reopened, since the previous tap closed it, before 编辑 can be reached.
        tap(row.findViewById(R.id.iv_more));
        tap(Labels.find(row, "编辑"));
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(MerchantGoodsPublishActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the row's goods id, 5003, the same goods
        // MerchantGoodsPublishTest opens with redact.
        assertEquals("5003", edit.getStringExtra("goodsId"));
    }

    @Test
    public void publishOpensTheFormForNewGoods() {
        Labels.tap(host.getWindow().getDecorView(), "发布");
        Intent publish = shadowOf(host).getNextStartedActivity();
        assertEquals(MerchantGoodsPublishActivity.class.getName(), publish.getComponent().getClassName());
        // A new-goods form gets no goodsId, unlike the edit path above.
        assertNull(publish.getStringExtra("goodsId"));
    }

    @Test
    public void aRefusedRowsStatusTellsWhy() {
        View row = goods.findViewHolderForAdapterPosition(1).itemView;
        View status = row.findViewById(R.id.ll_status);
        assertNotNull(Labels.find(status, "审核失败"));
        tap(status);
        // getLatestDialog returns the most recently shown dialog, so after the status tap it must
        // be the reason dialog.
        Dialog reason = ShadowDialog.getLatestDialog();
        assertTrue(reason instanceof MerchantWithdrawFailedDialog);
        assertEquals("主图不清晰", ((TextView) reason.findViewById(R.id.tv_reason)).getText().toString());
    }

    @Test
    public void theStatusFilterNamesTheStatusChosen() {
        TextView filter = page.findViewById(R.id.tv_option);
        tap(filter);
        // The filter opens a PopupWindow rather than a dialog, so its content is reached through
        // the application shadow's latest popup.
        View choices = shadowOf(host.getApplication()).getLatestPopupWindow().getContentView();
        for (String status : new String[]{"全部", "出售中", "违规下架", "审核中", "审核失败"}) {
            assertNotNull(status, Labels.find(choices, status));
        }
        // 仓库中 is clicked directly, without tap's checks, and the filter's label must then switch
        // to it.
        Labels.find(choices, "仓库中").performClick();
        assertEquals("仓库中", filter.getText().toString());
    }
}
