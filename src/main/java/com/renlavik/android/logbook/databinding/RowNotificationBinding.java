/*
 * Declares the typed binding for a swipeable notification row. It exposes the eight views of
 * row_notification as final fields and holds five bindable variables for the subclass to apply:
 * body, payload, notification, photo path and a circle-crop Glide transformation. The setters are
 * abstract, so the concrete subclass decides whether a variable triggers a rebind, while the
 * getters only return the stored field. Static inflate and bind helpers resolve the layout through
 * ViewDataBinding, using the default component unless one is passed.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity;
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity;
import com.renlavik.android.logbook.util.swipe.layout.SwipeRevealLayout;
import com.bumptech.glide.load.Transformation;

public abstract class RowNotificationBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's bindings array and
   * never changes afterwards.
   */
  @NonNull
  public final TextView appCompatTextView2;

  @NonNull
  public final TextView appCompatTextView3;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout deleteLayout;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rView;

  @NonNull
  public final SwipeRevealLayout swipeMenu;

  @Bindable
  protected String mBody;

  /**
   * Has a getter and an abstract setter like the other variables, but a value stored here affects
   * the views only if the subclass reads it during binding.
   */
  @Bindable
  protected PayLoadEntity mPayLoad;

  @Bindable
  protected NotificationEntity mNotification;

  @Bindable
  protected String mPhotoPath;

  /**
   * Typed as a Glide bitmap transformation so it can be passed straight to an image load.
   */
  @Bindable
  protected Transformation<Bitmap> mCircleCrop;

  /**
   * The subclass casts each view from its bindings slot and must pass them in exactly this
   * parameter order, because the fields are assigned by position.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextView2, TextView appCompatTextView3, ImageView avatar,
      FrameLayout deleteLayout, ImageView iconIV, RelativeLayout mainLayout,
      RelativeLayout rView, SwipeRevealLayout swipeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.avatar = avatar;
    this.deleteLayout = deleteLayout;
    this.iconIV = iconIV;
    this.mainLayout = mainLayout;
    this.rView = rView;
    this.swipeMenu = swipeMenu;
  }

  public abstract void setBody(@Nullable String body);

  public abstract void setPayLoad(@Nullable PayLoadEntity payLoad);

  public abstract void setNotification(@Nullable NotificationEntity notification);

  public abstract void setPhotoPath(@Nullable String photoPath);

  public abstract void setCircleCrop(@Nullable Transformation<Bitmap> circleCrop);

  @Nullable
  public String getBody() {
    return mBody;
  }

  @Nullable
  public PayLoadEntity getPayLoad() {
    return mPayLoad;
  }

  @Nullable
  public NotificationEntity getNotification() {
    return mNotification;
  }

  @Nullable
  public String getPhotoPath() {
    return mPhotoPath;
  }

  @Nullable
  public Transformation<Bitmap> getCircleCrop() {
    return mCircleCrop;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to the row_notification layout.
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
