/*
 * Abstract data-binding base for the row_viewpager_photo layout, exposing its one ImageView. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones that take an explicit component. Those end in ViewDataBinding's
 * inflateInternal or static bind, keyed on the layout ID.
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

public abstract class RowViewpagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView feedImg;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and feedImg is stored as given.
   */
  protected RowViewpagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView feedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedImg = feedImg;
  }

  @NonNull
  public static RowViewpagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewpagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through here, and
    // inflateInternal returns the binding mapped to this layout.
    return ViewDataBinding.<RowViewpagerPhotoBinding>inflateInternal(inflater, R.layout.row_viewpager_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowViewpagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowViewpagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params from a parent are applied to the root.
    return ViewDataBinding.<RowViewpagerPhotoBinding>inflateInternal(inflater, R.layout.row_viewpager_photo, null, false, component);
  }

  public static RowViewpagerPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowViewpagerPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_viewpager_photo, since the lookup is keyed
    // on that layout ID.
    return (RowViewpagerPhotoBinding)bind(component, view, R.layout.row_viewpager_photo);
  }
}
