/*
 * Checks under Robolectric that the module's resource ids resolve. The reload string has its
 * default text, and each of the three raw files parses as JSON with exactly one entry in its
 * layers array. Each of the four drawables loads with a positive intrinsic width.
 */
package com.dev.ui_composable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiComposableResourcesTest {
    @Test
    public void everyIdResolvesToItsResource() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("Reload", res.getString(R.string.lce_reload_text));
        for (int raw : new int[] {R.raw.ui_error, R.raw.ui_loading, R.raw.ui_null_content}) {
            // try-with-resources closes each raw stream even when parsing or the assertion fails.
            try (InputStream in = res.openRawResource(raw)) {
                JSONObject animation = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                assertEquals(1, animation.getJSONArray("layers").length());
            }
        }
        for (int drawable : new int[] {R.drawable.arrow_back_black_ios_new_24px,
                R.drawable.arrow_white_white_ios_new_24px, R.drawable.module_ic_coil_placeholder,
                R.drawable.radio_button_unchecked_24px}) {
            assertTrue(res.getDrawable(drawable, null).getIntrinsicWidth() > 0);
        }
    }
}
