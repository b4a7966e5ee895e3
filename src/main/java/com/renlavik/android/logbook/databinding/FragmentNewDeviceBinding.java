/*
 * Declares the typed views and bindable variables of the new-device screen, which lists devices in
 * a RecyclerView and offers a button to stop pairing. The static inflate and bind methods create
 * an instance for R.layout.fragment_new_device. The concrete subclass supplies the setters that
 * store the adapter, view model and stop-click listener and push them into the views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter;
import com.renlavik.android.logbook.ui.main.devices.NewDeviceViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentNewDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnStopPairing;

  @NonNull
  public final RecyclerView listRoot;

  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvScanHint;

  @Bindable
  protected NewDeviceAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClickStop;

  @Bindable
  protected NewDeviceViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of LiveData
   * slots that the subclass observes.
   */
  protected FragmentNewDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnStopPairing, RecyclerView listRoot, View mask,
      ProgressBar progressBar2, Toolbar toolbar, TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnStopPairing = btnStopPairing;
    this.listRoot = listRoot;
    this.mask = mask;
    this.progressBar2 = progressBar2;
    this.toolbar = toolbar;
    this.tvScanHint = tvScanHint;
  }

  /**
   * Each setter is left to the subclass, which records the value in the matching field and
   * schedules a rebind; the getters only return the stored field.
   */
  public abstract void setAdapter(@Nullable NewDeviceAdapter adapter);

  @Nullable
  public NewDeviceAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable NewDeviceViewModel viewModel);

  @Nullable
  public NewDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickStop(@Nullable View.OnClickListener onClickStop);

  @Nullable
  public View.OnClickListener getOnClickStop() {
    return mOnClickStop;
  }

  @NonNull
  public static FragmentNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewDeviceBinding>inflateInternal(inflater, R.layout.fragment_new_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated unattached and the caller attaches the root
    // view itself.
    return ViewDataBinding.<FragmentNewDeviceBinding>inflateInternal(inflater, R.layout.fragment_new_device, null, false, component);
  }

  @NonNull
  public static FragmentNewDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from R.layout.fragment_new_device, and casts
    // the result to this type.
    return (FragmentNewDeviceBinding)bind(component, view, R.layout.fragment_new_device);
  }
}
