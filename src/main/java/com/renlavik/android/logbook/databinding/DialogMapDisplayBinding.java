/*
 * Exposes the dialog_map_display layout as typed view fields plus two nullable Double variables,
 * lat and lng. Their setters are abstract so that a subclass can record the change and refresh the
 * views. The getters only read the protected fields that those setters write. The static factories
 * come in pairs: the ones without a component use DataBindingUtil's default and delegate to
 * deprecated variants. Those variants pass R.layout.dialog_map_display to ViewDataBinding either
 * to inflate a new view tree or to bind an existing one.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class DialogMapDisplayBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgMap;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLocation;

  /**
   * Observable latitude. It stays null until setLat is called, and null is an accepted value.
   */
  @Bindable
  protected Double mLat;

  /**
   * Observable longitude, read together with mLat when the location text is built. It is null
   * until setLng is called.
   */
  @Bindable
  protected Double mLng;

  /**
   * The five views are resolved by the subclass from the inflated tree and stored once. They are
   * final, so a binding is tied to one view tree for its whole life.
   */
  protected DialogMapDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgMap, Button btnBack, MapView mapView, ConstraintLayout root, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMap = bgMap;
    this.btnBack = btnBack;
    this.mapView = mapView;
    this.root = root;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract so the implementation can flag the value dirty and schedule a rebind. Assigning mLat
   * directly would change getLat but would not refresh tvLocation.
   */
  public abstract void setLat(@Nullable Double Lat);

  @Nullable
  public Double getLat() {
    return mLat;
  }

  public abstract void setLng(@Nullable Double Lng);

  @Nullable
  public Double getLng() {
    return mLng;
  }

  @NonNull
  public static DialogMapDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogMapDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_map_display and wraps it in the matching binding class. The root argument
    // may be null, in which case nothing is attached.
    return ViewDataBinding.<DialogMapDisplayBinding>inflateInternal(inflater, R.layout.dialog_map_display, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMapDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogMapDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // params.
    return ViewDataBinding.<DialogMapDisplayBinding>inflateInternal(inflater, R.layout.dialog_map_display, null, false, component);
  }

  public static DialogMapDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogMapDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here matching this binding type.
    return (DialogMapDisplayBinding)bind(component, view, R.layout.dialog_map_display);
  }
}
