/*
 * Exposes the six views of dialog_comment_edit as public final fields. It also holds three
 * bindable values for the layout: a Long date-time, a String of notes and a Boolean edit-mode
 * flag. The values live in protected fields that only a subclass writes, through the abstract
 * setters. The getters return whatever was last stored, which is null before any setter call.
 * Instances come from the inflate overloads, which all end in inflateInternal with
 * R.layout.dialog_comment_edit, or from bind on an existing root of that layout.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCommentEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCancel;

  @NonNull
  public final TextView commentSave;

  @NonNull
  public final TextInputEditText commentText;

  @NonNull
  public final TextInputLayout commentTextLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ConstraintLayout constraintLayout10;

  /**
   * All three values are boxed types, so null is a legal value and is the state until a setter
   * stores something else.
   */
  @Bindable
  protected Long mDateTime;

  @Bindable
  protected String mNotes;

  @Bindable
  protected Boolean mOnEditMode;

  protected DialogCommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCancel, TextView commentSave, TextInputEditText commentText,
      TextInputLayout commentTextLayout, TextView commentTitle,
      ConstraintLayout constraintLayout10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCancel = commentCancel;
    this.commentSave = commentSave;
    this.commentText = commentText;
    this.commentTextLayout = commentTextLayout;
    this.commentTitle = commentTitle;
    this.constraintLayout10 = constraintLayout10;
  }

  /**
   * Abstract because the concrete binding decides what storing a value does beyond the field; for
   * example, whether it schedules a rebind.
   */
  public abstract void setDateTime(Long DateTime);

  public Long getDateTime() {
    return mDateTime;
  }

  public abstract void setNotes(String Notes);

  public String getNotes() {
    return mNotes;
  }

  public abstract void setOnEditMode(Boolean OnEditMode);

  public Boolean getOnEditMode() {
    return mOnEditMode;
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil.getDefaultComponent(), so callers stay
    // off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
    // the layout to root, which must then be non-null.
    return ViewDataBinding.<DialogCommentEditBinding>inflateInternal(inflater, R.layout.dialog_comment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent or parent-derived layout params, so the caller has to
    // add it, for example as a dialog's content view.
    return ViewDataBinding.<DialogCommentEditBinding>inflateInternal(inflater, R.layout.dialog_comment_edit, null, false, component);
  }

  public static DialogCommentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_comment_edit inflation, otherwise the cast to this
    // type fails.
    return (DialogCommentEditBinding)bind(component, view, R.layout.dialog_comment_edit);
  }
}
