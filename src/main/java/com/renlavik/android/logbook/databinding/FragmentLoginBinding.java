/*
 * Abstract binding for the older login screen. It has ten final view fields set once by the
 * constructor, and a @Bindable LoginViewModel slot read by getViewModel and written through the
 * abstract setViewModel. There is only one inflate factory and no bind factory, so this class's
 * statics give a binding only by inflating.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.login.login.LoginViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the older login screen (fragment_login): the views FragmentLoginBindingImpl hands to
 * its constructor, in the order it passes them, and the bound LoginViewModel.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnForgetPswd;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPswd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvEmail;

  @NonNull
  public final EditText tvPswd;

  /**
   * Null until setViewModel stores a model; getViewModel returns it as it is.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class unchanged, and the base class uses it to size its
   * table of observed fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btnForgetPswd, ImageButton btnNext,
      CollapsingToolbarLayout collapsingToolbar, NestedScrollView nestedScrollView,
      TextInputLayout tilEmail, TextInputLayout tilPswd, Toolbar toolbar, EditText tvEmail,
      EditText tvPswd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnForgetPswd = btnForgetPswd;
    this.btnNext = btnNext;
    this.collapsingToolbar = collapsingToolbar;
    this.nestedScrollView = nestedScrollView;
    this.tilEmail = tilEmail;
    this.tilPswd = tilPswd;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvPswd = tvPswd;
  }

  /**
   * Abstract; the implementation stores the model and decides when the views refresh from it.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Always uses the default component and fragment_login. With a root and attachToRoot false, the
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
