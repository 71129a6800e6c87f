/*
 * Follows hometown contribution from its home screen through the record screen to the rules page
 * in a single test. Each next activity is built from the intent the one before started, because
 * Robolectric does not launch them. The home screen waits for the value. The record screen shows
 * the same value and lists one page of records in its current tab, and the rules link is started
 * from the application context.
 */
package com.prirebex.qdz.buyer.contribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.contribution.activity.ContributionRecordActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionHomeActivity;
import com.prirebex.qdz.buyer.contribution.activity.HometownContributionRulesActivity;
import com.prirebex.qdz.buyer.contribution.fragment.ContributionRecordFragment;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Hometown contribution as MyEarningsFragment's "使用" opens it, against the shop's stand-in (value
 * 36.5, two records a page).
 */
@RunWith(RobolectricTestRunner.class)
public class HometownContributionTest {

    @Test
    public void theValueLeadsToItsRecordsAndRules() {
        Shop.start();
        HometownContributionHomeActivity home = Screens.open(HometownContributionHomeActivity.class, caller -> HometownContributionHomeActivity.start(caller));
        TextView value = home.findViewById(R.id.tv_contribution_value);
        Shop.until(() -> "36.5".contentEquals(value.getText()));

        home.findViewById(R.id.ll_record).performClick();
        Intent recordIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ContributionRecordActivity.class.getName(), recordIntent.getComponent().getClassName());
        ContributionRecordActivity record = Robolectric.buildActivity(ContributionRecordActivity.class, recordIntent).setup().get();
        // Read without Shop.until, so the record screen holds the value as soon as setup returns.
        assertEquals("36.5", ((TextView) record.findViewById(R.id.tv_contribution)).getText().toString());
        TabLayout tabs = record.findViewById(R.id.tab_contribution_record);
        // Index 3 is the fourth tab.
        assertEquals("已使用", tabs.getTabAt(3).getText().toString());
        ViewPager pager = record.findViewById(R.id.vp_content);
        // Takes the fragment at the pager's current index, which relies on the manager listing the
        // tab fragments in pager order.
        ContributionRecordFragment all = (ContributionRecordFragment) record.getSupportFragmentManager().getFragments().get(pager.getCurrentItem());
        RecyclerView rows = all.getView().findViewById(R.id.recyclerView);
        // Two rows make one page of records.
        Shop.until(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);

        // The rules page is started from the application context.
        record.findViewById(R.id.ll_rules).performClick();
        // The application's shadow is checked, not the record screen's, because this start does
        // not go through the activity.
        Shop.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HometownContributionRulesActivity.class.getName(), rules.getComponent().getClassName());
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((rules.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the rules page checks only that it sets up without throwing.
        Robolectric.buildActivity(HometownContributionRulesActivity.class, rules).setup();
    }
}
