/*
 * Binds one inflated layout to a typed holder of its LinearLayout root and a required TextView,
 * tvTextXbpgnb. Both inflate overloads inflate the layout resource and route the root into bind,
 * which looks up the TextView by ID and builds the holder through the private constructor. If that
 * lookup fails, bind throws rather than return a partial holder.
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

public final class ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXbpgnb;

  private ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXbpgnb) {
    this.rootView = rootView;
    this.tvTextXbpgnb = tvTextXbpgnb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so it can supply layout params for the root; attachment happens in the
    // addView below, and only when requested.
    View root = inflater.inflate(R.layout.comzsmcqxjtmmycom_zsmc_qxjtmmy_ui_mnymvf5_activity_vhfvyb1, parent, false);
    // Parent must not be null in this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view's resource name.
    int id;
    missingId: {
      id = R.id.tv_text_xbpgnb;
      TextView tvTextXbpgnb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXbpgnb == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ComzsmcqxjtmmycomZsmcQxjtmmyUiMnymvf5ActivityVhfvyb1Binding((LinearLayout) rootView, tvTextXbpgnb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
