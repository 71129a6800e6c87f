/*
 * Starts the payment-code proof screen from an intent with exchangeId 5101, waits for the stored
 * code view, and checks that confirming finishes the screen with RESULT_OK.
 */
package com.prirebex.qdz.buyer.ambassador;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.ambassador.activity.HealthAmbassadorSetProofActivity;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment-code proof page, which no screen opens: reached by its intent (exchangeId), against
 * the shop's stand-in, where the user already has a code.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAmbassadorSetProofActivityTest {

    @Test
    public void theStoredCodeConfirmsTheExchange() {
        Shop.start();
        // exchangeId is passed as a String; 5101 is an exchange the server data knows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthAmbassadorSetProofActivity.class).putExtra("exchangeId", "5101");
        HealthAmbassadorSetProofActivity activity = Robolectric.buildActivity(HealthAmbassadorSetProofActivity.class, intent).setup().get();
        View code = activity.findViewById(R.id.cv_paymentCodeUrl);
        // Confirm is tapped only after the code view turns visible.
        Shop.until(() -> code.getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.tv_confirm).performClick();
        // isFinishing becomes true once the screen calls finish() after confirming.
        Shop.until(activity::isFinishing);
        // This is the result code that a caller which started the screen for a result would
        // receive.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
