/*
 * Declares the view fields and three bindable inputs for the row_draft_dive_log layout: a
 * FenvetixEntity, a PoiEntity and a Boolean visibility flag. The setters are abstract.
 * RowDraftFenveTixBindingImpl stores each value, marks it dirty and later pushes it into the
 * views, while the getters here only read back the stored field. Instances come from the inflate
 * overloads, which create the layout, or from bind, which wraps a view already inflated from it.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;

public abstract class RowDraftFenveTixBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * Its visibility comes from mVisible in the Impl: true gives VISIBLE, while false or null gives
   * GONE.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * The Impl gives it a green rounded background for a free dive and a blue one otherwise.
   */
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final AppCompatTextView diveType;

  @NonNull
  public final AppCompatTextView photos;

  @NonNull
  public final LinearLayout photosV;

  @NonNull
  public final AppCompatImageView privacy;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Source of the depth, duration, dive type, media count, time range and privacy icon in the row;
   * when it is null, the Impl unboxes its missing numbers as zero and its flag as false, so the
   * photo count shows "0".
   */
  @Bindable
  protected FenvetixEntity mFenveTixEntity;

  /**
   * In the Impl, this supplies only the text of appCompatTextView, taken from its poiName.
   */
  @Bindable
  protected PoiEntity mPoiEntity;

  /**
   * Boxed so it can be null; the Impl unboxes null as false.
   */
  @Bindable
  protected Boolean mVisible;

  protected RowDraftFenveTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout constraintLayout5, @NonNull AppCompatTextView diveType,
      @NonNull AppCompatTextView photos, @NonNull LinearLayout photosV,
      @NonNull AppCompatImageView privacy, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.checkBox = checkBox;
    this.constraintLayout5 = constraintLayout5;
    this.diveType = diveType;
    this.photos = photos;
    this.photosV = photosV;
    this.privacy = privacy;
    this.textView = textView;
    this.tvTime = tvTime;
  }

  /**
   * The Impl marks only this value dirty, so the next rebind refreshes only the views derived from
   * the entity.
   */
  public abstract void setFenveTixEntity(@Nullable FenvetixEntity fenveTixEntity);

  @Nullable
  public FenvetixEntity getFenveTixEntity() {
    return mFenveTixEntity;
  }

  public abstract void setPoiEntity(@Nullable PoiEntity poiEntity);

  @Nullable
  public PoiEntity getPoiEntity() {
    return mPoiEntity;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  /**
   * Returns the stored Boolean as is, so it may be null even though the row treats null as hidden.
   */
  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static RowDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is whatever component was registered
    // there, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_draft_dive_log; with attachToRoot true the row is added to root, and with false
    // root only supplies layout parameters.
    return ViewDataBinding.<RowDraftFenveTixBinding>inflateInternal(inflater, R.layout.row_draft_dive_log, root, attachToRoot, component);
  }

  @NonNull
  public static RowDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftFenveTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new row gets no layout parameters from a container.
    return ViewDataBinding.<RowDraftFenveTixBinding>inflateInternal(inflater, R.layout.row_draft_dive_log, null, false, component);
  }

  public static RowDraftFenveTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDraftFenveTixBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_draft_dive_log instead of inflating a new one.
    return (RowDraftFenveTixBinding)bind(component, view, R.layout.row_draft_dive_log);
  }
}
