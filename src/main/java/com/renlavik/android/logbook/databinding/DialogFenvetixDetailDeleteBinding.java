/*
 * Exposes the seven views of dialog_fenvetix_detail_delete as final fields and carries a nullable
 * Integer that a subclass writes and getItemSize reads. The view fields are fixed in the
 * constructor, so they stay tied to one inflated layout for the binding's whole life. Creation
 * goes through the static methods. The inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout's id, and the shorter forms supply DataBindingUtil's default component. bind
 * wraps a root that was already inflated.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

/**
 * Binding for dialog_fenvetix_detail_delete; itemSize can be set but it does not drive any view.
 */
public abstract class DialogFenvetixDetailDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout itemCancel;

  @NonNull
  public final ConstraintLayout itemDelete;

  @NonNull
  public final TextView title;

  /**
   * Null until setItemSize runs; getItemSize returns it as stored, with no default.
   */
  @Bindable
  protected Integer mItemSize;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields; the concrete
   * binding below passes 0.
   */
  protected DialogFenvetixDetailDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView8, ConstraintLayout constraintLayout7, TextView content,
      ConstraintLayout itemCancel, ConstraintLayout itemDelete, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.itemCancel = itemCancel;
    this.itemDelete = itemDelete;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which only assigns the field.
   */
  public abstract void setItemSize(Integer ItemSize);

  public Integer getItemSize() {
    return mItemSize;
  }

  @NonNull
  public static DialogFenvetixDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
    // the layout to root, which must then be non-null.
    return ViewDataBinding.<DialogFenvetixDetailDeleteBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_detail_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFenvetixDetailDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixDetailDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<DialogFenvetixDetailDeleteBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_detail_delete, null, false, component);
  }

  /**
   * The view must be the root of dialog_fenvetix_detail_delete.
   */
  public static DialogFenvetixDetailDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFenvetixDetailDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // component is forwarded unchanged together with this layout's id, which decides the binding
    // type that the cast expects.
    return (DialogFenvetixDetailDeleteBinding)bind(component, view, R.layout.dialog_fenvetix_detail_delete);
  }
}
