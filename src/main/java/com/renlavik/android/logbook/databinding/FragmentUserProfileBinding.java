/*
 * Holds the view references and view-model slot for the user profile layout and leaves
 * setViewModel to a concrete subclass. Each no-component inflate or bind variant passes
 * DataBindingUtil's default component to its sibling. The sibling then calls
 * ViewDataBinding.inflateInternal or bind with the fragment_user_profile layout. getViewModel
 * returns mViewModel, which is null until something stores a model there.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.UserProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each final field holds one view from the layout, supplied by the subclass constructor, so a
 * binding always points at the same views.
 */
public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final View bgUserInfo;

  @NonNull
  public final ImageButton btnFollow;

  @NonNull
  public final LinearLayout dataV;

  @NonNull
  public final View divider1;

  @NonNull
  public final Guideline guidelineHeaderEnd;

  @NonNull
  public final Guideline guidelineHeaderStart;

  @NonNull
  public final Guideline guidelineHeaderTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewCert;

  @NonNull
  public final TextView seeYourProfile;

  @NonNull
  public final Space spaceAboutBottom;

  @NonNull
  public final Space spaceHeaderBottom;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutTitle;

  @NonNull
  public final TextView tvAboutValue;

  @NonNull
  public final TextView tvCertTitle;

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

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches; every view argument is stored unchanged in the field of the same name.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatar, View bgUserInfo, ImageButton btnFollow,
      LinearLayout dataV, View divider1, Guideline guidelineHeaderEnd,
      Guideline guidelineHeaderStart, Guideline guidelineHeaderTop, NestedScrollView nestedScrollView,
      RecyclerView recyclerViewCert, TextView seeYourProfile, Space spaceAboutBottom,
      Space spaceHeaderBottom, Toolbar toolbar, TextView tvAboutTitle, TextView tvAboutValue,
      TextView tvCertTitle, TextView tvCertification, TextView tvDiveCountLabel,
      TextView tvDiveCountValue, TextView tvDiveTimeLabel, TextView tvDiveTimeValue,
      TextView tvMaxDepthLabel, TextView tvMaxDepthValue, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bgUserInfo = bgUserInfo;
    this.btnFollow = btnFollow;
    this.dataV = dataV;
    this.divider1 = divider1;
    this.guidelineHeaderEnd = guidelineHeaderEnd;
    this.guidelineHeaderStart = guidelineHeaderStart;
    this.guidelineHeaderTop = guidelineHeaderTop;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewCert = recyclerViewCert;
    this.seeYourProfile = seeYourProfile;
    this.spaceAboutBottom = spaceAboutBottom;
    this.spaceHeaderBottom = spaceHeaderBottom;
    this.toolbar = toolbar;
    this.tvAboutTitle = tvAboutTitle;
    this.tvAboutValue = tvAboutValue;
    this.tvCertTitle = tvCertTitle;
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
   * Left abstract; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater does not resolve the root's layout
    // parameters against a container.
    return (FragmentUserProfileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_user_profile, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both public inflate paths
    // reach inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return (FragmentUserProfileBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View view) {
    // Used for a view that is already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view comes from fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
