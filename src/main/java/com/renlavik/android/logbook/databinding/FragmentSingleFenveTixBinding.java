/*
 * Holds typed references to the app bar, the feedList RecyclerView and the toolbar of
 * R.layout.fragment_single_dive_log. Static factories inflate that layout or wrap an already
 * inflated view of it. No bindable variables are declared, so nothing in this type puts data into
 * these views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSingleFenveTixBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentSingleFenveTixBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, RecyclerView feedList, Toolbar toolbar) {
    // The fields are final and set once here; _localFieldCount goes straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.feedList = feedList;
    this.toolbar = toolbar;
  }

  /**
   * Forwards to the explicit-component overload with the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentSingleFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleFenveTixBinding>inflateInternal(inflater, R.layout.fragment_single_dive_log, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentSingleFenveTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleFenveTixBinding>inflateInternal(inflater, R.layout.fragment_single_dive_log, null, false, component);
  }

  /**
   * Valid only for a view inflated from R.layout.fragment_single_dive_log, since the result is
   * cast to this type.
   */
  @NonNull
  public static FragmentSingleFenveTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFenveTixBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleFenveTixBinding)bind(component, view, R.layout.fragment_single_dive_log);
  }
}
