/*
 * Declares the typed binding for the network-state list row. It holds the bindable NetworkState,
 * leaves setNetworkState to the concrete subclass, and offers static inflate and bind helpers that
 * all funnel into ViewDataBinding with the row_net_work_item layout. The overloads that take no
 * component argument pass DataBindingUtil's default component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.repository.list.NetworkState;

public abstract class RowNetWorkItemBinding extends ViewDataBinding {
  @Bindable
  protected NetworkState mNetworkState;

  protected RowNetWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNetworkState(@Nullable NetworkState networkState);

  @Nullable
  public NetworkState getNetworkState() {
    return mNetworkState;
  }

  @NonNull
  public static RowNetWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNetWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNetWorkItemBinding>inflateInternal(inflater, R.layout.row_net_work_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowNetWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNetWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RowNetWorkItemBinding>inflateInternal(inflater, R.layout.row_net_work_item, null, false, component);
  }

  public static RowNetWorkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNetWorkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view with the row_net_work_item layout id; the cast assumes
    // the view was inflated from that layout.
    return (RowNetWorkItemBinding)bind(component, view, R.layout.row_net_work_item);
  }
}
