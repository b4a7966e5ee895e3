/*
 * Declares the data binding for one connected-device list row. It exposes its five views and two
 * bindable variables: the adapter's item action listener and the row's view holder. The class is
 * abstract; its setters are left to a subclass, and the getters just return the protected fields.
 * Every inflate and bind overload goes through ViewDataBinding with the list_device layout, and
 * the overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter;
import com.google.android.material.chip.Chip;

public abstract class ListDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Chip btnSync;

  @NonNull
  public final ImageView icDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ConnectedDeviceAdapter.ItemActionListener mItemAction;

  /**
   * Also null until set; the layout can read the row's holder through this bindable variable.
   */
  @Bindable
  protected ConnectedDeviceAdapter.DeviceViewHolder mViewHolder;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of
   * observable local fields used by the layout.
   */
  protected ListDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnMore, Chip btnSync, ImageView icDevice, TextView tvDeviceName,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.btnSync = btnSync;
    this.icDevice = icDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract here; the subclass that implements it is expected to store the value in mItemAction
   * and schedule a rebind.
   */
  public abstract void setItemAction(@Nullable ConnectedDeviceAdapter.ItemActionListener itemAction);

  @Nullable
  public ConnectedDeviceAdapter.ItemActionListener getItemAction() {
    return mItemAction;
  }

  public abstract void setViewHolder(@Nullable ConnectedDeviceAdapter.DeviceViewHolder viewHolder);

  @Nullable
  public ConnectedDeviceAdapter.DeviceViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent may be null when no default binding component was set,
    // and it is passed on as-is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_device and returns the binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ListDeviceBinding>inflateInternal(inflater, R.layout.list_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the row gets default layout params until it is added to
    // a container.
    return ViewDataBinding.<ListDeviceBinding>inflateInternal(inflater, R.layout.list_device, null, false, component);
  }

  @NonNull
  public static ListDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind is passed the list_device layout id so it can produce this binding type for
    // the view; the cast then narrows the general ViewDataBinding result.
    return (ListDeviceBinding)bind(component, view, R.layout.list_device);
  }
}
