/*
 * Declares the view references of the dialog_notes layout and its three bindable values: an
 * edit-mode flag, a date-time value and the note text. The getters read the protected fields
 * directly. The setters are abstract so the implementation can mark the matching dirty bit and
 * schedule a rebind when a value changes. The static inflate and bind methods return that
 * implementation for the layout id, using the default component unless a deprecated overload
 * supplies one.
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

public abstract class DialogNotesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final TextView noteCancel;

  @NonNull
  public final TextView noteSave;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextInputEditText notesText;

  @NonNull
  public final TextInputLayout notesTextLayout;

  /**
   * Last value passed to setOnEditMode. It is null until set, and the implementation treats null
   * as false.
   */
  @Bindable
  protected Boolean mOnEditMode;

  /**
   * Last value passed to setDateTime. A null here is unboxed to 0 before it reaches the title
   * view.
   */
  @Bindable
  protected Long mDateTime;

  /**
   * Last note text. The same string feeds both the read-only text view and the edit field.
   */
  @Bindable
  protected String mNotes;

  protected DialogNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout10, TextView noteCancel, TextView noteSave,
      TextView noteTitle, TextInputEditText notesText, TextInputLayout notesTextLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.noteCancel = noteCancel;
    this.noteSave = noteSave;
    this.noteTitle = noteTitle;
    this.notesText = notesText;
    this.notesTextLayout = notesTextLayout;
  }

  /**
   * Implementations must write mOnEditMode before requesting a rebind, because the binding pass
   * and getOnEditMode both read that field.
   */
  public abstract void setOnEditMode(@Nullable Boolean onEditMode);

  @Nullable
  public Boolean getOnEditMode() {
    return mOnEditMode;
  }

  public abstract void setDateTime(@Nullable Long dateTime);

  @Nullable
  public Long getDateTime() {
    return mDateTime;
  }

  public abstract void setNotes(@Nullable String notes);

  @Nullable
  public String getNotes() {
    return mNotes;
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent so its layout params apply to the root; whether the view is actually added
    // depends on attachToRoot.
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<DialogNotesBinding>inflateInternal(inflater, R.layout.dialog_notes, null, false, component);
  }

  public static DialogNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogNotesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNotesBinding)bind(component, view, R.layout.dialog_notes);
  }
}
