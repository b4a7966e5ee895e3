/*
 * Holds the views of the vh_draft_dive_log_wide row and the FenvetixEntity bound to them. An
 * instance comes from an inflate overload, which creates new views from that layout, or from bind,
 * which wraps a row that already exists. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one. After that, callers hand an entity
 * to setViewModel, and getViewModel gives it back.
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
 * Binding of the wide draft dive-log row (vh_draft_dive_log_wide): the dive log entity fills date, type badge, period and source icon.
 */
public abstract class VhDraftFenveTixWideBinding extends ViewDataBinding {
  /**
   * Each view field is set once, by the constructor, from the views the binding found in the
   * layout, and is final from then on.
   */
  @NonNull
  public final android.widget.ImageView bar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView date;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView diveType;

  @NonNull
  public final android.widget.LinearLayout infoContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView period;

  @NonNull
  public final android.widget.ImageView sourceType;

  /**
   * Holds the entity last given to setViewModel. It is null until the first call, and getViewModel
   * returns it as it stands.
   */
  @Bindable
  protected com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity mViewModel;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the six views are stored in the
   * order they are passed.
   */
  protected VhDraftFenveTixWideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bar, androidx.appcompat.widget.AppCompatTextView date, androidx.appcompat.widget.AppCompatTextView diveType, android.widget.LinearLayout infoContainer, androidx.appcompat.widget.AppCompatTextView period, android.widget.ImageView sourceType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.date = date;
    this.diveType = diveType;
    this.infoContainer = infoContainer;
    this.period = period;
    this.sourceType = sourceType;
  }

  public abstract void setViewModel(@Nullable com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity viewModel);

  @Nullable
  public com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when true the row is added to root; when false,
   * root only supplies the layout parameters.
   */
  @NonNull
  public static VhDraftFenveTixWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftFenveTixWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VhDraftFenveTixWideBinding>inflateInternal(inflater, R.layout.vh_draft_dive_log_wide, root, attachToRoot, component);
  }

  @NonNull
  public static VhDraftFenveTixWideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhDraftFenveTixWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, and the caller must add
    // it to a parent itself.
    return ViewDataBinding.<VhDraftFenveTixWideBinding>inflateInternal(inflater, R.layout.vh_draft_dive_log_wide, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from vh_draft_dive_log_wide instead of creating a new
   * one.
   */
  public static VhDraftFenveTixWideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhDraftFenveTixWideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast holds because the layout id passed is this
    // row's own.
    return (VhDraftFenveTixWideBinding) bind(component, view, R.layout.vh_draft_dive_log_wide);
  }
}
