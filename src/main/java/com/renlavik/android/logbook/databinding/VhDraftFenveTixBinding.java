/*
 * Abstract data binding for a draft dive-log list row. It keeps no view fields, so the row's views
 * are reached through the binding root. Its one variable is filled by setViewModel and read by
 * getViewModel. All inflate and bind factories use R.layout.vh_draft_dive_log.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renlavik.android.logbook.R;

/**
 * Binding of the narrow draft dive-log row (vh_draft_dive_log); its only variable is the draft's dive log entity.
 */
public abstract class VhDraftFenveTixBinding extends ViewDataBinding {
  /**
   * Holds the draft's FenvetixEntity; null until setViewModel stores one.
   */
  @Bindable
  protected com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity mViewModel;

  /**
   * Only the shared arguments reach the base class; no view references are stored.
   */
  protected VhDraftFenveTixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity viewModel);

  @Nullable
  public com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Given a parent with attachToRoot false, the parent supplies layout params but the row is not
   * added to it, which is what a list adapter needs.
   */
  @NonNull
  public static VhDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhDraftFenveTixBinding>inflateInternal(inflater, R.layout.vh_draft_dive_log, root, attachToRoot, component);
  }

  @NonNull
  public static VhDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VhDraftFenveTixBinding>inflateInternal(inflater, R.layout.vh_draft_dive_log, null, false, component);
  }

  public static VhDraftFenveTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated vh_draft_dive_log view; deprecated because it takes an explicit
   * component.
   */
  @Deprecated
  public static VhDraftFenveTixBinding bind(@NonNull View view, @Nullable Object component) {
    return (VhDraftFenveTixBinding) bind(component, view, R.layout.vh_draft_dive_log);
  }
}
