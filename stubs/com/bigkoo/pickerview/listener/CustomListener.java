// Stand-in for Android-PickerView (no registry serves it), written from this project's callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Lets the caller bind its own views in the picker's custom layout.
 */
public interface CustomListener {

    /**
     * Called once with the inflated root of the custom layout.
     */
    void customLayout(View v);
}
