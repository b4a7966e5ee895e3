/*
 * Declares the data-binding type for the fragment_certification layout, exposing a RecyclerView, a
 * Toolbar and a TextView, plus a bindable CertificationViewModel slot.
 * FragmentCertificationBindingImpl implements setViewModel and drives the toolbar from the model.
 * The inflate and bind overloads route to ViewDataBinding's inflateInternal and bind with the
 * fragment_certification layout id. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel;

public abstract class FragmentCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarChannel;

  /**
   * Returned by getViewModel; assigned through the subclass's setViewModel, which also schedules a
   * rebind.
   */
  @Bindable
  protected CertificationViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount: one slot for the observed edit-mode LiveData.
   */
  protected FragmentCertificationBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RecyclerView recycler, Toolbar toolbar, TextView toolbarChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarChannel = toolbarChannel;
  }

  public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

  @Nullable
  public CertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentCertificationBinding>inflateInternal(inflater, R.layout.fragment_certification, null, false, component);
  }

  public static FragmentCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; the layout id names the layout the view must belong to.
    return (FragmentCertificationBinding)bind(component, view, R.layout.fragment_certification);
  }
}
