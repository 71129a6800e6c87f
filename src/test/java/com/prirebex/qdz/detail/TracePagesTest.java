/*
 * Follows the goods detail of goods 3610 in shop 88 through its trace pages, with Shop started and
 * a token saved. The trace row brings up SourcePosterDetailDialog, and its poster starts the trace
 * page. That page switches between two info pages and opens the supplier page and the check page.
 * The check page dials the service number and opens the supplier and block-chain pages. Each page
 * is built from the intent its opener recorded, after checking that the intent names that page's
 * class.
 */
package com.prirebex.qdz.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.CommodityDetailActivity;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailActivity;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailBlockChainActivity;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailCheckActivity;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailCompanyActivity;
import com.prirebex.qdz.buyer.detail.adapter.CommodityWareHouseAdapter;
import com.prirebex.qdz.buyer.detail.dialog.SourcePosterDetailDialog;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trace pages as the goods detail opens them: its trace row asks the shop for the trace record
 * and shows the trace poster, which opens the trace page; that page opens the supplier page and the
 * trace check page, which opens the block-chain page.
 */
@RunWith(RobolectricTestRunner.class)
public class TracePagesTest {

    @Test
    public void theTracePagesShowTheWarehousesAndOpenTheSupplierAndBlockChainPages() {
        Shop.start();
        SPStaticUtils.put("token", "t");
        CommodityDetailActivity detail = Screens.open(CommodityDetailActivity.class, from -> CommodityDetailActivity.start(from, "3610", "0", "88"));
        // Waiting for this view makes the trace row's tap land on a loaded detail.
        Shop.until(() -> detail.findViewById(R.id.goods_detail_coupon_info) != null);
        detail.findViewById(R.id.rl_suyuan_type).performClick();
        // The poster is tapped only after the dialog has resumed, when its view exists.
        Shop.until(() -> detail.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SourcePosterDetailDialog && f.isResumed()));
        SourcePosterDetailDialog poster = (SourcePosterDetailDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SourcePosterDetailDialog).findFirst().get();
        poster.getView().findViewById(R.id.rl_poster).performClick();

        Activity trace = open(detail, CommoditySourceDetailActivity.class);
        // Warehouse names come from the adapter's data rather than from views, so no scrolling is
        // needed.
        assertEquals("武夷山仓", warehouse(trace, 0));
        assertEquals("福州仓", warehouse(trace, 1));
        // The poster's tabs: the trace ID page, then the operator and exclusive service page.
        ViewSwitcher pages = trace.findViewById(R.id.view_switcher);
        assertTrue(trace.findViewById(R.id.tv_suyuan_id).isShown());
        // The trace ID page shows first, with the service phone hidden.
        assertFalse(trace.findViewById(R.id.tv_exclusive_phone).isShown());
        tap(trace, R.id.iv_vender_info);
        // The switcher's child 1 is the operator and exclusive service page.
        assertEquals(1, pages.getDisplayedChild());
        assertTrue(trace.findViewById(R.id.tv_exclusive_phone).isShown());
        assertEquals("0599-5200002", text(trace, R.id.tv_exclusive_phone));
        tap(trace, R.id.iv_suyuan_info);
        assertTrue(trace.findViewById(R.id.tv_suyuan_id).isShown());
        tap(trace, R.id.rl_supplier);
        // The supplier tap on the trace page starts the company page, which shows the supplier's
        // name and the same service number.
        Activity company = open(trace, CommoditySourceDetailCompanyActivity.class);
        assertEquals("武夷山茶业", text(company, R.id.tv_supplier_name));
        assertEquals("0599-5200002", text(company, R.id.tv_exclusive_phone));

        tap(trace, R.id.rl_fangwei);
        Activity check = open(trace, CommoditySourceDetailCheckActivity.class);
        assertEquals("福州仓", warehouse(check, 1));
        // The permission is granted before the phone tap, which is then expected to start
        // ACTION_DIAL with the number as a tel: URI.
        shadowOf(check.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(check, R.id.tv_exclusive_phone);
        Intent dial = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0599-5200002", dial.getDataString());
        tap(check, R.id.rl_supplier);
        // Only the started class is checked here; this second company page is never built.
        assertEquals(CommoditySourceDetailCompanyActivity.class.getName(),
                shadowOf(check).getNextStartedActivity().getComponent().getClassName());
        tap(check, R.id.tv_block_chain);
        Activity blockChain = open(check, CommoditySourceDetailBlockChainActivity.class);
        assertEquals("0x5f3a9c1e7b", text(blockChain, R.id.tv_transaction_hash));
    }

    /**
     * ButterKnife takes one tap per pass of the main looper.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this idle, the next tap on the same activity would not register.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <A extends Activity> A open(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees the next one; a
        // wrong class fails here before any screen is built.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String warehouse(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rc_warehouse);
        // The list's adapter is cast so names can be read from its data.
        return ((CommodityWareHouseAdapter) list.getAdapter()).getData().get(row).getWarehouseName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
