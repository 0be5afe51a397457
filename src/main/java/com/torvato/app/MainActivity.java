/*
 * Inflates the generated ActivityAlphaBinding and uses its root view as the whole content, keeping
 * no reference to the binding.
 */
package com.torvato.app;

import android.app.Activity;
import android.os.Bundle;

import com.torvato.app.databinding.ActivityAlphaBinding;

/**
 * The launcher: shows the alpha screen.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityAlphaBinding.inflate(getLayoutInflater()).getRoot());
    }
}
