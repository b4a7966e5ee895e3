/*
 * Declares the data-binding type for the fragment_certification_card layout. It exposes front and
 * back containers with their images, add-front and add-back containers with their images, a
 * toolbar, and a nested LayoutCertificationBinding for the included card. The view model is kept
 * in the bindable mViewModel and assigned through the abstract setViewModel left to a subclass.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with the
 * fragment_certification_card layout id. When no component is given, they default it from
 * DataBindingUtil.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationCardViewModel;

public abstract class FragmentCertificationCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addBack;

  @NonNull
  public final ImageView addBackIV;

  @NonNull
  public final RelativeLayout addFront;

  @NonNull
  public final ImageView addFrontIV;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView backIV;

  /**
   * The included card layout is exposed as its own binding object rather than as a View, so its
   * children are reached through card's fields.
   */
  @NonNull
  public final LayoutCertificationBinding card;

  @NonNull
  public final RelativeLayout front;

  @NonNull
  public final ImageView frontIV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel; only a subclass's setViewModel assigns it.
   */
  @Bindable
  protected CertificationCardViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
   */
  protected FragmentCertificationCardBinding(Object _bindingComponent, View _root, int
      _localFieldCount, RelativeLayout addBack, ImageView addBackIV, RelativeLayout addFront,
      ImageView addFrontIV, RelativeLayout back, ImageView backIV, LayoutCertificationBinding card,
      RelativeLayout front, ImageView frontIV, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBack = addBack;
    this.addBackIV = addBackIV;
    this.addFront = addFront;
    this.addFrontIV = addFrontIV;
    this.back = back;
    this.backIV = backIV;
    this.card = card;
    this.front = front;
    this.frontIV = frontIV;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CertificationCardViewModel viewModel);

  @Nullable
  public CertificationCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCertificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificationCardBinding>inflateInternal(inflater, R.layout.fragment_certification_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentCertificationCardBinding>inflateInternal(inflater, R.layout.fragment_certification_card, null, false, component);
  }

  public static FragmentCertificationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertificationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type; the layout id names the layout the view must belong
    // to.
    return (FragmentCertificationCardBinding)bind(component, view, R.layout.fragment_certification_card);
  }
}
