/*
 * Holds the LinearLayout root of one inflated layout together with its single required TextView,
 * which callers reach through the tvTextUiklcz field. Both inflate overloads end in bind, which
 * finds that TextView under the root and builds the instance, or throws when it is missing.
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

public final class ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUiklcz;

  private ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextUiklcz) {
    this.rootView = rootView;
    this.tvTextUiklcz = tvTextUiklcz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false gives the root layout parameters suited to that
    // parent. Attaching is done separately below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.comzsmcqxjtmmycom_zsmc_qxjtmmy_ui_lnyrgo14_activity_qwxqoa0, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; the one-argument overload
      // passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_uiklcz;
      TextView tvTextUiklcz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUiklcz == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityQwxqoa0Binding((LinearLayout) rootView,
          tvTextUiklcz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
