/*
 * Gives typed access to the seven views of dialog_fenvetix_delete and holds one nullable Integer
 * that a subclass stores and getItemSize reads back. Instances are created only through the static
 * methods. Each inflate overload falls through to ViewDataBinding.inflateInternal with
 * R.layout.dialog_fenvetix_delete, filling in DataBindingUtil's default component where the caller
 * gives none. bind wraps a view that was already inflated. The view fields are final and set once
 * in the constructor, so one binding always belongs to a single inflated layout.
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
 * Binding for R.layout.dialog_fenvetix_delete; itemSize is the only bindable variable and it feeds
 * the button text.
 */
public abstract class DialogFenvetixDeleteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout itemDelete;

  @NonNull
  public final ConstraintLayout itemKeep;

  @NonNull
  public final TextView title;

  /**
   * Boxed Integer, so it is null before the first setItemSize call.
   */
  @Bindable
  protected Integer mItemSize;

  protected DialogFenvetixDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8,
      ConstraintLayout constraintLayout7, TextView content, ConstraintLayout itemDelete,
      ConstraintLayout itemKeep, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.itemDelete = itemDelete;
    this.itemKeep = itemKeep;
    this.title = title;
  }

  /**
   * The concrete binding here both stores the value and schedules the text update, so callers
   * should go through this setter rather than the field.
   */
  public abstract void setItemSize(Integer ItemSize);

  public Integer getItemSize() {
    return mItemSize;
  }

  @NonNull
  public static DialogFenvetixDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent(), which keeps
    // callers off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
    // the layout to root, which must then be non-null.
    return ViewDataBinding.<DialogFenvetixDeleteBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFenvetixDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent and no parent-derived layout params until the caller
    // attaches it.
    return ViewDataBinding.<DialogFenvetixDeleteBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_delete, null, false, component);
  }

  /**
   * The view must be the root of dialog_fenvetix_delete, or the cast fails.
   */
  public static DialogFenvetixDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFenvetixDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // component is forwarded unchanged together with the layout id that selects which binding to
    // build.
    return (DialogFenvetixDeleteBinding)bind(component, view, R.layout.dialog_fenvetix_delete);
  }
}
