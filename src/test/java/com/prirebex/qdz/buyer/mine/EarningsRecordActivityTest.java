/*
 * Opens EarningsRecordActivity through its start method and waits for two records before each
 * test. The time label reads year年month月, with Calendar's 0-based month plus one. Picking a year
 * in the chooser changes only the month list and leaves the label and records alone. Picking a
 * month sets the label and loads that month's records.
 */
package com.prirebex.qdz.buyer.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirebex.qdz.R;
import com.prirebex.qdz.buyer.mine.activity.myearnings.EarningsRecordActivity;
import com.prirebex.qdz.testing.Screens;
import com.prirebex.qdz.testing.Shop;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The earnings records as MyEarningsFragment's "记录" opens them, against the shop's stand-in (two
 * records a month).
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsRecordActivityTest {

    private EarningsRecordActivity activity;
    private RecyclerView records;
    private TextView time;
    /**
     * Both the expected labels and the expected month count are derived from this instance.
     */
    private final Calendar now = Calendar.getInstance();

    @Before
    public void open() {
        Shop.start();
        activity = Screens.open(EarningsRecordActivity.class, caller -> EarningsRecordActivity.start(caller));
        records = activity.findViewById(R.id.recyclerView);
        time = activity.findViewById(R.id.tv_time);
        Shop.until(() -> records.getAdapter().getItemCount() == 2);
    }

    @Test
    public void thisMonthsRecordsShow() {
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", time.getText().toString());
    }

    @Test
    public void aYearAloneChoosesNoMonthAndThisYearEndsAtThisMonth() {
        RecyclerView years = activity.findViewById(R.id.rv_year);
        RecyclerView months = activity.findViewById(R.id.rv_month);
        activity.findViewById(R.id.ll_time).performClick();
        // For the current year the chooser lists only the months up to now: in May, MONTH is 4, so
        // five months show.
        assertEquals(now.get(Calendar.MONTH) + 1, months.getAdapter().getItemCount());

        // The last year listed, ten back: its twelve months show, the records stay.
        years.scrollToPosition(10);
        // Scrolling and then idling lays out row 10, so it has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        years.findViewHolderForAdapterPosition(10).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, months.getAdapter().getItemCount());
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", time.getText().toString());

        // Position 2 is March, so the label becomes the year ten back followed by 3月.
        months.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_month).performClick();
        assertEquals((now.get(Calendar.YEAR) - 10) + "年3月", time.getText().toString());
        Shop.until(() -> records.getAdapter().getItemCount() == 2);
    }
}
