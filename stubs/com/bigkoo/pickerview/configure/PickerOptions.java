// Stand-in for Android-PickerView (no registry serves it), written from this project's callers.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The settings a TimePickerBuilder collects for its TimePickerView.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Initially shown time; null means now. */
    public Calendar date;
    /** Earliest and latest selectable times; null means 1900-01-01 and 2100-12-31. */
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute and second are shown. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** Text shown after the year, month, day, hour, minute and second values. */
    public String[] labels = new String[]{"", "", "", "", "", ""};
    /** Value text size, in sp. */
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
}
