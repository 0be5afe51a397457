/*
 * Wraps one inflated layout with a LinearLayout root and holds its single TextView in a field, so
 * callers use that view without searching again. Both inflate overloads funnel into the
 * three-argument form, which inflates the layout and passes the root to bind. bind alone calls the
 * private constructor, so each instance carries a root and text view whose lookup has already
 * succeeded.
 */
package com.torvato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvato.app.R;

public final class ActivityZetaBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    /**
     * Private so that instances are created only through bind, once the child lookup has returned
     * a view.
     */
    private ActivityZetaBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZetaBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent and no attachment; the caller gets a detached root and must place it
        // in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZetaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root rather
        // than parent, which only provides layout params. If attachToParent is true, parent must
        // not be null, because the view is attached by hand below.
        View root = inflater.inflate(R.layout.comzsmcqxjtmmycom_zsmc_qxjtmmy_ui_fqaxdt19_activity_ikxaza0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZetaBinding bind(@NonNull View rootView) {
        // Leaves the block when the view is missing, so its resource name can be reported.
        int id;
        missingId: {
            id = R.id.tv_text_pjueby;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new ActivityZetaBinding((LinearLayout) rootView, text);
        }
        // Reached only when the lookup returned null; turns the numeric id into its resource name
        // so the exception names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
