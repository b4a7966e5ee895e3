/*
 * Holds the one ImageView of the row_detail_photo layout. The static methods create this binding
 * either by inflating that layout or by wrapping a view already inflated from it.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class RowDetailPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Receives the ImageView already located in the inflated tree and passes the binding component
   * and local field count unchanged to ViewDataBinding.
   */
  protected RowDetailPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  @NonNull
  public static RowDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component from DataBindingUtil, so the result matches calling the
    // four-argument overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowDetailPhotoBinding>inflateInternal(inflater, R.layout.row_detail_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RowDetailPhotoBinding>inflateInternal(inflater, R.layout.row_detail_photo, null, false, component);
  }

  public static RowDetailPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDetailPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the layout id tells the base class
    // which layout the view must come from.
    return (RowDetailPhotoBinding)bind(component, view, R.layout.row_detail_photo);
  }
}
