/*
 * Wraps the green dot layout for view binding. inflate builds the view tree and hands it to bind,
 * which looks up the single guideline child. bind returns a holder with the root and that
 * guideline, or throws an exception naming the missing ID.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class GreenDotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline8;

  private GreenDotBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline8) {
    this.rootView = rootView;
    this.guideline8 = guideline8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent still supplies layout parameters, and attachment is done by
    // hand below, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.green_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenDotBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the error path, with id
    // holding the ID that was not found.
    missingId: {
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, R.id.guideline8);
      if (guideline8 == null) {
        id = R.id.guideline8;
        break missingId;
      }

      return new GreenDotBinding((ConstraintLayout) rootView, guideline8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
