/*
 * Declares the view fields and the view model slot for the fragment_dive_site_editor layout, plus
 * factories that inflate or bind it. A subclass maps the views and passes them to the protected
 * constructor, which stores them in final fields. setViewModel is left abstract, and getViewModel
 * reads the mViewModel field it is meant to fill. The views are fixed once constructed, while the
 * view model can be replaced at any time.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPelsaLinEditorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnCopyGps;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationTitle;

  @Bindable
  protected PelsaLinEditorViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its mapped views in that
   * same order.
   */
  protected FragmentPelsaLinEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnCopyGps, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivMap, TextInputLayout tilName, TextInputLayout tilType,
      Toolbar toolbar, TextView tvLocation, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCopyGps = btnCopyGps;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMap = ivMap;
    this.tilName = tilName;
    this.tilType = tilType;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Abstract so each subclass decides how a new view model reaches the views; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable PelsaLinEditorViewModel viewModel);

  @Nullable
  public PelsaLinEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPelsaLinEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelsaLinEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dive_site_editor; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPelsaLinEditorBinding>inflateInternal(inflater, R.layout.fragment_dive_site_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelsaLinEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelsaLinEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPelsaLinEditorBinding>inflateInternal(inflater, R.layout.fragment_dive_site_editor, null, false, component);
  }

  /**
   * Uses the default component, which is null if none was set.
   */
  public static FragmentPelsaLinEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelsaLinEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result to FragmentPelsaLinEditorBinding means this should be called on a view
    // inflated from this same editor layout.
    return (FragmentPelsaLinEditorBinding)bind(component, view, R.layout.fragment_dive_site_editor);
  }
}
