/*
 * Wraps the dialog_single_edit layout as a view binding with no bindable values: a LinearLayout
 * root holding an EditText and two TextViews. inflate always inflates detached and then adds the
 * root to the parent itself. bind looks up each required child by id and throws on the first one
 * absent. The result holds direct references to the root and the three child views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class DialogSingleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText ed;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtUnit;

  private DialogSingleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText ed,
      @NonNull TextView txtRange, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.ed = ed;
    this.txtRange = txtRange;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params but does
    // not add the view. When attachToParent is true, the parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.dialog_single_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out therefore leaves the id of the
    // first missing view for the exception message below.
    missingId: {
      id = R.id.ed;
      EditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.txtRange;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSingleEditBinding((LinearLayout) rootView, ed, txtRange, txtUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
