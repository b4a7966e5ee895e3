/*
 * Holds the single image view of the row_add_photo layout and offers static ways to inflate or
 * bind that layout through the data binding library. Every overload resolves to the row_add_photo
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent(). The class
 * declares no bound variables, so it only exposes the view.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class RowAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The image view is already found when this
   * runs.
   */
  protected RowAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView5 = appCompatImageView5;
  }

  @NonNull
  public static RowAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_add_photo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RowAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library maps to
    // row_add_photo. attachToRoot is passed straight through.
    return ViewDataBinding.<RowAddPhotoBinding>inflateInternal(inflater, R.layout.row_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.row_add_photo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RowAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it gets no container layout params.
    return ViewDataBinding.<RowAddPhotoBinding>inflateInternal(inflater, R.layout.row_add_photo, null, false, component);
  }

  @NonNull
  public static RowAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RowAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_add_photo.
    return (RowAddPhotoBinding)bind(component, view, R.layout.row_add_photo);
  }
}
