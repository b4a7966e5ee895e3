/*
 * Declares the data-binding type for the fragment_account layout: two TextInputLayout wrappers and
 * their EditTexts, plus a bindable AccountViewModel slot. FragmentAccountBindingImpl implements
 * the abstract setViewModel, which writes mViewModel. All static inflate and bind overloads route
 * to ViewDataBinding's inflateInternal or bind with the fragment_account layout id. When no
 * component is passed, they use DataBindingUtil's default component.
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
import com.renlavik.android.logbook.ui.login.signUp.AccountViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPswd;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvPswd;

  /**
   * Held here so getViewModel can return it; the subclass's setViewModel assigns it and also
   * schedules a rebind.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding and sizes the slots for observed fields; the
   * subclass passes 2.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int
      _localFieldCount, TextInputLayout tilEmail, TextInputLayout tilPswd,
      EditText tvEmail, EditText tvPswd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilEmail = tilEmail;
    this.tilPswd = tilPswd;
    this.tvEmail = tvEmail;
    this.tvPswd = tvPswd;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the caller places the
    // root itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type; the layout id tells it which layout the view
    // must belong to.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
