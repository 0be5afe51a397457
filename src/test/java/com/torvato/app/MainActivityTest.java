/*
 * Checks that the app's launcher entry resolves to an activity class, starts it in Robolectric and
 * finds a visible text view under R.id.tv_text_hogiix. It then confirms that this launcher class
 * is MainActivity.
 */
package com.torvato.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTheAlphaScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, so that
        // case fails here with a NullPointerException rather than an assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible, and
        // try-with-resources closes the controller even when an assertion fails.
        try (ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(launcher, launch).setup()) {
            TextView text = controller.get().findViewById(R.id.tv_text_hogiix);
            // isShown is true only if the view and every ancestor are visible and attached to a
            // window, which the visible step of setup provides.
            assertTrue(text.isShown());
            assertEquals(MainActivity.class, launcher);
        }
    }
}
