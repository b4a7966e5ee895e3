/*
 * Wraps the dialog_weather layout, whose root is a RadioGroup, and exposes its five radio buttons
 * as fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * each button by id and builds the instance through the private constructor. If any button is
 * absent, bind throws instead of returning a partial binding.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class DialogWeatherBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbCloudy;

  @NonNull
  public final RadioButton rbNotSelected;

  @NonNull
  public final RadioButton rbRainy;

  @NonNull
  public final RadioButton rbSnow;

  @NonNull
  public final RadioButton rbSunny;

  /**
   * Only bind calls this, and only after every child has been found, so each field is non-null
   * once an instance exists.
   */
  private DialogWeatherBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbCloudy,
      @NonNull RadioButton rbNotSelected, @NonNull RadioButton rbRainy,
      @NonNull RadioButton rbSnow, @NonNull RadioButton rbSunny) {
    this.rootView = rootView;
    this.rbCloudy = rbCloudy;
    this.rbNotSelected = rbNotSelected;
    this.rbRainy = rbRainy;
    this.rbSnow = rbSnow;
    this.rbSunny = rbSunny;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only supplies layout parameters. Attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeatherBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break out of the labeled block it names the first
    // missing button. For example, if rbRainy is absent, id equals R.id.rbRainy and the two later
    // lookups never run.
    int id;
    missingId: {
      id = R.id.rbCloudy;
      RadioButton rbCloudy = ViewBindings.findChildViewById(rootView, id);
      if (rbCloudy == null) {
        break missingId;
      }

      id = R.id.rbNotSelected;
      RadioButton rbNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbNotSelected == null) {
        break missingId;
      }

      id = R.id.rbRainy;
      RadioButton rbRainy = ViewBindings.findChildViewById(rootView, id);
      if (rbRainy == null) {
        break missingId;
      }

      id = R.id.rbSnow;
      RadioButton rbSnow = ViewBindings.findChildViewById(rootView, id);
      if (rbSnow == null) {
        break missingId;
      }

      id = R.id.rbSunny;
      RadioButton rbSunny = ViewBindings.findChildViewById(rootView, id);
      if (rbSunny == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a RadioGroup; any other root type fails here with
      // a ClassCastException.
      return new DialogWeatherBinding((RadioGroup) rootView, rbCloudy, rbNotSelected, rbRainy,
          rbSnow, rbSunny);
    }
    // Reached only through a break; the id is turned into its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
