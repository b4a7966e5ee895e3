/*
 * Declares the abstract binding for the list_scan_result row, which holds the device-name text
 * view and two bindable variables: a click listener and a ScanResultViewHolder. The static inflate
 * and bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass that
 * implements the two setters.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter;

public abstract class ListScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  @Bindable
  protected NewDeviceAdapter.ScanResultViewHolder mViewHolder;

  /**
   * The count of observable slots and the captured view are passed in by the subclass, which knows
   * how many LiveData fields it watches.
   */
  protected ListScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public NewDeviceAdapter.ScanResultViewHolder getViewHolder() {
    return mViewHolder;
  }

  public abstract void setViewHolder(@Nullable NewDeviceAdapter.ScanResultViewHolder viewHolder);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  @NonNull
  public static ListScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component when the caller does not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_scan_result and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListScanResultBinding>inflateInternal(inflater, R.layout.list_scan_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListScanResultBinding>inflateInternal(inflater, R.layout.list_scan_result, null, false, component);
  }

  /**
   * The view must be the root of a list_scan_result layout, because the binding is looked up by
   * that layout id.
   */
  public static ListScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListScanResultBinding)bind(component, view, R.layout.list_scan_result);
  }
}
