/*
 * Gives typed access to the views of the dialog_new_single_edit layout: an edit field, a title, an
 * image and two text actions inside a ConstraintLayout. The layout has no bindable variables, so
 * an instance only carries view references. The static factories without a component use
 * DataBindingUtil's default and delegate to deprecated variants. Those variants pass
 * R.layout.dialog_new_single_edit to ViewDataBinding, either to inflate it under an optional
 * parent or to bind a view already inflated from it. Callers then read the fields, for example the
 * text in ed, directly.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class DialogNewSingleEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final EditText ed;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView title;

  /**
   * Stores the six views resolved by the subclass. They are final, so each binding stays tied to
   * the view tree it was created for.
   */
  protected DialogNewSingleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, ConstraintLayout constraintLayout7, AppCompatTextView done,
      EditText ed, AppCompatImageView img, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.constraintLayout7 = constraintLayout7;
    this.done = done;
    this.ed = ed;
    this.img = img;
    this.title = title;
  }

  @NonNull
  public static DialogNewSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNewSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only if attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<DialogNewSingleEditBinding>inflateInternal(inflater, R.layout.dialog_new_single_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSingleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogNewSingleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container, for example a dialog's content.
    return ViewDataBinding.<DialogNewSingleEditBinding>inflateInternal(inflater, R.layout.dialog_new_single_edit, null, false, component);
  }

  public static DialogNewSingleEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogNewSingleEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the binding by layout id. The cast depends on view being the root
    // of dialog_new_single_edit.
    return (DialogNewSingleEditBinding)bind(component, view, R.layout.dialog_new_single_edit);
  }
}
