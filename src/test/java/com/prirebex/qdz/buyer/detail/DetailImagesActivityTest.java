/*
 * Drives the merchant after-sale detail screen for order o1 and after-sale r1, opens its
 * after-sale info dialog and taps the second of its three photos. It then builds the image viewer
 * from the intent that tap started. The viewer must open on the tapped page, show a 1-based
 * counter over the photo count, and finish when a page is tapped.
 */
package com.prirebex.qdz.buyer.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.order.activity.MerchantAftermarketDetailActivity;
import com.prirebex.qdz.merchant.order.dialog.MerchantAftermarketInfoDialog;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The image viewer, opened from the after-sale photos of the merchant's after-sale screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailImagesActivityTest {

    @Before
    public void shop() {
        Shop.start();
    }

    @Test
    public void opensOnTheTappedPhotoAndClosesOnATap() {
        MerchantAftermarketDetailActivity detail = Robolectric.buildActivity(MerchantAftermarketDetailActivity.class,
                new Intent().putExtra("id", "o1").putExtra("aftermarketId", "r1")).setup().get();
        // Waits for the order id text to be filled, which marks the detail's data as loaded,
        // before the info row is tapped.
        Shop.until(() -> ((TextView) detail.findViewById(R.id.tv_order_id)).getText().length() > 0);
        detail.findViewById(R.id.tv_aftermarket_info).performClick();
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof MerchantAftermarketInfoDialog);
        Dialog info = ShadowDialog.getLatestDialog();
        RecyclerView photos = info.findViewById(R.id.rv_photo);
        // All three photo rows must be laid out, so that position 1 has a view holder to click.
        Shop.until(() -> photos.getChildCount() == 3);
        photos.findViewHolderForAdapterPosition(1).itemView.performClick();

        // The viewer is built from the very intent the photo tap started, so the extras it reads
        // are the ones that tap put there.
        Intent started = shadowOf(detail).getNextStartedActivity();
        DetailImagesActivity viewer = Robolectric.buildActivity(DetailImagesActivity.class, started).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        // Tapping photo position 1 gives page 1 and the counter 2/3, that is, the index plus one
        // over the count of three.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) viewer.findViewById(R.id.tv_index)).getText().toString());

        // A tap on a page view held by the pager finishes the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }
}
