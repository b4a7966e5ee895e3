/*
 * Gives typed access to the row_single_radio layout, whose root view is itself the RadioButton.
 * The root and radioButton fields therefore hold the same object. Both inflate overloads inflate
 * without attaching, then go through bind, which casts the root.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renlavik.android.logbook.R;

public final class RowSingleRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private RowSingleRadioBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.row_single_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleRadioBinding bind(@NonNull View rootView) {
    // Checks for null explicitly, despite the @NonNull annotation, so a null root fails with a
    // clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    RadioButton radioButton = (RadioButton) rootView;

    return new RowSingleRadioBinding((RadioButton) rootView, radioButton);
  }
}
