/*
 * Declares the typed holder for the vh_draft_poi layout. It keeps the poiImage view and the
 * PoiEntity shown in the row, and offers inflate and bind helpers that obtain a concrete binding
 * through the data-binding library. Subclasses supply setViewModel, which stores the entity in
 * mViewModel.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;

public abstract class VhDraftPoiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poiImage;

  @Bindable
  protected PoiEntity mViewModel;

  protected VhDraftPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiImage = poiImage;
  }

  public abstract void setViewModel(@Nullable PoiEntity viewModel);

  @Nullable
  public PoiEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VhDraftPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates vh_draft_poi with root as parent and returns its binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<VhDraftPoiBinding>inflateInternal(inflater, R.layout.vh_draft_poi, root, attachToRoot, component);
  }

  @NonNull
  public static VhDraftPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, LayoutInflater leaves the view unattached and does not resolve the
    // root's layout params against a container.
    return ViewDataBinding.<VhDraftPoiBinding>inflateInternal(inflater, R.layout.vh_draft_poi, null, false, component);
  }

  public static VhDraftPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhDraftPoiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library returns for view under layout vh_draft_poi.
    return (VhDraftPoiBinding)bind(component, view, R.layout.vh_draft_poi);
  }
}
