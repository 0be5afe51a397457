/*
 * Binds one inflated layout to a typed holder of its LinearLayout root and a required TextView,
 * tvTextBmeiof. Both inflate overloads inflate the layout resource and hand the root to bind,
 * which looks the TextView up by ID and builds the holder through the private constructor. If the
 * TextView is absent, bind throws instead of returning a partial holder.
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

public final class ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBmeiof;

  private ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBmeiof) {
    this.rootView = rootView;
    this.tvTextBmeiof = tvTextBmeiof;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the addView below so the same
    // path serves both cases.
    View root = inflater.inflate(R.layout.comzsmcqxjtmmycom_zsmc_qxjtmmy_ui_jrwnnu20_activity_wxytoa0, parent, false);
    // Requires a non-null parent here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding bind(@NonNull View rootView) {
    // Leaves the block to report the missing view's resource name.
    int id;
    missingId: {
      id = R.id.tv_text_bmeiof;
      TextView tvTextBmeiof = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBmeiof == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ComzsmcqxjtmmycomZsmcQxjtmmyUiJrwnnu20ActivityWxytoa0Binding((LinearLayout) rootView, tvTextBmeiof);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
