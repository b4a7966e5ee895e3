/*
 * Holds typed references to the views of R.layout.fragment_sign_up_parent plus two bindable
 * variables: a SignUpParentViewModel and the listener for the next button. Static factories
 * inflate the layout or wrap an existing view of it. The concrete subclass implements both setters
 * and decides which of them trigger a refresh of the views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentSignUpParentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ProgressBar progressSignUp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read back by getViewModel; it stays null until setViewModel stores a model.
   */
  @Bindable
  protected SignUpParentViewModel mViewModel;

  /**
   * Listener that the subclass wraps and installs on btnNext; a null value leaves the button
   * without a click listener.
   */
  @Bindable
  protected View.OnClickListener mOnNext;

  protected FragmentSignUpParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, ImageButton btnNext,
      CollapsingToolbarLayout collapsingToolbar, ProgressBar progressSignUp, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnNext = btnNext;
    this.collapsingToolbar = collapsingToolbar;
    this.progressSignUp = progressSignUp;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SignUpParentViewModel viewModel);

  @Nullable
  public SignUpParentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks the value dirty and requests a rebind, so btnNext picks up the new
   * listener on the next binding pass.
   */
  public abstract void setOnNext(@Nullable View.OnClickListener onNext);

  @Nullable
  public View.OnClickListener getOnNext() {
    return mOnNext;
  }

  /**
   * Default-component path; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static FragmentSignUpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpParentBinding>inflateInternal(inflater, R.layout.fragment_sign_up_parent, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller adds getRoot() to the hierarchy.
   */
  @NonNull
  public static FragmentSignUpParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpParentBinding>inflateInternal(inflater, R.layout.fragment_sign_up_parent, null, false, component);
  }

  /**
   * Expects a view inflated from R.layout.fragment_sign_up_parent, since the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentSignUpParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpParentBinding)bind(component, view, R.layout.fragment_sign_up_parent);
  }
}
