/*
 * Gives typed access to the views of dialog_my_list_sync_progress plus one bindable variable, a
 * MyListViewModel. The variable's abstract setter lets a subclass flag it dirty and rebind the
 * progress views. getViewModel returns the last value given to setViewModel, or null before any
 * call. The static factories pair up: the ones without a component pass DataBindingUtil's default
 * to deprecated variants. Those variants give R.layout.dialog_my_list_sync_progress to
 * ViewDataBinding to inflate a new view or bind an existing one.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel;

public abstract class DialogMyListSyncProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView ivSync;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProgress;

  /**
   * The observable view model whose sync progress feeds progressBar and tvProgress. It is null
   * until setViewModel is called.
   */
  @Bindable
  protected MyListViewModel mViewModel;

  /**
   * Stores the seven views resolved from the layout. The subclass passes 1 as _localFieldCount
   * because it observes one LiveData, the view model's syncProgress.
   */
  protected DialogMyListSyncProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout7, TextView content,
      AppCompatImageView ivSync, ProgressBar progressBar, Space spaceBottom, TextView title,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.ivSync = ivSync;
    this.progressBar = progressBar;
    this.spaceBottom = spaceBottom;
    this.title = title;
    this.tvProgress = tvProgress;
  }

  /**
   * Abstract so the implementation records the change and re-reads syncProgress on the next pass.
   * Writing mViewModel directly would leave the views showing the old progress.
   */
  public abstract void setViewModel(@Nullable MyListViewModel ViewModel);

  @Nullable
  public MyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<DialogMyListSyncProgressBinding>inflateInternal(inflater, R.layout.dialog_my_list_sync_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogMyListSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must place the root view
    // itself.
    return ViewDataBinding.<DialogMyListSyncProgressBinding>inflateInternal(inflater, R.layout.dialog_my_list_sync_progress, null, false, component);
  }

  public static DialogMyListSyncProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogMyListSyncProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by layout id, and the cast assumes the view was inflated from
    // dialog_my_list_sync_progress.
    return (DialogMyListSyncProgressBinding)bind(component, view, R.layout.dialog_my_list_sync_progress);
  }
}
