/*
 * Abstract binding for the layout_user_info layout. It exposes the avatar, the follow and
 * personal-profile buttons, a guideline, two spacers and the text views as final fields, and it
 * holds a bindable UserInfoController that the concrete binding reads. Callers obtain it from an
 * inflate overload, or from bind on a view that is already inflated, and then call setController.
 * The subclass stores the controller, marks it dirty and schedules a rebind that copies the
 * controller's values into these views. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.common.UserInfoController;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is never replaced.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final ImageButton btnPersonalProfile;

  @NonNull
  public final Guideline guidelineAnalyticEnd;

  @NonNull
  public final Space spaceAnalyticsTop;

  @NonNull
  public final Space spaceHeaderBottom;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDiveCountLabel;

  @NonNull
  public final TextView tvDiveCountValue;

  @NonNull
  public final TextView tvDiveTimeLabel;

  @NonNull
  public final TextView tvDiveTimeValue;

  @NonNull
  public final TextView tvMaxDepthLabel;

  @NonNull
  public final TextView tvMaxDepthValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected so that the subclass can assign it in setController and read it in executeBindings.
   * The subclass reports changes to it under property id 4.
   */
  @Bindable
  protected UserInfoController mController;

  /**
   * Every view arrives already resolved from the layout. The implementation passes 7 as the local
   * field count, one for each LiveData it observes.
   */
  protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageButton btnFollow, ImageButton btnPersonalProfile,
      Guideline guidelineAnalyticEnd, Space spaceAnalyticsTop, Space spaceHeaderBottom,
      TextView tvCertification, TextView tvDiveCountLabel, TextView tvDiveCountValue,
      TextView tvDiveTimeLabel, TextView tvDiveTimeValue, TextView tvMaxDepthLabel,
      TextView tvMaxDepthValue, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.btnFollow = btnFollow;
    this.btnPersonalProfile = btnPersonalProfile;
    this.guidelineAnalyticEnd = guidelineAnalyticEnd;
    this.spaceAnalyticsTop = spaceAnalyticsTop;
    this.spaceHeaderBottom = spaceHeaderBottom;
    this.tvCertification = tvCertification;
    this.tvDiveCountLabel = tvDiveCountLabel;
    this.tvDiveCountValue = tvDiveCountValue;
    this.tvDiveTimeLabel = tvDiveTimeLabel;
    this.tvDiveTimeValue = tvDiveTimeValue;
    this.tvMaxDepthLabel = tvMaxDepthLabel;
    this.tvMaxDepthValue = tvMaxDepthValue;
    this.tvUserName = tvUserName;
  }

  /**
   * Null is accepted. The implementation stores the value, marks the controller bit dirty,
   * notifies property id 4 and requests a rebind.
   */
  public abstract void setController(@Nullable UserInfoController controller);

  @Nullable
  public UserInfoController getController() {
    // Returns the last value given to setController, or null if setController has not been called.
    return mController;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is also added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
  }

  public static LayoutUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the view is mapped to, and the result is cast to this
    // type.
    return (LayoutUserInfoBinding)bind(component, view, R.layout.layout_user_info);
  }
}
