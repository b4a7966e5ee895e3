/*
 * Abstract binding for the fragment_map_dialog layout that exposes its back button and card view
 * as final fields. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. A subclass resolves the views and hands them to the protected
 * constructor.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMapDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final CardView cardView;

  /**
   * _localFieldCount goes to ViewDataBinding; the implementation passes 0 and registers no
   * observed fields.
   */
  protected FragmentMapDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cardView = cardView;
  }

  @NonNull
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMapDialogBinding>inflateInternal(inflater, R.layout.fragment_map_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentMapDialogBinding>inflateInternal(inflater, R.layout.fragment_map_dialog, null, false, component);
  }

  public static FragmentMapDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the view is mapped to, and the result is cast to this
    // type.
    return (FragmentMapDialogBinding)bind(component, view, R.layout.fragment_map_dialog);
  }
}
