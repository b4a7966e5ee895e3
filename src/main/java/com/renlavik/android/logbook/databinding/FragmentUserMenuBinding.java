/*
 * Provides the typed view holder for the user-menu layout, plus static factories that either
 * inflate R.layout.fragment_user_menu or bind a view already inflated from it. The no-component
 * overloads fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind. View references arrive once through the
 * constructor and never change afterwards. The view model is the only mutable state: a concrete
 * subclass supplies setViewModel, and getViewModel reads the stored field.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.UserMenuViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Exposes each layout view as a public final field so callers reach views directly, with no id
 * lookups.
 */
public abstract class FragmentUserMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Space spaceHeaderBottom;

  @NonNull
  public final Guideline guidelineHeaderStart;

  @NonNull
  public final FrameLayout itemNotification;

  @NonNull
  public final Guideline guidelineItemEnd;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final Guideline guidelineHeaderTop;

  @NonNull
  public final Guideline guidelineItemStart;

  @NonNull
  public final ImageView ivPelsalin;

  @NonNull
  public final Guideline guidelineHeaderEnd;

  @NonNull
  public final FrameLayout itemPelsalin;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final FrameLayout itemSupport;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout itemDevice;

  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout itemFeedback;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout itemSettings;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout dataV;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group groupDevice;

  @NonNull
  public final Guideline guidelineGreetingTop;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSupport;

  @NonNull
  public final TextView seeYourProfile;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDiveCountLabel;

  @NonNull
  public final TextView tvDiveCountValue;

  @NonNull
  public final TextView tvDiveTimeLabel;

  @NonNull
  public final TextView tvDiveTimeValue;

  @NonNull
  public final TextView tvPelsalin;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvMaxDepthLabel;

  @NonNull
  public final TextView tvMaxDepthValue;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected UserMenuViewModel mViewModel;

  /**
   * Every view is passed as a non-null argument along with the local field count for
   * ViewDataBinding. The parameter order differs from the field declaration order, so a subclass
   * must pass views in exactly this sequence or they land in the wrong fields.
   */
  protected FragmentUserMenuBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppBarLayout appBarLayout, @NonNull ImageView avatar,
      @NonNull ImageButton btnFollow, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout dataV, @NonNull View divider1, @NonNull Group groupDevice,
      @NonNull Guideline guidelineGreetingTop, @NonNull Guideline guidelineHeaderEnd,
      @NonNull Guideline guidelineHeaderStart, @NonNull Guideline guidelineHeaderTop,
      @NonNull Guideline guidelineItemEnd, @NonNull Guideline guidelineItemStart,
      @NonNull FrameLayout itemDevice, @NonNull FrameLayout itemPelsalin,
      @NonNull FrameLayout itemFeedback, @NonNull FrameLayout itemNotification,
      @NonNull FrameLayout itemSettings, @NonNull FrameLayout itemSupport,
      @NonNull ImageView ivDevice, @NonNull ImageView ivPelsalin, @NonNull ImageView ivFeedback,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSupport, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView seeYourProfile, @NonNull Space spaceHeaderBottom,
      @NonNull Toolbar toolbar, @NonNull TextView tvCertification, @NonNull TextView tvDevice,
      @NonNull TextView tvDiveCountLabel, @NonNull TextView tvDiveCountValue,
      @NonNull TextView tvDiveTimeLabel, @NonNull TextView tvDiveTimeValue,
      @NonNull TextView tvPelsalin, @NonNull TextView tvFeedback, @NonNull TextView tvGreeting,
      @NonNull TextView tvMaxDepthLabel, @NonNull TextView tvMaxDepthValue,
      @NonNull TextView tvNotification, @NonNull TextView tvSettings,
      @NonNull TextView tvSupport, @NonNull TextView tvUnreadCount,
      @NonNull TextView tvUserName) {
    // Records the component, root and local field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.collapsingToolbar = collapsingToolbar;
    this.dataV = dataV;
    this.divider1 = divider1;
    this.groupDevice = groupDevice;
    this.guidelineGreetingTop = guidelineGreetingTop;
    this.guidelineHeaderEnd = guidelineHeaderEnd;
    this.guidelineHeaderStart = guidelineHeaderStart;
    this.guidelineHeaderTop = guidelineHeaderTop;
    this.guidelineItemEnd = guidelineItemEnd;
    this.guidelineItemStart = guidelineItemStart;
    this.itemDevice = itemDevice;
    this.itemPelsalin = itemPelsalin;
    this.itemFeedback = itemFeedback;
    this.itemNotification = itemNotification;
    this.itemSettings = itemSettings;
    this.itemSupport = itemSupport;
    this.ivDevice = ivDevice;
    this.ivPelsalin = ivPelsalin;
    this.ivFeedback = ivFeedback;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivSupport = ivSupport;
    this.nestedScrollView = nestedScrollView;
    this.seeYourProfile = seeYourProfile;
    this.spaceHeaderBottom = spaceHeaderBottom;
    this.toolbar = toolbar;
    this.tvCertification = tvCertification;
    this.tvDevice = tvDevice;
    this.tvDiveCountLabel = tvDiveCountLabel;
    this.tvDiveCountValue = tvDiveCountValue;
    this.tvDiveTimeLabel = tvDiveTimeLabel;
    this.tvDiveTimeValue = tvDiveTimeValue;
    this.tvPelsalin = tvPelsalin;
    this.tvFeedback = tvFeedback;
    this.tvGreeting = tvGreeting;
    this.tvMaxDepthLabel = tvMaxDepthLabel;
    this.tvMaxDepthValue = tvMaxDepthValue;
    this.tvNotification = tvNotification;
    this.tvSettings = tvSettings;
    this.tvSupport = tvSupport;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserName = tvUserName;
  }

  /**
   * Each concrete subclass supplies the storing and rebind logic; null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable UserMenuViewModel viewModel);

  /**
   * Returns the current view model, or null until one has been set.
   */
  @Nullable
  public UserMenuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and forwards to the overload with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_menu, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is attached nowhere; the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentUserMenuBinding>inflateInternal(inflater, R.layout.fragment_user_menu, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_user_menu, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_user_menu and builds the binding for it; when
    // attachToRoot is true the view is also added to root.
    return ViewDataBinding.<FragmentUserMenuBinding>inflateInternal(inflater, R.layout.fragment_user_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View view) {
    // Reuses an existing view hierarchy instead of inflating one, so the view must have been
    // inflated from R.layout.fragment_user_menu.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUserMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can create the binding for that layout; the cast
    // assumes the result is of this type.
    return (FragmentUserMenuBinding)bind(component, view, R.layout.fragment_user_menu);
  }
}
