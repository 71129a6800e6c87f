package com.prirebex.qdz.testing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.function.Consumer;

import org.robolectric.Robolectric;

/**
 * Opens a screen with the intent its caller's code builds: the caller's start call runs from a
 * plain activity, and the intent it starts opens the screen.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The intent that the caller's code starts from an activity.
     */
    public static Intent startedBy(Consumer<Activity> caller) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        caller.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("the caller started no screen", intent);
        return intent;
    }

    /**
     * Opens the screen that the caller's code starts.
     */
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> caller) {
        return Robolectric.buildActivity(type, startedBy(caller)).setup().get();
    }
}
