/*
 * Keeps the views of a list screen: a toolbar and title, a tab layout, a list with a progress bar,
 * three buttons with a divider, and a bottom navigation view, each set once in the constructor. It
 * reserves three observable fields for its subclass and takes a MyListViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class MyListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public MyListViewModel viewModel;

  public final BottomNavigationView bottomNavigation;

  /**
   * firstButton, secondButton and thirdButton share a type and are told apart only by constructor
   * position.
   */
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final View divider;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public MyListBinding(
          Object _bindingComponent, View _root,
          BottomNavigationView bottomNavigation,
          Button firstButton,
          Button secondButton,
          Button thirdButton,
          View divider,
          ProgressBar progressBar,
          RecyclerView recyclerView,
          TabLayout tabLayout,
          Toolbar toolbar,
          TextView titleText
  ) {
    // 3 is the local observable field count, not a view count; the constructor takes ten views.
    super(_bindingComponent, _root, 3);
    this.bottomNavigation = bottomNavigation;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(MyListViewModel viewModel);
}
