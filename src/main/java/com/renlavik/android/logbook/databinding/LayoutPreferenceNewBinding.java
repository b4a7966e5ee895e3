/*
 * Binds the preference row layout that adds a Button, icon_new, next to the usual icon, title,
 * summary and widget frame. The inflate overloads inflate the layout and pass its root to bind.
 * Bind resolves all eight views or throws, and the constructor just keeps them in final fields.
 * getRoot returns the ConstraintLayout root, so a holder can add it to a hierarchy while keeping
 * typed access to its children.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.internal.PreferenceImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class LayoutPreferenceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreferenceImageView icon;

  @NonNull
  public final LinearLayout iconFrame;

  @NonNull
  public final Button iconNew;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout view;

  @NonNull
  public final LinearLayout widgetFrame;

  private LayoutPreferenceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreferenceImageView icon, @NonNull LinearLayout iconFrame, @NonNull Button iconNew,
      @NonNull TextView summary, @NonNull TextView title, @NonNull RelativeLayout view,
      @NonNull LinearLayout widgetFrame) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.iconNew = iconNew;
    this.summary = summary;
    this.title = title;
    this.view = view;
    this.widgetFrame = widgetFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferenceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has default layout params
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferenceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build params from the parent without
    // adding the view. The explicit addView then attaches it only on request, and it throws if
    // parent is null.
    View root = inflater.inflate(R.layout.layout_preference_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferenceNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before searching, so when a search yields null the labelled break
    // carries that exact id to the error path below. The first absent view, in the order written
    // here, is the one named.
    missingId: {
      // android.R.id.icon, summary, title and widget_frame are framework ids; icon_frame, icon_new
      // and view are app ids from the app's R.
      id = android.R.id.icon;
      PreferenceImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_frame;
      LinearLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      // icon_new is checked after icon_frame and before summary, so if icon_new and summary are
      // both missing, the message names icon_new.
      id = R.id.icon_new;
      Button iconNew = ViewBindings.findChildViewById(rootView, id);
      if (iconNew == null) {
        break missingId;
      }

      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      RelativeLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      LinearLayout widgetFrame = ViewBindings.findChildViewById(rootView, id);
      if (widgetFrame == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new LayoutPreferenceNewBinding((ConstraintLayout) rootView, icon, iconFrame, iconNew,
          summary, title, view, widgetFrame);
    }
    // The message resolves the failing id to its resource name, for example the app's icon_new
    // entry, so the absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
