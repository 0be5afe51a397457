/*
 * Holds the LinearLayout root of one inflated layout together with its single required TextView,
 * which callers reach through the tvTextSjwrej field. Both inflate overloads end in bind, which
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

public final class ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSjwrej;

  private ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTextSjwrej) {
    this.rootView = rootView;
    this.tvTextSjwrej = tvTextSjwrej;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false gives the root layout parameters suited to that
    // parent. Attaching is done separately below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.comzsmcqxjtmmycom_zsmc_qxjtmmy_ui_lnyrgo14_activity_dzpysc2, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; the one-argument overload
      // passes null with false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text_sjwrej;
      TextView tvTextSjwrej = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSjwrej == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ComzsmcqxjtmmycomZsmcQxjtmmyUiLnyrgo14ActivityDzpysc2Binding((LinearLayout) rootView,
          tvTextSjwrej);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
