/*
 * Wraps the dialog_comment_delete layout in a binding whose public final fields reach its seven
 * views directly, so callers can attach listeners or set text without looking views up. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_comment_delete,
 * and the shorter ones only fill in DataBindingUtil's default component. Both bind overloads wrap
 * a view that was already inflated from that layout. The class declares no bindable variables, so
 * it hands out views and never pushes data into them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class DialogCommentDeleteBinding extends ViewDataBinding {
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
   * Each view reference is assigned once here from what the concrete binding resolved, and the
   * fields are final, so a binding stays tied to the one inflated layout it was built for.
   */
  protected DialogCommentDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8,
      ConstraintLayout constraintLayout7, TextView content, ConstraintLayout itemCancel,
      ConstraintLayout itemDelete, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.itemCancel = itemCancel;
    this.itemDelete = itemDelete;
    this.title = title;
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and with attachToRoot true the
    // inflated layout is also added to root, which then must not be null.
    return ViewDataBinding.<DialogCommentDeleteBinding>inflateInternal(inflater, R.layout.dialog_comment_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent-derived layout
    // params, so the caller must add it somewhere, for example as dialog content.
    return ViewDataBinding.<DialogCommentDeleteBinding>inflateInternal(inflater, R.layout.dialog_comment_delete, null, false, component);
  }

  public static DialogCommentDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_comment_delete inflation, because the cast to this
    // type relies on the binding found for that layout id.
    return (DialogCommentDeleteBinding)bind(component, view, R.layout.dialog_comment_delete);
  }
}
