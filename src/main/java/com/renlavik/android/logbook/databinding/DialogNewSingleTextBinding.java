/*
 * Holds typed references to the views of the dialog_new_single_text layout: title and content
 * text, cancel and done actions, an image, a radio group and a WheelView, with no bindable values.
 * Callers get an instance in one of two ways: inflate the layout through a static inflate method,
 * or wrap an already inflated view with bind. Both paths end in a ViewDataBinding helper that
 * returns the concrete subclass registered for the layout id. The constructor only stores the
 * views it is handed, so each field stays fixed for the life of the binding.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.contrarywind.view.WheelView;

public abstract class DialogNewSingleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final WheelView wheelview;

  /**
   * Called by the concrete subclass once it has located each view in the inflated hierarchy.
   * Nothing here searches the layout, so passing arguments in the wrong order would silently put
   * views into the wrong fields.
   */
  protected DialogNewSingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView9, AppCompatTextView cancel,
      ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, TextView content,
      AppCompatTextView done, AppCompatImageView img, RadioGroup radioGroup, TextView title,
      WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView9 = appCompatTextView9;
    this.cancel = cancel;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.content = content;
    this.done = done;
    this.img = img;
    this.radioGroup = radioGroup;
    this.title = title;
    this.wheelview = wheelview;
  }

  @NonNull
  public static DialogNewSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null when none was set, and delegates to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogNewSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewSingleTextBinding>inflateInternal(inflater, R.layout.dialog_new_single_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogNewSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root comes back detached and without layout params
    // from any parent, so the caller must attach it.
    return ViewDataBinding.<DialogNewSingleTextBinding>inflateInternal(inflater, R.layout.dialog_new_single_text, null, false, component);
  }

  public static DialogNewSingleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogNewSingleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_new_single_text. The cast relies on the library
    // returning the subclass registered for that layout id.
    return (DialogNewSingleTextBinding)bind(component, view, R.layout.dialog_new_single_text);
  }
}
