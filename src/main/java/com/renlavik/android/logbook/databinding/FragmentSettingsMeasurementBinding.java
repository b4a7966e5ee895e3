/*
 * Holds typed references to the views of R.layout.fragment_settings_measurement together with the
 * bound MeasurementUnitViewModel, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which construct the concrete subclass; that subclass supplies setViewModel
 * and the logic that refreshes the views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.setting.MeasurementUnitViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSettingsMeasurementBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor from the subclass's lookup
   * array, so it never changes after binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline guidelineItemEnd;

  @NonNull
  public final Guideline guidelineItemStart;

  @NonNull
  public final AppCompatImageView imgImperial;

  @NonNull
  public final AppCompatImageView imgMetric;

  @NonNull
  public final FrameLayout itemImperial;

  @NonNull
  public final FrameLayout itemMetric;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvImperial;

  @NonNull
  public final AppCompatTextView tvImperialDescription;

  @NonNull
  public final AppCompatTextView tvMetric;

  @NonNull
  public final AppCompatTextView tvMetricDescription;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected MeasurementUnitViewModel mViewModel;

  protected FragmentSettingsMeasurementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Guideline guidelineItemEnd,
      Guideline guidelineItemStart, AppCompatImageView imgImperial, AppCompatImageView imgMetric,
      FrameLayout itemImperial, FrameLayout itemMetric, NestedScrollView nestedScrollView,
      Toolbar toolbar, AppCompatTextView tvImperial, AppCompatTextView tvImperialDescription,
      AppCompatTextView tvMetric, AppCompatTextView tvMetricDescription) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1 for
    // its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.guidelineItemEnd = guidelineItemEnd;
    this.guidelineItemStart = guidelineItemStart;
    this.imgImperial = imgImperial;
    this.imgMetric = imgMetric;
    this.itemImperial = itemImperial;
    this.itemMetric = itemMetric;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    this.tvImperial = tvImperial;
    this.tvImperialDescription = tvImperialDescription;
    this.tvMetric = tvMetric;
    this.tvMetricDescription = tvMetricDescription;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the check icons
   * and the row click listeners are refreshed on the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable MeasurementUnitViewModel viewModel);

  @Nullable
  public MeasurementUnitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingUtil component; with attachToRoot true the inflated tree is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant that the overload above forwards to; inflateInternal receives the
   * layout key and builds the concrete binding.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMeasurementBinding>inflateInternal(inflater, R.layout.fragment_settings_measurement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to the
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSettingsMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsMeasurementBinding>inflateInternal(inflater, R.layout.fragment_settings_measurement, null, false, component);
  }

  /**
   * Wraps a view already inflated instead of inflating a new one; the cast holds only for a view
   * from R.layout.fragment_settings_measurement.
   */
  @NonNull
  public static FragmentSettingsMeasurementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsMeasurementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsMeasurementBinding)bind(component, view, R.layout.fragment_settings_measurement);
  }
}
