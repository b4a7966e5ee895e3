/*
 * Declares the widget references and three bindable inputs of the row_date_item layout, plus
 * factory methods that create a binding for it. The inflate overloads build the view tree from
 * R.layout.row_date_item, and bind wraps a view that was already inflated. Each returns a concrete
 * subclass that implements the three abstract setters. Widget fields are final and assigned once
 * in the constructor, so every listed view is reachable right after creation. The protected
 * m-fields hold the last values given to the setters; the getters return them, and only the
 * subclass's rebind pass pushes them into the views.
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

public abstract class RowDateItemBinding extends ViewDataBinding {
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

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constrainItem;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Last value passed to setPoiEntity; the getter returns this same reference, and the concrete
   * binding reads it on its next rebind.
   */
  @Bindable
  protected PoiEntity mPoiEntity;

  @Bindable
  protected FenvetixEntity mFenveTixEntity;

  /**
   * Boxed, so it may be null; the concrete binding unboxes it with the data binding null-safe
   * helper, which treats null as false.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * The widgets arrive in the same order the fields are declared, so any caller building this
   * binding must pass them in that exact order; the subclass passes 0 for _localFieldCount because
   * it observes no fields.
   */
  protected RowDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, CheckBox checkBox, ConstraintLayout constrainItem,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout5,
      AppCompatTextView diveType, AppCompatTextView photos, LinearLayout photosV,
      AppCompatImageView privacy, AppCompatTextView textView, AppCompatTextView tvDate,
      AppCompatTextView tvSelect, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.checkBox = checkBox;
    this.constrainItem = constrainItem;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout5 = constraintLayout5;
    this.diveType = diveType;
    this.photos = photos;
    this.photosV = photosV;
    this.privacy = privacy;
    this.textView = textView;
    this.tvDate = tvDate;
    this.tvSelect = tvSelect;
    this.tvTime = tvTime;
  }

  /**
   * Abstract because the concrete binding must flag the change and schedule a rebind; writing
   * mPoiEntity directly would leave the views showing the old data.
   */
  public abstract void setPoiEntity(@Nullable PoiEntity poiEntity);

  @Nullable
  public PoiEntity getPoiEntity() {
    return mPoiEntity;
  }

  public abstract void setFenveTixEntity(@Nullable FenvetixEntity fenveTixEntity);

  @Nullable
  public FenvetixEntity getFenveTixEntity() {
    return mFenveTixEntity;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot true adds the row to root, while
   * false uses root only to build layout parameters, the usual choice for list rows.
   */
  @NonNull
  public static RowDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  @NonNull
  public static RowDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and reaches inflateInternal unchanged together with the
    // row_date_item layout id.
    return ViewDataBinding.<RowDateItemBinding>inflateInternal(inflater, R.layout.row_date_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view receives no layout parameters
   * from a container.
   */
  @NonNull
  public static RowDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  @NonNull
  public static RowDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDateItemBinding>inflateInternal(inflater, R.layout.row_date_item, null, false, component);
  }

  /**
   * The view should come from row_date_item, since the layout id passed below decides which
   * binding class is created.
   */
  public static RowDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  public static RowDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the binding is resolved for the row_date_item layout id.
    return (RowDateItemBinding)bind(component, view, R.layout.row_date_item);
  }
}
