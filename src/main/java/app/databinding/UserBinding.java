/*
 * Exposes the views of a user profile screen: header and content layouts, an avatar, name, level
 * and count texts, and three buttons. It also holds activity, gear and stats lists, a pager, a
 * NestedScrollView and a nav bar. A subclass binds them to a UserViewModel through setViewModel.
 * inflate creates the binding from fragment_user.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.profile.user.UserViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class UserBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned, so binding code has
   * to handle a missing model.
   */
  public UserViewModel mViewModel;

  public final AtmosButton primaryButton;

  public final AtmosButton secondaryButton;

  public final AtmosButton tertiaryButton;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView avatar;

  public final AtmosNav nav;

  /**
   * A NestedScrollView, like any ScrollView, accepts only one direct child.
   */
  public final NestedScrollView scrollView;

  /**
   * This is the first of three RecyclerViews. Each needs its own LayoutManager and adapter before
   * it shows rows.
   */
  public final RecyclerView activitiesList;

  public final RecyclerView gearList;

  public final RecyclerView statsList;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView countText;

  /**
   * The ViewPager shows nothing until it is given a PagerAdapter.
   */
  public final ViewPager pager;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserBinding(Object _bindingComponent, View _root,
      AtmosButton primaryButton, AtmosButton secondaryButton, AtmosButton tertiaryButton,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView avatar, AtmosNav nav,
      NestedScrollView scrollView, RecyclerView activitiesList, RecyclerView gearList,
      RecyclerView statsList, TextView nameText, TextView levelText, TextView countText,
      ViewPager pager) {
    // Eight observable-field slots are reserved, so observer ids must stay within 0 to 7.
    super(_bindingComponent, _root, 8);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.nav = nav;
    this.scrollView = scrollView;
    this.activitiesList = activitiesList;
    this.gearList = gearList;
    this.statsList = statsList;
    this.nameText = nameText;
    this.levelText = levelText;
    this.countText = countText;
    this.pager = pager;
  }

  public abstract void setViewModel(UserViewModel viewModel);

  /**
   * Inflates fragment_user into this binding.
   */
  public static UserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This returns the binding DataBindingUtil maps to fragment_user. If that binding is not a
    // UserBinding, the generic return fails with a ClassCastException. With attachToRoot false,
    // the caller must add the root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_user, root, attachToRoot);
  }
}
