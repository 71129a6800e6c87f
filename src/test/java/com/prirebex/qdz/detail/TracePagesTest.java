package com.prirebex.qdz.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.detail.CommodityDetailView;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailBlockChainActivity;
import com.prirebex.qdz.buyer.detail.CommoditySourceDetailCompanyActivity;
import com.prirebex.qdz.buyer.detail.bean.CommoditySourceGoodsBean;
import com.prirebex.qdz.buyer.detail.presenter.CommodityDetailPresenter;
import com.prirebex.qdz.testing.Shop;
import com.prirebex.qdz.testing.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The trace record of a goods, as the shop gives it, opens the supplier page and the block-chain
 * page the way the trace screens open them.
 */
@RunWith(RobolectricTestRunner.class)
public class TracePagesTest {

    @Test
    public void theSupplierAndBlockChainPagesShowTheTraceRecord() {
        Shop.start();
        Views detail = new Views();
        new CommodityDetailPresenter(detail.of(CommodityDetailView.class)).getSourceGoods("c3610");
        CommoditySourceGoodsBean bean = (CommoditySourceGoodsBean) detail.await("getSourceGoodsSuccess").args[0];

        AppCompatActivity traceScreen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommoditySourceDetailCompanyActivity.start(traceScreen, bean);
        Activity company = open(traceScreen, CommoditySourceDetailCompanyActivity.class);
        assertEquals("武夷山茶业", text(company, R.id.tv_supplier_name));
        assertEquals("0599-5200002", text(company, R.id.tv_exclusive_phone));

        CommoditySourceDetailBlockChainActivity.start(traceScreen, bean);
        Activity blockChain = open(traceScreen, CommoditySourceDetailBlockChainActivity.class);
        assertEquals("0x5f3a9c1e7b", text(blockChain, R.id.tv_transaction_hash));
    }

    private static <A extends Activity> A open(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
