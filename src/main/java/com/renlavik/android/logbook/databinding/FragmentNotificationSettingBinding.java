/*
 * Gives typed access to the notification settings screen: its app bar, toolbar, an enable Switch
 * and a notificationAccess TextView, plus one nullable view model slot. Instances come from
 * inflating R.layout.fragment_notification_setting or from binding an existing root. The
 * component-free overloads delegate to the component-taking ones, passing
 * DataBindingUtil.getDefaultComponent(). The view model is written through the abstract
 * setViewModel, which a concrete subclass implements. It is read back by getViewModel from the
 * shared mViewModel field.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Switch enableNotification;

  @NonNull
  public final TextView notificationAccess;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Starts null and stays null until a subclass's setViewModel stores a value, so callers of
   * getViewModel must handle null.
   */
  @Nullable
  protected com.renlavik.android.logbook.ui.main.setting.notification.NotificationSettingViewModel mViewModel;

  public abstract void setViewModel(
      @Nullable com.renlavik.android.logbook.ui.main.setting.notification.NotificationSettingViewModel viewModel);

  /**
   * Returns only what the setter implementation has stored; this class never assigns mViewModel
   * itself.
   */
  @Nullable
  public com.renlavik.android.logbook.ui.main.setting.notification.NotificationSettingViewModel getViewModel() {
    return mViewModel;
  }

  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Switch enableNotification,
      TextView notificationAccess, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.enableNotification = enableNotification;
    this.notificationAccess = notificationAccess;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, so the four-argument overload is the single place this
    // layout is inflated with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false attach mean the returned root is not yet part of any view hierarchy.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, bindingComponent);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of fragment_notification_setting.
    return (FragmentNotificationSettingBinding)bind(bindingComponent, view, R.layout.fragment_notification_setting);
  }
}
