/*
 * Declares the typed binding for R.layout.fragment_user_name. Its static inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds a concrete subclass whose
 * constructor fills tilUsername and tvUsername. The view model is held in mViewModel and read
 * through getViewModel, while setViewModel is left to that subclass.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentUserNameBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final EditText tvUsername;

  @Bindable
  protected UserNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and is passed
   * straight to ViewDataBinding.
   */
  protected FragmentUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilUsername, EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilUsername = tilUsername;
    this.tvUsername = tvUsername;
  }

  public abstract void setViewModel(@Nullable UserNameViewModel viewModel);

  @Nullable
  public UserNameViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserNameBinding>inflateInternal(inflater, R.layout.fragment_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUserNameBinding>inflateInternal(inflater, R.layout.fragment_user_name, null, false, component);
  }

  @NonNull
  public static FragmentUserNameBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserNameBinding)bind(component, view, R.layout.fragment_user_name);
  }
}
