/*
 * Opens MerchantFAQActivity, waits for its list to fill from the shop server, checks the second
 * entry's title, and taps that entry. The intent the tap starts is then used to build
 * MerchantFAQDetailActivity, whose top bar must show the same title. The test therefore covers the
 * path from the list's data to the detail screen.
 */
package com.prirebex.qdz.merchant.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.mine.activity.MerchantFAQActivity;
import com.prirebex.qdz.merchant.mine.activity.MerchantFAQDetailActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list screen in a SmartRefreshLayout: the merchant's FAQ from the shop's stand-in, and one entry.
 */
@RunWith(RobolectricTestRunner.class)
public class MerchantFAQActivityTest {

    @Before
    public void shop() {
        // The app must point at the shop server before the activity sends its FAQ request during
        // setup.
        Shop.start();
    }

    @Test
    public void listsTheEntriesAndOpensOne() {
        MerchantFAQActivity faq = Robolectric.buildActivity(MerchantFAQActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Both conditions are needed: the adapter can hold two entries before the list has laid
        // out a row for position 1, and findViewHolderForAdapterPosition would then return null.
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2
                && list.findViewHolderForAdapterPosition(1) != null);
        TextView second = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_faq_title);
        assertEquals("如何申请提现", second.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records started activities instead of launching them, so the detail screen
        // is built here from the intent the tap recorded.
        Intent started = shadowOf(faq).getNextStartedActivity();
        MerchantFAQDetailActivity detail = Robolectric.buildActivity(MerchantFAQDetailActivity.class, started).setup().get();
        assertEquals("如何申请提现", ((TextView) detail.findViewById(R.id.top_view_text)).getText().toString());
    }
}
