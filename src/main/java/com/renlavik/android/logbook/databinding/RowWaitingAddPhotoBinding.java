/*
 * Abstract data-binding base for row_waiting_add_photo, which exposes no child views and no
 * variables, only the root held by ViewDataBinding. Its factories follow the same pattern as the
 * other data-binding rows: the non-deprecated overloads supply DataBindingUtil's default
 * component. Every path ends in inflateInternal or the static bind, keyed on the layout ID.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class RowWaitingAddPhotoBinding extends ViewDataBinding {
  /**
   * No view fields are passed because the layout names no child views; the arguments go unchanged
   * to ViewDataBinding.
   */
  protected RowWaitingAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowWaitingAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaitingAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands attachToRoot to the inflater unchanged, so with true the root is added to the given
    // parent.
    return ViewDataBinding.<RowWaitingAddPhotoBinding>inflateInternal(inflater, R.layout.row_waiting_add_photo, root, attachToRoot, component);
  }

  @NonNull
  public static RowWaitingAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowWaitingAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return ViewDataBinding.<RowWaitingAddPhotoBinding>inflateInternal(inflater, R.layout.row_waiting_add_photo, null, false, component);
  }

  public static RowWaitingAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWaitingAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from row_waiting_add_photo, since the lookup is keyed on that
    // layout ID.
    return (RowWaitingAddPhotoBinding)bind(component, view, R.layout.row_waiting_add_photo);
  }
}
