/*
 * Holds direct references to the views of the fragment_map_picker layout and offers static
 * factories that produce the binding. The inflate overloads inflate that layout; the bind
 * overloads wrap a view that has already been inflated. Overloads without a component delegate to
 * the ones that take DataBindingUtil's default component. The fields are set once through the
 * protected constructor by a concrete subclass.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Declares no bindable variable, so its use is limited to the typed view references below.
 */
public abstract class FragmentMapPickerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView icDivespot;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final SearchView searchPelsaLin;

  @NonNull
  public final TextView tvLocation;

  /**
   * Subclasses must pass the views in this exact order; _localFieldCount is the number of observer
   * slots the subclass reserves.
   */
  protected FragmentMapPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnCancel, Button btnSave,
      ConstraintLayout constraintLayout6, ImageView icDivespot, MapView mapView,
      SearchView searchPelsaLin, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.constraintLayout6 = constraintLayout6;
    this.icDivespot = icDivespot;
    this.mapView = mapView;
    this.searchPelsaLin = searchPelsaLin;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that has not yet been added to any
    // parent.
    return ViewDataBinding.<FragmentMapPickerBinding>inflateInternal(inflater, R.layout.fragment_map_picker, null, false, component);
  }

  @NonNull
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapPickerBinding>inflateInternal(inflater, R.layout.fragment_map_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_map_picker.
    return (FragmentMapPickerBinding)bind(component, view, R.layout.fragment_map_picker);
  }
}
