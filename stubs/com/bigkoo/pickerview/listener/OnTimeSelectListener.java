// Stand-in for Android-PickerView (no registry serves it), written from this project's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen time when the picker returns its data.
 */
public interface OnTimeSelectListener {

    /**
     * v is the view that confirmed the choice, or null when there is none.
     */
    void onTimeSelect(Date date, View v);
}
