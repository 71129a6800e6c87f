/*
 * Starts AddressPickerActivity from two callers, the merchant return-address edit screen and the
 * store search. Each test takes the intent the caller started and feeds the picker's result back
 * through receiveResult. pickFourLevels clicks through four levels of the area list. After the
 * fourth click the picker finishes with RESULT_OK and the ids and names of the path. The
 * return-address screen joins the four names in its district field. The store search shows one
 * name as its origin, passes the picked area back in when the picker opens again, and offers "全部".
 * That option returns RESULT_OPTION, which resets the origin to "产地".
 */
package com.prirebex.qdz.addresspicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.shop.StoreSearchActivity;
import com.prirebex.qdz.merchant.order.activity.MerchantReturnsEditAddressActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The address picker, started as its callers start it, with the area list of the shop's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPickerActivityTest {

    @Before
    public void shop() {
        Shop.start();
    }

    /**
     * Picks 东城 (11), 西城 (12), 东城, 西城: the stand-in answers every level with these two; a
     * pick empties the list until the next level comes.
     */
    private static void pickFourLevels(AddressPickerActivity picker) {
        RecyclerView areas = picker.findViewById(R.id.recyclerView);
        // level % 2 gives positions 0, 1, 0, 1, which is why provinceId, the first pick, is 11 and
        // streetId, the fourth, is 12.
        for (int level = 0; level < 4; level++) {
            int position = level % 2;
            // The list must hold exactly the two new entries and have a view holder bound at the
            // position. A holder is null until the RecyclerView has laid that row out, so clicking
            // earlier would hit a missing or stale row.
            Shop.until(() -> ((BaseQuickAdapter<?, ?>) areas.getAdapter()).getData().size() == 2
                    && areas.findViewHolderForAdapterPosition(position) != null);
            areas.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
    }

    @Test
    public void aPickOfFourLevelsGoesBackToTheReturnAddressScreen() {
        MerchantReturnsEditAddressActivity edit = Robolectric.buildActivity(MerchantReturnsEditAddressActivity.class).setup().get();
        edit.findViewById(R.id.address_tv_district).performClick();
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        // The edit screen starts the picker with the picker's own REQUEST_CODE, which
        // receiveResult below answers.
        assertEquals(AddressPickerActivity.REQUEST_CODE, started.requestCode);

        AddressPickerActivity picker = Robolectric.buildActivity(AddressPickerActivity.class, started.intent).setup().get();
        // Opened from the return-address screen, the option button is hidden. From the store
        // search after a pick it shows "全部".
        assertEquals(View.GONE, picker.findViewById(R.id.top_view_success).getVisibility());
        pickFourLevels(picker);
        // The fourth pick finishes the picker by itself, with no confirm tap.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("11", data.getStringExtra("provinceId"));
        assertEquals("12", data.getStringExtra("streetId"));

        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, data);
        // The district field shows the four names joined with no separator: 东城 + 西城 + 东城 + 西城.
        assertEquals("东城西城东城西城", ((TextView) edit.findViewById(R.id.address_tv_district)).getText().toString());
    }

    @Test
    public void theStoreSearchsOriginIsSetByAPickAndClearedByTheOptionButton() {
        StoreSearchActivity search = Screens.open(StoreSearchActivity.class, from -> StoreSearchActivity.start(from, "88"));
        TextView origin = search.findViewById(R.id.tv_origin);
        ShadowActivity.IntentForResult first = pickerFrom(search);
        AddressPickerActivity picker = Robolectric.buildActivity(AddressPickerActivity.class, first.intent).setup().get();
        pickFourLevels(picker);
        // The picker's real result code and intent are passed on rather than constants, so the
        // search handles exactly what the picker produced.
        shadowOf(search).receiveResult(first.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The origin shows the third level's name, the same value as the "countyName" extra
        // checked below.
        assertEquals("东城", origin.getText().toString());

        // Opened again on the picked area; "全部" gives it back with 108 and the filter goes.
        ShadowActivity.IntentForResult again = pickerFrom(search);
        // The second picker gets "cityId" 12, the second level picked earlier, so it opens on the
        // previous choice.
        assertEquals("12", again.intent.getStringExtra("cityId"));
        picker = Robolectric.buildActivity(AddressPickerActivity.class, again.intent).setup().get();
        TextView option = picker.findViewById(R.id.top_view_success);
        assertEquals("全部", option.getText().toString());
        option.performClick();
        // RESULT_OPTION is the picker's own result code, separate from RESULT_OK, and it still
        // carries the picked names.
        assertEquals(AddressPickerActivity.RESULT_OPTION, shadowOf(picker).getResultCode());
        assertEquals("东城", shadowOf(picker).getResultIntent().getStringExtra("countyName"));
        shadowOf(search).receiveResult(again.intent, AddressPickerActivity.RESULT_OPTION, shadowOf(picker).getResultIntent());
        // Once the option result arrives, the origin label goes back to "产地" even though the
        // intent still names 东城.
        assertEquals("产地", origin.getText().toString());
    }

    /**
     * The picker the store search's origin button starts, for request 24334.
     */
    private static ShadowActivity.IntentForResult pickerFrom(StoreSearchActivity search) {
        search.findViewById(R.id.tv_origin).performClick();
        // Idling the main looper runs the work the click queued, so the start-for-result is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(AddressPickerActivity.REQUEST_CODE, started.requestCode);
        return started;
    }
}
