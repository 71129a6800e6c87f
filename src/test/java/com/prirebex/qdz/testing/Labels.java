package com.prirebex.qdz.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * What a user finds on a screen: the shown text that reads a label, and the view a finger on it
 * reaches (the label itself, or the nearest view around it that takes taps), on screen with a size.
 */
public final class Labels {

    private Labels() {
    }

    /**
     * The shown text under root that reads label, or null.
     */
    public static TextView find(View root, String label) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && label.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view that a tap on the shown label lands on; fails where the label doesn't show, has no
     * size, or lies in nothing that takes taps.
     */
    public static View target(View root, String label) {
        View view = find(root, label);
        assertNotNull("no " + label + " shown", view);
        assertTrue(label + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        while (!view.isClickable()) {
            assertTrue(label + " takes no tap", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        assertTrue(label + "'s entry has no size", view.getWidth() > 0 && view.getHeight() > 0);
        return view;
    }

    /**
     * Taps the shown label, and runs the main looper once (ButterKnife takes one tap per pass).
     */
    public static void tap(View root, String label) {
        target(root, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
