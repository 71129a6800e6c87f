package com.prirebex.qdz.addresspicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirebex.qdz.R;
import com.prirebex.qdz.merchant.order.activity.MerchantReturnsEditAddressActivity;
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

    @Test
    public void aPickOfFourLevelsGoesBackToTheReturnAddressScreen() {
        MerchantReturnsEditAddressActivity edit = Robolectric.buildActivity(MerchantReturnsEditAddressActivity.class).setup().get();
        edit.findViewById(R.id.address_tv_district).performClick();
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(24334, started.requestCode);

        AddressPickerActivity picker = Robolectric.buildActivity(AddressPickerActivity.class, started.intent).setup().get();
        assertEquals(View.GONE, picker.findViewById(R.id.top_view_success).getVisibility());
        RecyclerView areas = picker.findViewById(R.id.recyclerView);
        // The stand-in answers every level with 东城 (11) and 西城 (12); a pick empties the list
        // until the next level comes.
        for (int level = 0; level < 4; level++) {
            int position = level % 2;
            Shop.until(() -> ((BaseQuickAdapter<?, ?>) areas.getAdapter()).getData().size() == 2
                    && areas.findViewHolderForAdapterPosition(position) != null);
            areas.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("11", data.getStringExtra("provinceId"));
        assertEquals("12", data.getStringExtra("streetId"));

        shadowOf(edit).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals("东城西城东城西城", ((TextView) edit.findViewById(R.id.address_tv_district)).getText().toString());
    }

    @Test
    public void theOptionButtonGivesBackTheAreaItOpenedOn() {
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        AddressPickerActivity.start(search, 1, "全部", "11", "12", "11", null, "东城", "西城", "东城");
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(24334, started.requestCode);

        AddressPickerActivity picker = Robolectric.buildActivity(AddressPickerActivity.class, started.intent).setup().get();
        TextView option = picker.findViewById(R.id.top_view_success);
        assertEquals("全部", option.getText().toString());
        option.performClick();

        assertEquals(108, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        assertEquals("12", data.getStringExtra("cityId"));
        assertEquals("东城", data.getStringExtra("countyName"));
    }
}
