/*
 * Declares the sync progress layout's views and a bindable syncProgress LiveData holding a pair of
 * integers, leaving setSyncProgress to the concrete subclass. The static inflate and bind methods
 * supply DataBindingUtil's default component when none is given. They end in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_my_list_sync_progress.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.R;

import kotlin.Pair;

public abstract class LayoutMyListSyncProgressBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivSync;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stored by the subclass's setSyncProgress. There, first is used as the current progress and
   * second as the progress bar's maximum.
   */
  @Bindable
  protected LiveData<Pair<Integer, Integer>> mSyncProgress;

  /**
   * Subclasses pass the views in this order. The two Guidelines share a type, so swapping them
   * would compile but bind the wrong ones.
   */
  protected LayoutMyListSyncProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView ivSync, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivSync = ivSync;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations must also register the LiveData for observation, because a later read alone
   * sees only its value at that moment.
   */
  public abstract void setSyncProgress(@Nullable LiveData<Pair<Integer, Integer>> syncProgress);

  @Nullable
  public LiveData<Pair<Integer, Integer>> getSyncProgress() {
    // Returns the stored LiveData itself, or null when none has been set.
    return mSyncProgress;
  }

  @NonNull
  public static LayoutMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_list_sync_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_my_list_sync_progress, null, false, component);
  }

  public static LayoutMyListSyncProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyListSyncProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyListSyncProgressBinding)bind(component, view, R.layout.layout_my_list_sync_progress);
  }
}
