/*
 * Base binding for the welcome layout: holds non-null references to thirteen views and a bindable
 * WelcomeViewModel, and offers static factories that either inflate R.layout.fragment_welcome or
 * bind an already inflated view through ViewDataBinding. The inflate and bind overloads without a
 * component pass on DataBindingUtil's default component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.login.welcome.WelcomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

@SuppressWarnings("unused")
public abstract class FragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnFacebook;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineBottomButton;

  @NonNull
  public final Guideline guidelineLogoTop;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final Space spaceLogoBottom;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * Protected so an implementation of setViewModel can assign it; getViewModel returns whatever
   * was last stored, which is null before any model is set.
   */
  @Bindable
  protected WelcomeViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class to size its observer slots. The views must arrive in
   * this exact parameter order, since each one is assigned to the field of the same name.
   */
  protected FragmentWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCreateAccount, MaterialButton btnFacebook, MaterialButton btnLogin,
      Group group, Guideline guidelineBottomButton, Guideline guidelineLogoTop, ImageView icLogo,
      PageIndicatorView indicator, View mask, ProgressBar progressBar2, Space spaceLogoBottom,
      TextView tvSlogan, LoopingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateAccount = btnCreateAccount;
    this.btnFacebook = btnFacebook;
    this.btnLogin = btnLogin;
    this.group = group;
    this.guidelineBottomButton = guidelineBottomButton;
    this.guidelineLogoTop = guidelineLogoTop;
    this.icLogo = icLogo;
    this.indicator = indicator;
    this.mask = mask;
    this.progressBar2 = progressBar2;
    this.spaceLogoBottom = spaceLogoBottom;
    this.tvSlogan = tvSlogan;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so each concrete binding decides how a new model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  @Nullable
  public WelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the welcome layout and returns its binding; with attachToRoot true the inflated
    // view is added to root.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and no parent's layout params apply
    // to its root.
    return ViewDataBinding.<FragmentWelcomeBinding>inflateInternal(inflater, R.layout.fragment_welcome, null, false, component);
  }

  /**
   * The view must be the root of an inflated welcome layout, since the binding is built from its
   * layout id.
   */
  public static FragmentWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the welcome layout id to this type.
    return (FragmentWelcomeBinding)bind(component, view, R.layout.fragment_welcome);
  }
}
