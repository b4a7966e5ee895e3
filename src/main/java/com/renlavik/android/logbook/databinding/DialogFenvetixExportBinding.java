/*
 * Wraps dialog_fenvetix_export so callers get its single export text view as a final field: every
 * inflate overload routes to ViewDataBinding.inflateInternal with that layout's id, and bind wraps
 * a view already inflated from it.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

/**
 * Binding for dialog_fenvetix_export with a single id view and no variables.
 */
public abstract class DialogFenvetixExportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView export;

  /**
   * export is assigned once here, so it always refers to the view of that one inflation.
   */
  protected DialogFenvetixExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView export) {
    super(_bindingComponent, _root, _localFieldCount);
    this.export = export;
  }

  @NonNull
  public static DialogFenvetixExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so callers avoid the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot true also adds
    // the layout to root, which must then be non-null.
    return ViewDataBinding.<DialogFenvetixExportBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFenvetixExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFenvetixExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root carries no parent-derived layout
    // params until the caller adds it.
    return ViewDataBinding.<DialogFenvetixExportBinding>inflateInternal(inflater, R.layout.dialog_fenvetix_export, null, false, component);
  }

  /**
   * The view must be the root of dialog_fenvetix_export, or the cast fails.
   */
  public static DialogFenvetixExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFenvetixExportBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed through unchanged with the layout id, which decides the binding type the
    // cast expects.
    return (DialogFenvetixExportBinding)bind(component, view, R.layout.dialog_fenvetix_export);
  }
}
