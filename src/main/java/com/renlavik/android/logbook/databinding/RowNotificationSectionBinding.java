/*
 * Declares the typed binding for a sectioned notification row. Besides the swipe menu, delete and
 * main layouts, avatar, icon and two text views, it exposes a divider line view and a type text
 * view. It holds seven bindable variables, including a session string and a display-divider flag.
 * The setters are abstract and left to the concrete subclass, and the getters return the stored
 * fields unchanged. Static inflate and bind helpers resolve the row_notification_section layout
 * through ViewDataBinding, using the default component unless one is given.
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

public abstract class RowNotificationSectionBinding extends ViewDataBinding {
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

  /**
   * Typed only as View, so callers get visibility and layout control but no widget-specific API
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout rView;

  @NonNull
  public final SwipeRevealLayout swipeMenu;

  /**
   * One of two view fields this section binding has beyond the plain notification row binding, the
   * other being line.
   */
  @NonNull
  public final TextView typeTV;

  @Bindable
  protected String mBody;

  @Bindable
  protected PayLoadEntity mPayLoad;

  @Bindable
  protected NotificationEntity mNotification;

  @Bindable
  protected String mPhotoPath;

  @Bindable
  protected Transformation<Bitmap> mCircleCrop;

  /**
   * Nothing in this class reads the session, so its effect on the views depends entirely on the
   * subclass's binding logic.
   */
  @Bindable
  protected String mSession;

  /**
   * A boxed Boolean, so null is possible as a third state besides true and false, and any code
   * that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mDisplayDivider;

  /**
   * The view arguments arrive in the same order as the fields and are stored unchanged, so the
   * subclass must cast each from the correct bindings slot.
   */
  protected RowNotificationSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextView2, TextView appCompatTextView3, ImageView avatar,
      FrameLayout deleteLayout, ImageView iconIV, View line, RelativeLayout mainLayout,
      RelativeLayout rView, SwipeRevealLayout swipeMenu, TextView typeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.avatar = avatar;
    this.deleteLayout = deleteLayout;
    this.iconIV = iconIV;
    this.line = line;
    this.mainLayout = mainLayout;
    this.rView = rView;
    this.swipeMenu = swipeMenu;
    this.typeTV = typeTV;
  }

  public abstract void setBody(@Nullable String body);

  public abstract void setPayLoad(@Nullable PayLoadEntity payLoad);

  public abstract void setNotification(@Nullable NotificationEntity notification);

  public abstract void setPhotoPath(@Nullable String photoPath);

  public abstract void setCircleCrop(@Nullable Transformation<Bitmap> circleCrop);

  public abstract void setSession(@Nullable String session);

  public abstract void setDisplayDivider(@Nullable Boolean displayDivider);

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

  @Nullable
  public String getSession() {
    return mSession;
  }

  @Nullable
  public Boolean getDisplayDivider() {
    return mDisplayDivider;
  }

  @NonNull
  public static RowNotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationSectionBinding>inflateInternal(inflater, R.layout.row_notification_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the root view.
    return ViewDataBinding.<RowNotificationSectionBinding>inflateInternal(inflater, R.layout.row_notification_section, null, false, component);
  }

  public static RowNotificationSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from row_notification_section; the
    // cast assumes that layout.
    return (RowNotificationSectionBinding)bind(component, view, R.layout.row_notification_section);
  }
}
