/*
 * Builds the binding object for the new user profile layout. It holds one final field for each
 * view that the layout exposes, and it holds the bound NewUserProfileViewModel. The inflate
 * overloads create the view tree from R.layout.fragment_new_user_profile. The bind overloads wrap
 * a tree that already exists. Both paths return FragmentNewUserProfileBinding.
 * FragmentNewUserProfileBindingImpl's constructor fills the fields. Callers then pass a view model
 * through setViewModel, and the subclass uses it to drive the visibility and text of these views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.feed.customview.ExpandableTextView;
import com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.rd.PageIndicatorView;

/**
 * Abstract because setViewModel has no body here. FragmentNewUserProfileBindingImpl supplies it
 * together with the dirty-flag rebinding logic.
 */
public abstract class FragmentNewUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final View aboutDividerV;

  @NonNull
  public final TextView aboutTitleTV;

  @NonNull
  public final RelativeLayout aboutV;

  @NonNull
  public final TabItem allTab;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final ImageView avaterIV;

  @NonNull
  public final TextView certificationTV;

  @NonNull
  public final View certificationsDividerV;

  @NonNull
  public final RecyclerView certificationsRecycler;

  @NonNull
  public final TextView certificationsTitleTV;

  @NonNull
  public final RelativeLayout certificationsV;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dividerV;

  /**
   * The subclass shows this list only when the view model's hasFeeds value is true.
   */
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final View logsDividerV;

  @NonNull
  public final TextView logsTitleTV;

  @NonNull
  public final RelativeLayout logsV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ExpandableTextView notes;

  @NonNull
  public final TabItem privateTab;

  @NonNull
  public final TabItem publicTab;

  @NonNull
  public final TextView seeAllTV;

  @NonNull
  public final View statisticsDividerV;

  @NonNull
  public final RelativeLayout statisticsInfoV;

  /**
   * The subclass calls setIndicatorSmart(true) on this pager only during a full invalidation.
   * Ordinary updates do not repeat it.
   */
  @NonNull
  public final LoopingViewPager statisticsViewpager;

  /**
   * Visible only while the view model's isMOwner LiveData holds true. A null LiveData or a null
   * value hides it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout vContainer;

  /**
   * The subclass always gives this view the opposite visibility to feedList, so exactly one of the
   * two is shown.
   */
  @NonNull
  public final RelativeLayout vNoResultData;

  /**
   * Stays null until setViewModel is called. The subclass reads it at the start of each rebind.
   * When it is null, every derived flag reads as false and every text reads as null, so feeds,
   * about, certifications, logs and tabs are hidden.
   */
  @Bindable
  protected NewUserProfileViewModel mViewModel;

  /**
   * Receives views that the caller has already located. The subclass passes them out of its mapped
   * bindings array. _localFieldCount tells the base class how many observable slots to track, and
   * the subclass passes five.
   */
  protected FragmentNewUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View aboutDividerV, TextView aboutTitleTV, RelativeLayout aboutV, TabItem allTab,
      AppBarLayout appBar, AppCompatTextView appCompatTextView48, ImageView avaterIV,
      TextView certificationTV, View certificationsDividerV, RecyclerView certificationsRecycler,
      TextView certificationsTitleTV, RelativeLayout certificationsV,
      CollapsingToolbarLayout collapsingToolbar, View dividerV, RecyclerView feedList,
      ImageView imageView2, PageIndicatorView indicator, View logsDividerV, TextView logsTitleTV,
      RelativeLayout logsV, TextView nameTV, ExpandableTextView notes, TabItem privateTab,
      TabItem publicTab, TextView seeAllTV, View statisticsDividerV, RelativeLayout statisticsInfoV,
      LoopingViewPager statisticsViewpager, TabLayout tabLayout, Toolbar toolbar,
      CoordinatorLayout vContainer, RelativeLayout vNoResultData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDividerV = aboutDividerV;
    this.aboutTitleTV = aboutTitleTV;
    this.aboutV = aboutV;
    this.allTab = allTab;
    this.appBar = appBar;
    this.appCompatTextView48 = appCompatTextView48;
    this.avaterIV = avaterIV;
    this.certificationTV = certificationTV;
    this.certificationsDividerV = certificationsDividerV;
    this.certificationsRecycler = certificationsRecycler;
    this.certificationsTitleTV = certificationsTitleTV;
    this.certificationsV = certificationsV;
    this.collapsingToolbar = collapsingToolbar;
    this.dividerV = dividerV;
    this.feedList = feedList;
    this.imageView2 = imageView2;
    this.indicator = indicator;
    this.logsDividerV = logsDividerV;
    this.logsTitleTV = logsTitleTV;
    this.logsV = logsV;
    this.nameTV = nameTV;
    this.notes = notes;
    this.privateTab = privateTab;
    this.publicTab = publicTab;
    this.seeAllTV = seeAllTV;
    this.statisticsDividerV = statisticsDividerV;
    this.statisticsInfoV = statisticsInfoV;
    this.statisticsViewpager = statisticsViewpager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vContainer = vContainer;
    this.vNoResultData = vNoResultData;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. It does not refresh the
   * views immediately.
   */
  public abstract void setViewModel(@Nullable NewUserProfileViewModel viewModel);

  @Nullable
  public NewUserProfileViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument and four-argument inflation end here. inflateInternal always inflates
    // fragment_new_user_profile, whatever the caller passes.
    return ViewDataBinding.<FragmentNewUserProfileBinding>inflateInternal(inflater, R.layout.fragment_new_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewUserProfileBinding>inflateInternal(inflater, R.layout.fragment_new_user_profile, null, false, component);
  }

  public static FragmentNewUserProfileBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; it delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewUserProfileBinding)bind(component, view, R.layout.fragment_new_user_profile);
  }
}
