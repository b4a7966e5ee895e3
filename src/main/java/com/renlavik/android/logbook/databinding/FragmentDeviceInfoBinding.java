/*
 * Declares the typed binding for R.layout.fragment_device_info. It holds final references to its
 * app bar, mask, two progress bars and toolbar, plus a bindable DeviceInfoViewModel. Static
 * inflate and bind methods pass the layout id to the data binding library, using either the
 * default component or one the caller supplies. setViewModel is abstract, so the concrete subclass
 * decides which views react to the view model.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentDeviceInfoBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that a subclass's setViewModel can store the view model here. It stays null until
   * a view model is set.
   */
  @Bindable
  protected DeviceInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view references
   * must arrive in this parameter order.
   */
  protected FragmentDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, View mask, ProgressBar progressBar,
                                      ProgressBar progressBar2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.mask = mask;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable DeviceInfoViewModel viewModel);

  @Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent.
    return ViewDataBinding.<FragmentDeviceInfoBinding>inflateInternal(inflater, R.layout.fragment_device_info, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentDeviceInfoBinding bind(@NonNull View view,
                                               @Nullable Object bindingComponent) {
    // The view passed in must be the root of a fragment_device_info layout for the cast to this
    // type to hold.
    return (FragmentDeviceInfoBinding)bind(bindingComponent, view, R.layout.fragment_device_info);
  }
}
