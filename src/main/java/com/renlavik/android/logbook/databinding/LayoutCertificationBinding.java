/*
 * Declares the certification layout's views as public fields and offers static ways to obtain a
 * binding for it. The inflate overloads create the view tree, and bind attaches to an existing
 * one. Overloads without a component argument pass DataBindingUtil's default component. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.layout_certification,
 * which produces the concrete subclass.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class LayoutCertificationBinding extends ViewDataBinding {
  @NonNull
  public final View bgV;

  @NonNull
  public final RelativeLayout certificationRelativeLayout;

  @NonNull
  public final AppCompatTextView certificationTV;

  @NonNull
  public final CardView certificationV;

  @NonNull
  public final ImageView identityBackIV;

  @NonNull
  public final ImageView identityIV;

  @NonNull
  public final AppCompatTextView orgTV;

  /**
   * Subclasses pass the views in this parameter order. Swapping arguments of the same type, such
   * as the two ImageViews or the two AppCompatTextViews, would compile but bind the wrong views to
   * the fields.
   */
  protected LayoutCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgV, RelativeLayout certificationRelativeLayout, AppCompatTextView certificationTV,
      CardView certificationV, ImageView identityBackIV, ImageView identityIV,
      AppCompatTextView orgTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgV = bgV;
    this.certificationRelativeLayout = certificationRelativeLayout;
    this.certificationTV = certificationTV;
    this.certificationV = certificationV;
    this.identityBackIV = identityBackIV;
    this.identityIV = identityIV;
    this.orgTV = orgTV;
  }

  @NonNull
  public static LayoutCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, the attachToRoot flag is forwarded unchanged to
    // inflateInternal instead of being handled by hand.
    return ViewDataBinding.<LayoutCertificationBinding>inflateInternal(inflater, R.layout.layout_certification, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<LayoutCertificationBinding>inflateInternal(inflater, R.layout.layout_certification, null, false, component);
  }

  public static LayoutCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCertificationBinding)bind(component, view, R.layout.layout_certification);
  }
}
